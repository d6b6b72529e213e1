/*
 * Checks that a second user is refused when using a wrong share code (17016) and when reading the
 * detail of a lock not bound to them (17014).
 */
package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;

import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, devices: the refusals (the screen tests in activity.home and activity.device take the paths that succeed). */
@RunWith(RobolectricTestRunner.class)
public class DeviceModelsTest extends CloudTest {

    @Test
    public void wrongShareCodeAndLockNotBoundAreRefused() throws Exception {
        LockDevice lock = bindLock(logIn("13800000011"));
        DeviceAuthModel auth = new DeviceAuthModel();
        call(r -> auth.getAuthCode(lock.deviceKey, r));
        // The share code is fetched by the owner, and the second log-in then switches the session
        // to another user.
        String sharedCode = auth.getResultList().get(0).getShared_code();
        logIn("13800000012");
        // Appending "1" makes the code differ from the real one.
        assertEquals(17016, call(r -> new DeviceAuthModel().deviceAuth(lock.deviceKey, sharedCode + "1", r)).code);
        assertEquals(17014, call(r -> new DeviceDetailModel().getBoundDeviceDetail(lock.deviceKey, r)).code);
    }
}
