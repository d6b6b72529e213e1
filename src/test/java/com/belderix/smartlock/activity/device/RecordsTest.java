/*
 * Checks the lock's open-door and alarm record screens against events that the stub lock reports
 * for enrolled lock users. Each test enrols users and fires events through the lock before it
 * opens the records screen. The screen then turns each event's user type into text through the
 * product's lockuser_type_config and opendoorlog_type_config. A record whose user is in no group
 * carries a clickable span, and tapping it opens the screen that relates the user to a group. One
 * test also has the cloud refuse a refresh by rebinding the lock to another user.
 */
package com.belderix.smartlock.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belderix.smartlock.R;
import com.belderix.test.LoopbackJsonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J15, J16, J17: the lock's open-door and alarm records, and linking a lock user in no group to one. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends LockScreenTest {

    /** J15 */
    @Test
    public void openDoorRecordsShowGroupOrLinkAndFilterByCategory() throws Exception {
        Activity detail = openLock("13800001501");
        // The user is enrolled with the same type, role and sequence numbers the next event
        // carries, so the event resolves to this user, whose row is then put into a new group.
        lock.enrol(2, 1, 1).put("lockgroup_id", group("爸爸"));
        lock.enrol(1, 1, 2);
        lock.event("DeviceUserOpenDoor", "UserType", 2, "UserRole", 1, "UserSeq", 1);
        lock.event("DeviceUserOpenDoor", "UserType", 1, "UserRole", 1, "UserSeq", 2);
        click(detail, R.id.ll_open_door_record);
        Activity records = next();
        // The newest event is listed first, so the password opening (type 1) is row 0 and the
        // fingerprint opening (type 2) is row 1.
        RecyclerView list = rows(records, R.id.ry_record_list, 2);
        TextView noGroup = list.getChildAt(0).findViewById(R.id.tv_lock_group_name);
        assertEquals(records.getString(R.string.unrelated_to_relation_user_group_text), noGroup.getText().toString());
        // The span is looked up only within the first nine characters, and the next line checks
        // that it covers the tail of that text.
        ClickableSpan link = ((Spanned) noGroup.getText()).getSpans(0, 9, ClickableSpan.class)[0];
        assertEquals("关联用户组", noGroup.getText().subSequence(((Spanned) noGroup.getText()).getSpanStart(link), 9).toString());
        // The row text is built from the config's ui_text for the user type, then 开门, then the
        // sequence number: type 1, seq 2 gives 密码开门2.
        assertEquals("密码开门2", text(list.getChildAt(0), R.id.tv_open_door_type));
        assertEquals("爸爸", text(list.getChildAt(1), R.id.tv_lock_group_name));
        assertEquals("指纹开门1", text(list.getChildAt(1), R.id.tv_open_door_type));
        for (int i = 0; i < 2; i++) {
            // A width above zero shows that both texts were really laid out, so an empty or
            // collapsed view cannot pass.
            assertTrue(list.getChildAt(i).findViewById(R.id.tv_lock_group_name).getWidth() > 0);
            assertTrue(list.getChildAt(i).findViewById(R.id.tv_open_door_type).getWidth() > 0);
        }

        click(records, R.id.iv_right);
        PopupWindow categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = categories.getContentView().findViewById(R.id.ry_data);
        // The popup's list is never laid out by the test, so it is measured and laid out by hand,
        // which gives it children to tap.
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 480, 800);
        press(types.getChildAt(2)); // 全部, 密码, 指纹
        assertToast("指纹");
        // After the filter only the fingerprint opening is left, and it fills the same list view.
        rows(records, R.id.ry_record_list, 1);
        assertEquals("爸爸", text(list.getChildAt(0), R.id.tv_lock_group_name));
        assertEquals("指纹", text((View) records.findViewById(R.id.iv_title).getParent(), R.id.tv_title));
    }

    /** J15: a pull-to-refresh that the cloud refuses (the lock was unbound meanwhile) still ends the spinner. */
    @Test
    public void refusedRefreshStopsSpinning() throws Exception {
        Activity detail = openLock("13800001502");
        lock.event("DeviceUserOpenDoor", "UserType", 1, "UserRole", 1, "UserSeq", 2);
        click(detail, R.id.ll_open_door_record);
        Activity records = next();
        RecyclerView list = rows(records, R.id.ry_record_list, 1);
        // Moving the binding to another user makes the next records request fail.
        cloud.row("bindings", "device_key", lock.deviceKey).put("enduser_key", "someone else");
        pull(records.findViewById(R.id.refreshLayout));
        String unbound = records.getString(R.string.the_device_has_been_unbound_text);
        // The check first waits for a dialog that has tv_content, so reading its text cannot fail
        // while an earlier dialog or no dialog is showing.
        LoopbackJsonServer.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && unbound.equals(text(dialog(), R.id.tv_content)));
        assertEquals(unbound, text(dialog(), R.id.tv_content));
        // A list translation of zero means the pull gesture's offset was undone after the failure.
        assertEquals(0, list.getTranslationY(), 0);
    }

    /** J16 */
    @Test
    public void alarmRecordsLinkAHijackByAUserInNoGroup() throws Exception {
        Activity detail = openLock("13800001601");
        String free = lock.enrol(1, 1, 2).getString("id");
        // Alarm type 3 carries no user and shows a fixed tip; type 8 names the user in no group
        // and gets the link.
        lock.event("DeviceAlarm", "AlarmType", 3);
        lock.event("DeviceAlarm", "AlarmType", 8, "UserType", 1, "UserRole", 1, "UserSeq", 2);
        click(detail, R.id.ll_alert_record);
        Activity alarms = next();
        RecyclerView list = rows(alarms, R.id.ry_record_list, 2);
        assertEquals("挟持告警", text(list.getChildAt(0), R.id.tv_error_name));
        TextView tip = list.getChildAt(0).findViewById(R.id.tv_alert_tip);
        assertEquals("密码开门2触发了挟持告警，关联用户组", tip.getText().toString());
        assertEquals("密码连续错误", text(list.getChildAt(1), R.id.tv_error_name));
        assertEquals("请确认门锁状态", text(list.getChildAt(1), R.id.tv_alert_tip));

        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
        Activity relate = next();
        assertEquals(RelationToUserGroupActivity.class, relate.getClass());
        // The extra holds the id of the one user in no group.
        assertEquals(free, relate.getIntent().getStringExtra("lock_user_ids"));
    }

    /** J17 */
    @Test
    public void recordLinkRelatesTheUserToANewGroup() throws Exception {
        Activity detail = openLock("13800001701");
        group("爸爸");
        JSONObject free = lock.enrol(1, 1, 2);
        lock.event("DeviceUserOpenDoor", "UserType", 1, "UserRole", 1, "UserSeq", 2);
        click(detail, R.id.ll_open_door_record);
        // The one record's user is in no group, so its text holds the link.
        TextView title = rows(next(), R.id.ry_record_list, 1).getChildAt(0).findViewById(R.id.tv_lock_group_name);
        ((Spanned) title.getText()).getSpans(0, 9, ClickableSpan.class)[0].onClick(title);
        Activity relate = next();
        // Waiting for the group list makes sure 爸爸 is loaded before a new group is added next to
        // it.
        rows(relate, R.id.ry_user_group_list, 1);

        click(relate, R.id.tv_right);
        click(dialog(), R.id.tv_sure);
        // An empty name is refused with a toast, and the dialog stays open for a second try.
        assertToast("请输入昵称");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_content)).setText("妈妈");
        click(dialog(), R.id.tv_sure);
        assertToast("分组新建成功");
        // The new group is listed after 爸爸.
        RecyclerView groups = rows(relate, R.id.ry_user_group_list, 2);
        assertEquals("妈妈", text(groups.getChildAt(1), R.id.tv_group_name));
        press(groups.getChildAt(1).findViewById(R.id.rl_root_content));
        assertToast("关联成功");
        assertTrue(relate.isFinishing());
        // This is read through the object enrol returned, so it holds only once the tap's relation
        // has reached that user's row.
        assertEquals(cloud.row("lockgroups", "lockgroup_name", "妈妈").get("id"), free.get("lockgroup_id"));
    }
}
