package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;

import com.belderix.model_imp.content.model.remote_open_lock.AdminRemoteOpenLockModel;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, remote open, past the screen test (RemoteOpenTest): an answer to a request the lock never made is refused. */
@RunWith(RobolectricTestRunner.class)
public class RemoteOpenModelsTest extends CloudTest {

    @Test
    public void answerToAnUnknownRequestIsRefused() throws Exception {
        LockDevice lock = bindLock(logIn("13800000051"));
        String remoteId = lock.event("DeviceRemoteReq").getString("remote_id");
        assertEquals(25200, call(r -> new AdminRemoteOpenLockModel().acceptOpenLockRequest(lock.deviceKey, "password", remoteId + "9", r)).code);
    }
}
