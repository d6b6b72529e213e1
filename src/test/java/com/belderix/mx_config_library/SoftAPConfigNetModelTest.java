/*
 * Checks the soft-AP config flow against a simulated lock with two access points. Wi-Fi info sent
 * before the config is answered with code 1. After the config has been sent, the access point list
 * is read. Sending the Wi-Fi again is then accepted, after which the cloud records the binding and
 * the lock joins the chosen network.
 */
package com.belderix.mx_config_library;

import static org.junit.Assert.assertEquals;

import com.belderix.mx_config_library.response.config_net.ap_list.DeviceApListResponse;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;
import com.belderix.test.LoopbackJsonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J54: over the lock's hotspot the app sends its config, lists the lock's access points and hands it the Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class SoftAPConfigNetModelTest extends CloudTest {

    @Test
    public void listsAccessPointsAndSendsTheWifi() throws Exception {
        String user = logIn("13800000081");
        LockDevice lock = new LockDevice(cloud, "pk_door_lock", "112233").ap("Home-2.4G", -40, "wifi5678").ap("Office", -75, "x").start();
        try {
            SoftAPConfigNetModel model = new SoftAPConfigNetModel();
            // Before the config has been sent, the lock answers the Wi-Fi info with code 1.
            assertEquals(1, call(r -> model.configWiFiInfo("Home-2.4G", "wifi5678", 1700000081, true, r)).code);
            assertEquals(0, call(r -> model.sendConfigNetInfo("pk_door_lock", "door_lock", "cn", user, "1700000081", r)).code);
            call(r -> model.getDeviceFoundAPList(r));
            DeviceApListResponse aps = model.getResultList().get(0);
            // Both access points are listed in the order the lock was given them, with their
            // signal strengths.
            assertEquals(2, aps.getAp_num());
            assertEquals("Home-2.4G", aps.getAp_info().get(0).getName());
            assertEquals(-75, aps.getAp_info().get(1).getRssi());

            // After the config, the same Wi-Fi info is accepted with code 0.
            assertEquals(0, call(r -> model.configWiFiInfo("Home-2.4G", "wifi5678", 1700000081, true, r)).code);
            // The binding appears in the cloud asynchronously, so the test runs the loopers until
            // the row exists.
            LoopbackJsonServer.idleUntil(() -> cloud.row("bindings", "device_key", lock.deviceKey) != null);
            assertEquals(user, cloud.row("bindings", "device_key", lock.deviceKey).get("enduser_key"));
            assertEquals("Home-2.4G", lock.ssid());
        } finally {
            // The lock is stopped in finally so its server does not outlive a failed assertion.
            lock.stop();
        }
    }
}
