package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;

import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, alarm phones: a number listed twice is refused (the record and alarm-number screens are RecordsTest, PhoneNumbersTest). */
@RunWith(RobolectricTestRunner.class)
public class RecordModelsTest extends CloudTest {

    @Test
    public void alarmPhoneListedTwiceIsRefused() throws Exception {
        String key = bindLock(logIn("13800000041")).deviceKey;
        DeviceAlarmConfigModel alarms = new DeviceAlarmConfigModel();
        assertEquals(0, call(r -> alarms.createDeviceAlarmConfig(key, "86", "13900000041", r)).code);
        assertEquals(25050, call(r -> alarms.createDeviceAlarmConfig(key, "86", "13900000041", r)).code);
    }
}
