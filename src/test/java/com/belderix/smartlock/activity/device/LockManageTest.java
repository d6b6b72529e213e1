/*
 * Exercises a lock's detail screen and its manage screen for a user with a stored session and
 * bound locks: state and timeline, renaming, sharing by QR code, unbinding, family members and
 * firmware upgrade. Tests create users with user(), bind locks with bindLock and push state or
 * events through LockDevice, then launch Home and reach the detail with detail() and the manage
 * screen with manage(). Results are checked in the views and in the cloud's bindings rows, as well
 * as in the users rows.
 */
package com.belderix.smartlock.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.DeviceAuthModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.test.ScreenTest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** J13, J14, J21, J22, J23, J26: a lock's detail and its manage screen, reached from Home with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class LockManageTest extends ScreenTest {

    /** The product's name, 11 characters: the alias the cloud gives each new lock. */
    private static final String NAME = "智能门锁S1Pro旗舰";

    @BeforeClass
    public static void addProduct() {
        cloud.addProduct("pk_door_lock", NAME, null, JSON.parseObject("{\"is_display_lockstate\":true}"));
    }

    /** J14 */
    @Test
    public void detailShowsStateAndTimelineAndPullShowsNewRecord() throws Exception {
        LockDevice lock = bindLock(user("13800000201"));
        // The first value shows up as the 55% battery text.
        lock.setState(55, 0, 1);
        // The event is pushed before launch, so the first load of the timeline already holds one
        // row.
        lock.event("DeviceSpecialOpenDoor", "OpenDoorType", 11);
        Activity detail = detail(launch(), 0);
        RecyclerView timeline = detail.findViewById(R.id.ry_open_door_record);
        waitRows(timeline, 1);
        View screen = detail.getWindow().getDecorView();
        // Title, battery, door state and anti-lock state are joined with spaces, so one assert
        // checks all four.
        assertEquals(NAME + " 55% 门已开 已反锁", text(screen, R.id.tv_title) + " " + text(screen, R.id.tv_battery) + " "
                + text(screen, R.id.tv_door_lock_state) + " " + text(screen, R.id.tv_anti_lock_state));
        assertEquals("钥匙开门开门", text(timeline.getChildAt(0), R.id.tv_open_door_des));

        click(detail, R.id.ll_hide_header); // the header folds away: the timeline has room for more rows
        assertEquals(View.GONE, detail.findViewById(R.id.rl_header_content).getVisibility());
        lock.event("DeviceAlarm", "AlarmType", 7);
        // Pull to refresh reloads the timeline with the newest record first, so the alarm becomes
        // row 0 and the earlier open-door row moves to row 1.
        pull(detail.findViewById(R.id.refreshLayout));
        waitRows(timeline, 2);
        assertEquals("低电量告警", text(timeline.getChildAt(0), R.id.tv_open_door_des));
        assertEquals("钥匙开门开门", text(timeline.getChildAt(1), R.id.tv_open_door_des));
    }

    /** J21 */
    @Test
    public void renameKeepsTenCharactersRefusesEmptyAndTitlesFollow() throws Exception {
        LockDevice lock = bindLock(user("13800000211"));
        Activity detail = detail(launch(), 0);
        Activity manage = manage(detail);
        tap(manage, "门锁名称");
        Activity rename = next();
        EditText field = rename.findViewById(R.id.ed_content);
        // NAME has 11 characters; the field keeps only the first 10, with the cursor at the end,
        // at position 10.
        assertEquals(NAME.substring(0, 10), field.getText().toString());
        assertEquals(10, field.getSelectionStart());
        type(rename, R.id.ed_device_name, "");
        // Empty input is refused with a toast, and the cloud alias stays NAME.
        click(rename, "完成");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertEquals(NAME, cloud.row("bindings", "device_key", lock.deviceKey).get("device_alias"));

        // typed and saved pair by index: a short name is kept as typed, while BackDoorLock2 (13
        // characters) is cut to its first 10, BackDoorLo.
        String[] typed = {"前门", "BackDoorLock2"}, saved = {"前门", "BackDoorLo"};
        for (int i = 0; i < 2; i++) {
            // The first pass reuses the rename screen opened above; the second reopens it and
            // checks that it shows the first saved name.
            if (i > 0) {
                tap(manage, "门锁名称");
                rename = next();
                assertEquals(saved[0], text(rename.getWindow().getDecorView(), R.id.ed_content));
            }
            type(rename, R.id.ed_device_name, typed[i]);
            click(rename, "完成");
            Activity renaming = rename;
            LoopbackJsonServer.idleUntil(renaming::isFinishing);
            assertEquals("设备昵称修改成功", ShadowToast.getTextOfLatestToast());
            back();
            // The manage screen and the cloud both show the saved form and not the typed one.
            assertEquals(saved[i], text(manage.getWindow().getDecorView(), R.id.tv_devie_name));
            assertEquals(saved[i], cloud.row("bindings", "device_key", lock.deviceKey).get("device_alias"));
        }
        // The detail title follows the last saved alias once the manage screen has closed.
        click(manage, R.id.iv_back);
        back();
        assertEquals(saved[1], text(detail.getWindow().getDecorView(), R.id.tv_title));
    }

    /** J13 */
    @Test
    public void adminSharesByQrCardAndNormalUserGetsTip() throws Exception {
        String me = user("13800000131");
        LockDevice mine = bindLock(me);
        // A second user binds another lock and registers me on it, so Home row 1 is a lock where
        // me is not the admin; nanoTime keeps the first argument unique.
        bindLock(cloud.addUser("86", "13800000132", "x").getString("enduser_key")).register("bind" + System.nanoTime(), me);
        Activity home = launch();
        tap(manage(detail(home, 0)), "分享门锁");
        Activity card = next();
        ImageView image = card.findViewById(R.id.iv_qr_code_card);
        // The card's bitmap arrives asynchronously, so the test waits until the ImageView holds a
        // BitmapDrawable.
        LoopbackJsonServer.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(NAME, text(card.getWindow().getDecorView(), R.id.tv_qr_code_card_title));
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The pixels are read as ARGB ints and decoded with ZXing; PURE_BARCODE tells the reader
        // that the image holds nothing but the code.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        JSONObject shown = JSON.parseObject(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        // The decoded JSON also carries the shared_code that is used further down.
        assertEquals(MxHttpApiUrlConfig.APP_KEY, shown.get("app_key"));
        assertEquals(mine.deviceKey, shown.get("device_key"));
        // Three backs leave the card, the manage screen and the detail, which returns to Home for
        // row 1.
        back();
        back();
        back();

        tap(manage(detail(home, 1)), "分享门锁");
        // For the lock where me is not the admin, the tap shows a dialog and starts no screen.
        assertEquals("只有管理员才能进行此操作", dialogText(R.id.tv_content));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The code on the card lets another user in.
        String friend = logIn("13800000133");
        // The card's shared_code lets the friend bind through deviceAuth; the reply's code is
        // expected to be 0, and the new binding row is not an admin one.
        assertEquals(0, call(r -> new DeviceAuthModel().deviceAuth(mine.deviceKey, shown.getString("shared_code"), r)).code);
        assertNotNull(cloud.row("bindings", "device_key", mine.deviceKey, "enduser_key", friend, "is_admin", false));
    }

    /** J13 from a manage screen opened before the lock's detail was in: the card opens all the same. */
    @Test
    public void shareBeforeTheDetailIsInStillOpensTheCard() throws Exception {
        LockDevice lock = bindLock(user("13800000134"));
        Map<String, String> params = new HashMap<>();
        params.put("device_id", lock.deviceKey);
        params.put("product_key", lock.productKey);
        // device_detail_id is the JSON text of null, so the manage screen opens with no detail
        // loaded.
        params.put("device_detail_id", JSON.toJSONString(null));
        params.put("is_admin", "true");
        ActivityActionUtils.goActivityForResult(launch(), "com.belderix.smartlock.doorLockManageActivity", params, 1);
        // The share tap must still reach the card screen and its QR image.
        tap(next(), "分享门锁");
        ImageView image = next().findViewById(R.id.iv_qr_code_card);
        LoopbackJsonServer.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    /** J22 */
    @Test
    public void unbindAsksFirstThenLeavesTheOtherLockOnHome() throws Exception {
        String me = user("13800000221");
        // Two locks are bound, so the unbind can be checked to leave the other one on Home.
        LockDevice first = bindLock(me), second = bindLock(me);
        Activity manage = manage(detail(launch(), 0));
        tap(manage, "解绑门锁");
        assertEquals("确定解绑该门锁吗？", dialogText(R.id.tv_content));
        // Cancel first: nothing changes, and the same row can be tapped again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        tap(manage, "解绑门锁");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Activity home = next();
        assertEquals("设备解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(manage.isFinishing());
        // The unbound lock keeps no binding row at all, while the second lock keeps the user's
        // binding.
        assertNull(cloud.row("bindings", "device_key", first.deviceKey));
        assertNotNull(cloud.row("bindings", "device_key", second.deviceKey, "enduser_key", me));
        RecyclerView list = home.findViewById(R.id.ry_device);
        waitRows(list, 1);
    }

    /** J23 */
    @Test
    public void familyListsMembersAndRemovesOneAfterCancel() throws Exception {
        String me = user("13800000231");
        LockDevice lock = bindLock(me);
        String[] members = {"13800000232", "13800000233"};
        for (String phone : members) {
            // Each member is registered on the lock with a unique first argument taken from
            // nanoTime.
            lock.register("bind" + System.nanoTime(), cloud.addUser("86", phone, "x").getString("enduser_key"));
        }
        tap(manage(detail(launch(), 0)), "家庭成员");
        Activity family = next();
        RecyclerView list = family.findViewById(R.id.ry_normal_user_list);
        waitRows(list, 2);
        // The admin is shown apart, by phone; the members fill the list in the order they were
        // registered.
        assertEquals("13800000231", text(family.getWindow().getDecorView(), R.id.tv_super_user_name));
        assertEquals(members[1], text(list.getChildAt(1), R.id.tv_user_name));
        // The first member is tapped twice: the cancel pass must leave the list as it was, and the
        // sure pass deletes.
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_sure}) {
            list.getChildAt(0).findViewById(R.id.rl_root_layout).performClick();
            // Idling lets the confirm dialog show before its title is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("确定删除家庭成员" + members[0] + "吗？", dialogText(R.id.tv_title));
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
        }
        waitRows(list, 1);
        assertEquals("数据删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(members[1], text(list.getChildAt(0), R.id.tv_user_name));
        // Two bindings remain: the admin's and the second member's.
        assertEquals(2, cloud.rows("bindings", "device_key", lock.deviceKey).size());
        assertNull(cloud.row("bindings", "device_key", lock.deviceKey, "enduser_key", cloud.row("users", "phone", members[0]).get("enduser_key")));
    }

    /** J26: whether an upgrade is offered is drawn at random on each opening; open until it is. */
    @Test
    public void upgradeShowsVersionAndUpgradeNowOnlyToasts() throws Exception {
        bindLock(user("13800000261"));
        Activity manage = manage(detail(launch(), 0));
        boolean offered = false;
        // The screen is opened up to 40 times, and the loop ends early once the upgrade button is
        // offered.
        for (int i = 0; i < 40 && !offered; i++) {
            tap(manage, "固件升级");
            Activity upgrade = next();
            assertTrue(shows(upgrade, "当前版本：v2.0.0"));
            offered = shows(upgrade, "立即升级");
            // Exactly one of the two texts shows: the offer or the up-to-date note.
            assertNotEquals(offered, shows(upgrade, "已是最新版本"));
            if (offered) {
                click(upgrade, "立即升级");
                assertEquals("立即升级", ShadowToast.getTextOfLatestToast());
                // Upgrade now only shows a toast and starts no screen.
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            back();
        }
        // The test fails if 40 openings never drew an offer.
        assertTrue(offered);
    }

    /** A user with a stored session; returns the enduser_key. */
    private static String user(String phone) throws Exception {
        storeSession(phone);
        return cloud.row("users", "phone", phone).getString("enduser_key");
    }

    /** Taps the lock's row on Home: its detail. */
    private Activity detail(Activity home, int row) throws Exception {
        RecyclerView list = home.findViewById(R.id.ry_device);
        // Rows load from the cloud, so the test waits until the list has more than row children.
        LoopbackJsonServer.idleUntil(() -> list.getChildCount() > row);
        // The click goes to ll_content inside the row and not to the row view itself.
        list.getChildAt(row).findViewById(R.id.ll_content).performClick();
        return next();
    }

    /** The "more" button of the detail, shown once the product's config is in, tapped once the detail is in too: the manage screen. */
    private Activity manage(Activity detail) throws Exception {
        LoopbackJsonServer.idleUntil(() -> detail.findViewById(R.id.iv_right).getVisibility() == View.VISIBLE);
        settle();
        click(detail, R.id.iv_right);
        return next();
    }

    private static String dialogText(int id) {
        // Reads a text view of the latest dialog; this throws if there is no dialog or no view
        // with that id.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
