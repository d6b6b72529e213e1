package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;

import com.belderix.model_imp.content.response.lock_record.LockRecordResponse;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, records and alarms: the lock's open-door and alarm events by type and lock user, alarm phones kept. */
@RunWith(RobolectricTestRunner.class)
public class RecordModelsTest extends CloudTest {

    @Test
    public void recordsByTypeAndAlarmPhones() throws Exception {
        LockDevice lock = bindLock(logIn("13800000041"));
        String key = lock.deviceKey;
        lock.enrol(2, 1, 1);
        lock.event("DeviceUserOpenDoor", "UserType", 2, "UserRole", 1, "UserSeq", 1, "OpenDoorType", 2, "OpenDoorSeq", 1);
        lock.event("DeviceAlarm", "AlarmType", 3);
        lock.event("DeviceSpecialOpenDoor", "OpenDoorType", 5);

        QueryLockRecordListModel records = new QueryLockRecordListModel();
        call(r -> records.queryOpenDoorRecord(key, "", 20, true, 0, r));
        LockRecordResponse openDoor = records.getResultList().get(0);
        assertEquals(2, openDoor.getResults().size());
        assertEquals(5, openDoor.getResults().get(0).getPayload().getOpenDoorType());
        assertEquals("0", openDoor.getEnd_id());
        call(r -> records.queryOpenDoorRecord(key, "", 20, false, 2, r));
        assertEquals(1, records.getResultList().get(0).getResults().size());
        assertEquals(1, records.getResultList().get(0).getResults().get(0).getPayload().getUserSeq());
        call(r -> records.queryDeviceAlarmRecord(key, "", 20, r));
        assertEquals(3, records.getResultList().get(0).getResults().get(0).getPayload().getAlarmType());

        DeviceAlarmConfigModel alarms = new DeviceAlarmConfigModel();
        assertEquals(0, call(r -> alarms.createDeviceAlarmConfig(key, "86", "13900000041", r)).code);
        assertEquals(25050, call(r -> alarms.createDeviceAlarmConfig(key, "86", "13900000041", r)).code);
        call(r -> alarms.queryDeviceAlarmConfig(key, r));
        String alarmId = alarms.getResultList().get(0).getId();
        assertEquals("13900000041", alarms.getResultList().get(0).getLockalarm_phone());
        assertEquals(0, call(r -> alarms.deleteDeviceAlarmConfig(key, alarmId, r)).code);
        assertEquals(0, cloud.rows("alarm_configs", "device_key", key).size());
    }
}
