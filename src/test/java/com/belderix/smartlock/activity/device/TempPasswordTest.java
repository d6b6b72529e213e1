/*
 * Runs the temporary-password screens of a newly bound lock, reached from Home through the lock's
 * detail screen. A product config with four key models, 0 to 3, is loaded once for the class; the
 * first three match the tabs a test selects with page. Each test makes passwords through the forms
 * or the model, then compares what the screens show, copy or send with the rows in the cloud's
 * temp_passwords table. Time settings are changed by dragging the first WheelView of the picker
 * dialog with synthetic touch events.
 */
package com.belderix.smartlock.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belderix.model_imp.content.model.temp_password.TemporaryPasswordModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.fragment.TempPasswordShortRentFragment;
import com.belderix.smartlock.fragment.TempPasswordSingleFragment;
import com.belderix.smartlock.fragment.TempPasswordVisitorFragment;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.test.ScreenTest;
import com.contrarywind.view.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J18, J19, J20: temporary passwords, from the lock's detail screen, as its admin. */
@RunWith(RobolectricTestRunner.class)
public class TempPasswordTest extends ScreenTest {

    /**
     * Set by tempPasswordScreen at the start of each test; after that its deviceKey is the key the
     * cloud lookups use.
     */
    private LockDevice lock;

    /**
     * Runs once for the class, before any test binds a lock of this product.
     */
    @BeforeClass
    public static void addProduct() {
        cloud.addProduct("pk_door_lock", "智能锁 S1", null, JSON.parseObject("{\"is_display_password\":true,\"temp_key_config\":["
                + "{\"key_model\":0,\"ui_text_cn\":\"单次密码\"},{\"key_model\":1,\"ui_text_cn\":\"访客密码\"},"
                + "{\"key_model\":2,\"ui_text_cn\":\"短租密码\"},{\"key_model\":3,\"ui_text_cn\":\"周期密码\"}]}"));
    }

    /** J18 */
    @Test
    public void oncePasswordNeedsANoteAndShortRentAStopAfterItsStart() throws Exception {
        // Each test uses its own phone number, so it gets its own user and lock.
        Activity temp = tempPasswordScreen("13800000181");
        String create = temp.getString(R.string.create_password_text);
        View once = page(temp, 0, TempPasswordSingleFragment.class);
        click(once, create);
        assertToast(temp.getString(R.string.temp_password_single_input_tip_text));
        ((EditText) once.findViewById(R.id.et_info)).setText("快递");
        click(once, create);
        Activity share = next();
        assertToast(temp.getString(R.string.password_create_success_text));
        // The row is found by remark and key model, so the password on screen is checked against
        // the key the cloud issued.
        String key = cloud.row("temp_passwords", "device_key", lock.deviceKey, "remark", "快递", "key_model", 0).getString("temp_key");
        assertEquals(shown(key), ((TextView) share.findViewById(R.id.tv_password)).getText().toString());
        back();

        View rent = page(temp, 2, TempPasswordShortRentFragment.class);
        ((EditText) rent.findViewById(R.id.et_info)).setText("短租");
        rent.findViewById(R.id.rl_in_operation_time).performClick();
        turnWheel(1); // a year on
        click(dialog(), temp.getString(R.string.sure_text));
        // At this point the start time is a year on and the stop time has not been moved, so the
        // form refuses to create the password.
        click(rent, create);
        assertToast(temp.getString(R.string.short_rent_password_create_fail_tip_text));
        rent.findViewById(R.id.rl_expire_time).performClick();
        // Turning the stop wheel two items past its start value puts the stop one year after the
        // new start.
        turnWheel(2);
        click(dialog(), temp.getString(R.string.sure_text));
        click(rent, create);
        next();
        assertToast(temp.getString(R.string.password_create_success_text));
        JSONObject ext = cloud.row("temp_passwords", "device_key", lock.deviceKey, "remark", "短租", "key_model", 2).getJSONObject("ext");
        // The timestamps are in seconds, so 86400 is one day: a stop one year after the start
        // gives 31536000 / 86400 = 365, or 366 across a leap day.
        long days = (ext.getLongValue("stop_ts") - ext.getLongValue("start_ts")) / 86400;
        assertTrue(days == 365 || days == 366);
    }

