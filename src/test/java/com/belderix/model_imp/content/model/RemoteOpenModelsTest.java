package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belderix.model_imp.content.model.remote_open_lock.AdminRemoteOpenLockModel;
import com.belderix.model_imp.content.model.remote_open_lock.QueryRemoteOpenLockModel;
import com.belderix.model_imp.content.model.remote_open_lock.QueryRemoteOpenLockStateModel;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockResponse;
import com.belderix.smartlock.utils.RemoteOpenLockUtils;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, remote open: the lock's request is pending for the admin, who accepts it with the lock's password. */
@RunWith(RobolectricTestRunner.class)
public class RemoteOpenModelsTest extends CloudTest {

    @Test
    public void adminAcceptsTheLocksRequest() throws Exception {
        LockDevice lock = bindLock(logIn("13800000051")).start();
        try {
            lock.event("DeviceRemoteReq");
            QueryRemoteOpenLockModel pending = new QueryRemoteOpenLockModel();
            call(r -> pending.queryRemoteOpenLock(r));
            QueryRemoteOpenLockResponse request = pending.getResultList().get(0);
            assertEquals(2, request.getStatus());
            String remoteId = String.valueOf(request.getRemote_id());
            String password = RemoteOpenLockUtils.encryptOpenLockPassword("112233",
                    RemoteOpenLockUtils.getMac(request.getPayload().getIndentifier(), remoteId));

            AdminRemoteOpenLockModel admin = new AdminRemoteOpenLockModel();
            assertEquals(25200, call(r -> admin.acceptOpenLockRequest(lock.deviceKey, password, remoteId + "9", r)).code);
            assertEquals(0, call(r -> admin.acceptOpenLockRequest(lock.deviceKey, password, remoteId, r)).code);
            QueryRemoteOpenLockStateModel state = new QueryRemoteOpenLockStateModel();
            call(r -> state.queryRemoteOpenLockState(lock.deviceKey, remoteId, r));
            assertEquals(5, state.getResultList().get(0).getStatus());
            assertTrue(state.getResultList().get(0).getResult());
        } finally {
            lock.stop();
        }
    }
}
