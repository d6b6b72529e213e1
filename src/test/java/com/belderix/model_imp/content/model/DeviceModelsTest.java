package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belderix.http.request.MxHttpRequest;
import com.belderix.model_imp.content.response.bound_device_list.BoundDeviceListResponse;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, devices: the provisioned lock in the bound list with its snapshot, renamed, shared by code, listed, unbound. */
@RunWith(RobolectricTestRunner.class)
public class DeviceModelsTest extends CloudTest {

    @Test
    public void boundLockIsListedRenamedSharedAndUnbound() throws Exception {
        String owner = logIn("13800000011");
        String ownerToken = MxHttpRequest.getInstance().getToken();
        LockDevice lock = bindLock(owner);
        lock.setState(55, 0, 1);
        BoundDeviceListModel list = new BoundDeviceListModel();
        call(r -> list.getBoundDeviceList(r));
        BoundDeviceListResponse bound = list.getResultList().get(0);
        assertEquals(lock.deviceKey, bound.getDevice().getDevice_key());
        assertTrue(bound.getIs_admin());
        assertEquals(55, bound.getDevice().getSnapshot().getData().getBatteryPercentage());
        assertEquals(1, bound.getDevice().getSnapshot().getData().getMainLockState());

        assertEquals(0, call(r -> new ModifyDeviceInfoModel().modifyDeviceAlias(lock.deviceKey, "前门", r)).code);
        DeviceDetailModel detail = new DeviceDetailModel();
        call(r -> detail.getBoundDeviceDetail(lock.deviceKey, r));
        assertEquals("前门", detail.getResultList().get(0).getDevice_alias());
        assertEquals(lock.identifier, detail.getResultList().get(0).getIdentifier());

        DeviceAuthModel auth = new DeviceAuthModel();
        call(r -> auth.getAuthCode(lock.deviceKey, r));
        String sharedCode = auth.getResultList().get(0).getShared_code();
        String member = logIn("13800000012");
        assertEquals(17016, call(r -> new DeviceAuthModel().deviceAuth(lock.deviceKey, sharedCode + "1", r)).code);
        assertEquals(0, call(r -> new DeviceAuthModel().deviceAuth(lock.deviceKey, sharedCode, r)).code);
        assertNotNull(cloud.row("bindings", "device_key", lock.deviceKey, "enduser_key", member, "is_admin", false));
        assertEquals(0, call(r -> new DeviceBindOperationModel().unBindDevice(lock.deviceKey, r)).code);
        assertEquals(17014, call(r -> new DeviceDetailModel().getBoundDeviceDetail(lock.deviceKey, r)).code);

        MxHttpRequest.getInstance().setToken(ownerToken);
        QueryBindUserListModel users = new QueryBindUserListModel();
        call(r -> users.queryBindUserList(lock.deviceKey, r));
        assertEquals(1, users.getResultList().size());
        assertEquals("13800000011", users.getResultList().get(0).getEnduser().getPhone());
    }
}