    /** J19 */
    @Test
    public void visitorPasswordIsCopiedAndSentBySmsAndQqWhileWeChatIsMissing() throws Exception {
        Activity temp = tempPasswordScreen("13800000191");
        // Tab 1 is the visitor form, matching key_model 1 in the config.
        View visitor = page(temp, 1, TempPasswordVisitorFragment.class);
        ((EditText) visitor.findViewById(R.id.et_info)).setText("访客");
        ((View) visitor.findViewById(R.id.tv_valid_time).getParent()).performClick();
        turnWheel(2); // 10 → 30 minutes
        click(dialog(), temp.getString(R.string.sure_text));
        click(visitor, temp.getString(R.string.create_password_text));
        Activity share = next();
        String key = shown(cloud.row("temp_passwords", "device_key", lock.deviceKey, "remark", "访客").getString("temp_key"));
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        click(share, R.id.tv_copy_password);
        assertToast("复制成功");
        assertEquals(key, clipboard.getText().toString());

        click(share, R.id.iv_message);
        Intent sms = shadowOf(app).getNextStartedActivity();
        // The SMS goes out as an smsto: intent that names no recipient, with the text in sms_body.
        assertEquals("smsto:", sms.getDataString());
        String text = sms.getStringExtra("sms_body");
        assertTrue(text, text.startsWith("密码：" + key + "\n备注：访客\n生效时间：") && text.endsWith("密码类型：访客密码\n注意：该密码生效后30分钟内有效"));

        click(share, R.id.iv_wechat);
        // Tapping this share target first copies the whole SMS text to the clipboard; the dialog's
        // confirm then finds the app not installed.
        assertEquals(text, clipboard.getText().toString());
        click(dialog(), R.id.tv_sure);
        assertToast("未安装微信");
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        // The activity is registered together with a MAIN/LAUNCHER filter so that the package
        // manager can resolve a launch of that package; without it the confirm would not start the
        // component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(qq, launcher);
        click(share, R.id.iv_qq);
        click(dialog(), R.id.tv_sure);
        assertEquals(qq, shadowOf(app).getNextStartedActivity().getComponent());
    }

