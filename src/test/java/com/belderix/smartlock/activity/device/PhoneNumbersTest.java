/*
 * Drives two phone-number screens through the UI of a lock opened with openLock, then checks both
 * the list on screen and the rows the loopback cloud holds afterwards. The first test reaches the
 * lock's alarm numbers from its settings, adds one number through the country picker and one with
 * the default code, then deletes the first. The second reaches a user group's hijack numbers from
 * that group's row menu, adds two numbers and deletes the first. Each number is added on a new
 * screen opened from iv_right and closed with back before the next one.
 */
package com.belderix.smartlock.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belderix.smartlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24, J25: the lock's alarm phone numbers, and the hijack alarm numbers of a user group. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumbersTest extends LockScreenTest {

    /** J24 */
    @Test
    public void alarmNumbersAddedWithTheCountryPickerAndDeleted() throws Exception {
        click(openLock("13800002401"), R.id.iv_right);
        tap(next(), "告警设置");
        Activity numbers = next();
        click(numbers, R.id.iv_right);
        Activity add = next();
        type(add, R.id.ed_phone_num, "12345");
        // A five-digit entry must leave the add button disabled, so the valid number typed later
        // is what enables it.
        assertFalse(add.findViewById(R.id.btn_add_phone_num).isEnabled());
        click(add, R.id.tv_country_select);
        Activity picker = next();
        ((EditText) picker.findViewById(com.belderix.android.mx_country_code_selector.R.id.et_search)).setText("中国香港");
        RecyclerView countries = picker.findViewById(com.belderix.android.mx_country_code_selector.R.id.rv_country);
        // Nothing lays out the picker's list in the test, so it is measured and laid out at
        // 480×800 here; without that the RecyclerView has bound no holders and
        // findViewHolderForAdapterPosition returns null.
        countries.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 480, 800);
        press(countries.findViewHolderForAdapterPosition(1).itemView); // the letter Z, then 中国香港
        back();
        // Choosing the country replaces the default code shown beside the number field.
        assertEquals("+852", text(add.findViewById(R.id.rl_phone_num), R.id.tv_phone_num_code));
        type(add, R.id.ed_phone_num, "61234567");
        click(add, R.id.btn_add_phone_num);
        assertToast("报警手机号新增成功");
        back();
        click(numbers, R.id.iv_right);
        type(next(), R.id.ed_phone_num, "13900000024");
        click(top(), R.id.btn_add_phone_num);
        assertToast("报警手机号新增成功");
        back();
        // Rows keep the order they were added in, so the +852 number is first.
        RecyclerView list = rows(numbers, R.id.ry_phone_num_list, 2);
        assertEquals("+852  61234567", text(list.getChildAt(0), R.id.tv_phone_num));
        assertEquals("+86  13900000024", text(list.getChildAt(1), R.id.tv_phone_num));

        // Tapping a row of the alarm list goes straight to a confirm dialog, with no menu in
        // between.
        press(list.getChildAt(0).findViewById(R.id.rl_root_layout));
        click(dialog(), R.id.tv_sure);
        assertToast("操作成功");
        rows(numbers, R.id.ry_phone_num_list, 1);
        // Only the +86 number is left, and its area is stored without the plus sign.
        assertEquals("86", cloud.row("alarm_configs", "device_key", lock.deviceKey).get("lockalarm_area"));
        assertEquals(1, cloud.rows("alarm_configs", "device_key", lock.deviceKey).size());
    }

    /** J25 */
    @Test
    public void hijackNumbersOfAGroupAddedAndDeleted() throws Exception {
        Activity detail = openLock("13800002501");
        String dad = group("爸爸");
        click(detail, R.id.ll_user_manage);
        // Only the one group made by group() exists, so the list waits for exactly one row.
        press(rows(next(), R.id.ry_user_group_list, 1).getChildAt(0).findViewById(R.id.ll_more));
        click(dialog(), R.id.tv_prevention_hijack);
        Activity numbers = next();
        assertEquals("爸爸", text(numbers.getWindow().getDecorView(), R.id.tv_group_name));
        for (String phone : new String[]{"13900000025", "13900000026"}) {
            click(numbers, R.id.iv_right);
            Activity add = next();
            // Only the first number, the one ending in 5, also checks that a short entry keeps the
            // button disabled.
            if (phone.endsWith("5")) {
                type(add, R.id.ed_phone_num, "12345");
                assertFalse(add.findViewById(R.id.btn_add_phone_num).isEnabled());
            }
            type(add, R.id.ed_phone_num, phone);
            click(add, R.id.btn_add_phone_num);
            assertToast("报警手机号新增成功");
            back();
        }
        RecyclerView list = rows(numbers, R.id.ry_phone_num_list, 2);
        assertEquals("+86  13900000026", text(list.getChildAt(1), R.id.tv_phone_num));

        press(list.getChildAt(0).findViewById(R.id.rl_root_layout));
        // Unlike the alarm list, a hijack row first opens a menu, and its delete item then leads
        // to the confirm dialog.
        click(dialog(), R.id.tv_delete);
        click(dialog(), R.id.tv_sure);
        assertToast("操作成功");
        rows(numbers, R.id.ry_phone_num_list, 1);
        assertEquals("13900000026", cloud.row("hijack_contacts", "lockgroup_id", dad).get("lockhijack_phone"));
        assertEquals(1, cloud.rows("hijack_contacts", "lockgroup_id", dad).size());
    }
}
