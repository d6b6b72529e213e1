/*
 * Drives the whole EasyLink flow against a simulated lock and the test cloud. The test starts
 * listening for device replies, starts sending the bind parameters, then starts EasyLink with the
 * Wi-Fi credentials. It waits for the lock's DeviceInfoBean, stops all three parts and the lock,
 * and then asks the cloud whether the device is bound.
 */
package com.belderix.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belderix.common.content.DeviceInfoBean;
import com.belderix.model_imp.content.model.SoftApCheckDeviceBindStateModel;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;
import com.belderix.test.LoopbackJsonServer;

import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** J53: EasyLink puts the lock on the Wi-Fi, it answers the config broadcast with its DeviceInfoBean and is bound. */
@RunWith(RobolectricTestRunner.class)
public class MxEasyLinkManagerTest extends CloudTest {

    @Test
    public void lockAnswersTheBroadcastAndIsBound() throws Exception {
        // The enduser key returned by logIn becomes the user field of the bind parameters.
        String user = logIn("13800000071");
        // The lock offers one access point whose name and password match those that EasyLink
        // sends.
        LockDevice lock = new LockDevice(cloud, "pk_door_lock", "112233").ap("Home-2.4G", -40, "wifi5678").start();
        MxEasyLinkManager manager = MxEasyLinkManager.getInstance();
        AtomicReference<DeviceInfoBean> reply = new AtomicReference<>();
        // The EasyLink callback is left empty because the test waits on the device reply, not on
        // this result.
        EasyLinkCallBack callBack = new EasyLinkCallBack() {
            public void onSuccess(int code, String message) {
            }

            public void onFailure(int code, String message) {
            }
        };
        try {
            // The reply listener stores the first bean it receives, and that value ends the wait
            // below.
            manager.startSearchDevices(new ReceiveDeviceDataManager.IReceiveDeviceInfoListener() {
                public void onFailure(String error) {
                }

                public void onSuccess(DeviceInfoBean deviceInfoBean) {
                    reply.set(deviceInfoBean);
                }
            });
            // The same token 1700000071 is used again further down to query the bind state.
            manager.startSendDataToDevice(100, manager.configSendParams("pk_door_lock", "door_lock", "cn", user, "1700000071"));
            manager.startEasyLink(RuntimeEnvironment.getApplication(), "Home-2.4G", "wifi5678", 10, 50, callBack);
            // Runs the loopers until the lock's answer has been received.
            LoopbackJsonServer.idleUntil(() -> reply.get() != null);
        } finally {
            // Stopping in the finally block ends sending, searching and the lock even when the
            // wait or an assertion fails.
            manager.stopEasyLink(callBack);
            manager.stopSendDataToDevice();
            manager.stopSearchDevices();
            lock.stop();
        }
        // Code 0 together with the lock's own device key shows the reply came from this lock.
        assertEquals(0, reply.get().getCode());
        assertEquals(lock.deviceKey, reply.get().getData().getDevice_key());
        assertEquals("door_lock", reply.get().getData().getCategory());
        SoftApCheckDeviceBindStateModel state = new SoftApCheckDeviceBindStateModel();
        // Asks for the bind state with the token that was sent to the lock.
        call(r -> state.checkDeviceBindState("1700000071", r));
        assertTrue(state.getResultList().get(0).isIs_bound());
        assertEquals(lock.deviceKey, state.getResultList().get(0).getDevice_key());
    }
}