    /** J20 */
    @Test
    public void managedPasswordsAreListedRenotedAndSharedAgain() throws Exception {
        Activity temp = tempPasswordScreen("13800000201");
        TemporaryPasswordModel model = new TemporaryPasswordModel();
        // A password made through the model goes to the cloud directly, with no form.
        call(r -> model.oncePassword(lock.deviceKey, "快递", r));
        // The loop password runs 8 to 20, which the list shows as 每天 8:00-20:00; it is stored
        // under key_model 3.
        call(r -> model.loopPassword(lock.deviceKey, "保洁", 8, 20, 0, r));
        click(temp, R.id.tv_right);
        Activity manage = next();
        RecyclerView list = manage.findViewById(R.id.ry_password_list);
        // The newer loop password is listed first, at index 0.
        LoopbackJsonServer.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("保洁", text(list.getChildAt(0), R.id.tv_temporary_password_name));
        assertEquals("每天 8:00-20:00", text(list.getChildAt(0), R.id.tv_clcye_type) + " "
                + text(list.getChildAt(0), R.id.tv_cycle_from_time) + "-" + text(list.getChildAt(0), R.id.tv_cycle_to_time));
        assertEquals("快递", text(list.getChildAt(1), R.id.tv_temporary_password_name));

        click(list.getChildAt(1), R.id.tv_more);
        click(dialog(), manage.getString(R.string.dlg_backup_text));
        View note = dialog();
        click(note, manage.getString(R.string.sure_text));
        // An empty note is refused with a toast, and the note dialog stays open.
        assertToast(manage.getString(R.string.temp_password_modify_backup_input_tip_text));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) note.findViewById(R.id.ed_content)).setText("外卖");
        click(note, manage.getString(R.string.sure_text));
        assertToast(manage.getString(R.string.modify_temp_password_remark_success_text));
        assertEquals("外卖", text(list.getChildAt(1), R.id.tv_temporary_password_name));
        // The new note is saved in the cloud, not only shown in the list.
        assertEquals("外卖", cloud.row("temp_passwords", "device_key", lock.deviceKey, "key_model", 0).getString("remark"));

        // 删除 asks about this row's password, and its cancel button copies that password.
        click(list.getChildAt(1), R.id.tv_more);
        click(dialog(), R.id.tv_delete);
        String once = cloud.row("temp_passwords", "device_key", lock.deviceKey, "key_model", 0).getString("temp_key");
        assertEquals(manage.getString(R.string.delete_code_text, once), text(dialog(), R.id.tv_title));
        click(dialog(), R.id.tv_cancel);
        assertToast("复制成功");
        assertEquals(once, ((ClipboardManager) manage.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        click(list.getChildAt(0), R.id.tv_more);
        click(dialog(), manage.getString(R.string.dlg_share_text));
        Activity share = next();
        // key_model 3 is the loop password shared from row 0.
        String key = cloud.row("temp_passwords", "device_key", lock.deviceKey, "key_model", 3).getString("temp_key");
        assertEquals(shown(key), text(share.getWindow().getDecorView(), R.id.tv_password));
        // The share screen shows the tip kept for loop passwords.
        assertEquals(manage.getString(R.string.temp_password_notice_cycle_tip_text), text(share.getWindow().getDecorView(), R.id.tv_top_tip));
    }

    /** Home → the lock's row → its detail → 临时密码, for a new user who administers a new lock. */
    private Activity tempPasswordScreen(String phone) throws Exception {
        storeSession(phone);
        lock = bindLock(cloud.row("users", "phone", phone).getString("enduser_key"));
        RecyclerView locks = launch().findViewById(R.id.ry_device);
        // This waits for at least one row of the device list and does not wait for the list to be
        // shown, unlike rows.
        LoopbackJsonServer.idleUntil(() -> locks.getChildCount() > 0);
        locks.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Activity detail = next();
        // The entry is hidden until the lock's detail has loaded, so the click waits for it to
        // become visible.
        LoopbackJsonServer.idleUntil(() -> detail.findViewById(R.id.ll_temporary_password).getVisibility() == View.VISIBLE);
        click(detail, R.id.ll_temporary_password);
        return next();
    }

    /** Taps the tab and returns the form it shows. */
    private static View page(Activity activity, int tab, Class<? extends Fragment> kind) {
        ((ViewGroup) ((TabLayout) activity.findViewById(R.id.tb_select)).getChildAt(0)).getChildAt(tab).performClick();
        // Checking the pager's current item shows that the tab click really selected that page.
        assertEquals(tab, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                // The form is found by its fragment's class, so the pager's page order does not
                // matter; null comes back if no fragment of that class exists.
                return fragment.getView();
            }
        }
        return null;
    }

    /** Turns the first wheel of the dialog on by the items, with a drag up as a finger does. */
    private static void turnWheel(int items) {
        // Advancing the main looper by 100 ms lets the dialog lay out, so the wheel has a real
        // height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the dialog is laid out
        View wheel = wheel(dialog());
        // Each item is one fifth of the wheel's height: with a 500 px wheel and two items, the
        // finger goes down at y = 210 and lifts at y = 10.
        float drag = wheel.getHeight() / 5f * items; // the wheel shows five items
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10 + drag, 0));
        // Moving from the lower point to y = 10 is an upward drag, which turns the wheel on by
        // that many items.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static View wheel(View view) {
        // The search is depth first, so the first WheelView in child order is found before any
        // later sibling.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // A view is checked only after its children, and null means no WheelView lies under it.
        return view instanceof WheelView ? view : null;
    }

    /** An 8-digit password as the app shows it: "1234 5678". */
    private static String shown(String key) {
        // The key must have at least four characters, or substring throws.
        return key.substring(0, 4) + " " + key.substring(4);
    }
}
