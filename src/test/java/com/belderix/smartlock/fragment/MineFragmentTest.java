/*
 * Starts Home from the launcher with a stored session, switches to the Mine tab and drives its
 * screens, checking both what is shown and what the loopback cloud stores. It covers avatar upload
 * from the album and the camera with their permission prompts, nickname edits, profile refresh,
 * language, logout, feedback, the About pages and the hidden config screen. mine() is the entry
 * point for most tests and waits until the tab shows the masked phone number from the cloud.
 * pickAvatar() answers the permission screen, and croppedAndUploaded() follows a picked photo
 * through cropping, upload and display, returning the stored picture's side.
 */
package com.belderix.smartlock.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belderix.logcat.aty.MxLogCatcherAty;
import com.belderix.model_imp.content.model.UserInfoModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.account_system.LoginActivity;
import com.belderix.smartlock.activity.device.AppConfigActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.test.ScreenTest;
import com.igexin.sdk.PushManager;
import com.vondear.rxtool.RxDataTool;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/** J33-J35, J37-J41 (with J42's start): the Mine tab and the screens it leads to, from the launcher icon with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends ScreenTest {

    /**
     * The Robolectric application, used for string resources, started intents, permissions and
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** J33 */
    @Test
    public void avatarFromAlbumAfterADenialThenFromCameraIsUploadedAndShown() throws Exception {
        // The album and camera paths run with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity home = mine("13800000033");
        ImageView mineAvatar = home.findViewById(R.id.iv_avatar);
        // A default icon's intrinsic width differs from the view's width; once a downloaded
        // picture is shown they match, which is the check at the end.
        assertNotEquals(mineAvatar.getWidth(), mineAvatar.getDrawable().getIntrinsicWidth()); // the default icon
        tap(home, "13800000033");
        Activity info = next();

        // 从相册选择: the user denies the storage permission, then allows it and picks a 300x200 photo.
        pickAvatar(info, R.id.tv_album, false);
        // Denying storage gives the rejection toast and starts nothing.
        assertEquals(app.getString(R.string.request_storage_and_album_permission_rejected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        pickAvatar(info, R.id.tv_album, true);
        Intent album = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked content URI is backed by a 300x200 PNG so the app can read it.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png(300, 200)));
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(photo));
        // Cropping square keeps the shorter side, so 300x200 becomes 200.
        assertEquals(200, croppedAndUploaded(info));

        // 拍照: storage is allowed now; the camera permission is asked for, allowed, and a 120x160 photo taken.
        pickAvatar(info, R.id.tv_camera, true);
        // The camera intent names an output URI, and the test backs that URI with the photo the
        // camera would write.
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(shot, () -> new ByteArrayInputStream(png(120, 160)));
        // The camera returns no data intent; the app reads the file it asked for.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // 120x160 crops to 120, the shorter side.
        assertEquals(120, croppedAndUploaded(info));

        back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        // Back on Mine, the tab reloads the avatar from the cloud; the test idles until the real
        // picture fills the view.
        LoopbackJsonServer.idleUntil(() -> mineAvatar.getWidth() == mineAvatar.getDrawable().getIntrinsicWidth());
        assertEquals(mineAvatar.getWidth(), mineAvatar.getDrawable().getIntrinsicWidth()); // the picture from the cloud
    }

    /** J34 */
    @Test
    public void nicknameRefusedEmptyThenChangedTwice() throws Exception {
        Activity home = mine("13800000034");
        tap(home, "13800000034");
        Activity info = next();
        // The first pass also checks that an emptied nickname is refused and that the editor stays
        // open.
        for (String name : new String[]{"小明", "小红"}) {
            tap(info, app.getString(R.string.nickname_text));
            Activity edit = next();
            if ("小明".equals(name)) {
                type(edit, R.id.ed_user_nickname, "");
                click(edit, R.id.tv_right);
                assertEquals(app.getString(R.string.input_name_tip_text), ShadowToast.getTextOfLatestToast());
                assertFalse(edit.isFinishing());
            }
            type(edit, R.id.ed_user_nickname, name);
            click(edit, R.id.tv_right);
            // The editor closes only after the cloud confirms the change.
            LoopbackJsonServer.idleUntil(edit::isFinishing);
            assertTrue(edit.isFinishing());
            assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
            back();
            assertEquals(name, ((TextView) info.findViewById(R.id.tv_username)).getText().toString());
            // Each name is checked on the info screen and in the cloud's user row.
            assertEquals(name, cloud.row("users", "phone", "13800000034").get("nickname"));
        }
        back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        // Home shows the second name after the same 30 ms reload delay that mine() waits for.
        assertEquals("小红", ((TextView) home.findViewById(R.id.tv_nickname)).getText().toString());
    }

    /** J35 */
    @Test
    public void profileShowsTheCloudsUserAndRefreshesOnReturn() throws Exception {
        Activity home = mine("13800000035");
        // With no nickname set, the tab shows the phone number as the name and masks its middle
        // four digits.
        assertEquals("13800000035", ((TextView) home.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("138****0035", ((TextView) home.findViewById(R.id.tv_phone_num)).getText().toString());
        assertTrue(((CheckBox) home.findViewById(R.id.sb_push_switch)).isChecked());

        // The changes are made only in the cloud; the visit to About and back is what makes the
        // tab reload them.
        cloud.row("users", "phone", "13800000035").put("nickname", "老王");
        cloud.row("users", "phone", "13800000035").put("client_open", false);
        tap(home, app.getString(R.string.about_text));
        next();
        back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        TextView nickname = home.findViewById(R.id.tv_nickname);
        LoopbackJsonServer.idleUntil(() -> "老王".equals(nickname.getText().toString()));
        assertEquals("老王", nickname.getText().toString());
        // client_open set to false in the cloud turns the push switch off.
        assertFalse(((CheckBox) home.findViewById(R.id.sb_push_switch)).isChecked());
    }

    /** J37 */
    @Test
    public void languageCancelSendsNothingThenEnglishThenChinese() throws Exception {
        Activity home = mine("13800000037");
        tap(home, app.getString(R.string.language_text));
        click(dialog(), R.id.tv_cancel);
        // Cancelling shows a 取消 toast and leaves the stored language as zh-hans.
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertEquals("zh-hans", cloud.row("users", "phone", "13800000037").get("lang"));

        // The wheel starts at the user's language: drag it up to English, then down to 中文.
        String[][] picks = {{"-1000", "英文", "en-us"}, {"1000", "中文", "zh-hans"}};
        for (String[] pick : picks) {
            // Resetting the toasts makes showedToast and the wait below see only this round's
            // toasts.
            ShadowToast.reset();
            tap(home, app.getString(R.string.language_text));
            View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wv_language);
            float dy = Float.parseFloat(pick[0]);
            // A down, a move and an up by dy pixels drag the wheel; -1000 scrolls up to 英文 and
            // 1000 scrolls back down to 中文.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, dy, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, dy, 0));
            click(dialog(), R.id.tv_sure);
            LoopbackJsonServer.idleUntil(() -> "语言修改成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(ShadowToast.showedToast(pick[1]));
            assertEquals("语言修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(pick[2], cloud.row("users", "phone", "13800000037").get("lang"));
        }
    }

    /** J38 */
    @Test
    public void logoutCancelledThenConfirmedShowsLoginAndEndsTheSession() throws Exception {
        Activity home = mine("13800000038");
        // Binds the push alias as a real log-in would, so the logout can be seen to unbind it.
        PushManager.getInstance().bindAlias(app, MxLockApplication.getInstance().getUserInfoResponse().getEnduser_key()); // as the log-in left it
        click(home, app.getString(R.string.logout_text));
        assertEquals(app.getString(R.string.logout_tip_text), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Cancelling leaves Home open and starts no activity.
        click(dialog(), R.id.tv_cancel);
        assertFalse(home.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        click(home, app.getString(R.string.logout_text));
        click(dialog(), R.id.tv_sure);
        assertEquals(LoginActivity.class, next().getClass());
        assertTrue(home.isFinishing());
        // Confirming clears the stored access token, turns push off and drops the alias.
        assertEquals("", MxLockApplication.getInstance().getAccessToken());
        assertFalse(PushManager.getInstance().isPushTurnedOn());
        assertNull(PushManager.getInstance().getAlias());
        // The cloud no longer takes the token the HTTP client still sends.
        int code = 0;
        // Makes up to 20 profile requests, stopping early at the first 10401; if none returns it,
        // the assert fails.
        for (int i = 0; i < 20 && code != 10401; i++) {
            code = call(r -> new UserInfoModel().getUserInfo(r)).code;
        }
        assertEquals(10401, code);
    }

    /** J38: the user logs out before the cloud has answered for the profile (a slow network); the push is unbound all the same. */
    @Test
    public void logoutBeforeTheProfileIsInStillUnbindsThePush() throws Exception {
        // Sets up the session and push alias without mine(), since the profile answer is held back
        // here and mine() waits for it.
        storeSession("13800000338");
        com.alibaba.fastjson.JSONObject user = cloud.row("users", "phone", "13800000338");
        MxLockApplication.getInstance().setEndUserKey(user.getString("enduser_key")); // as the log-in left it
        PushManager.getInstance().bindAlias(app, user.getString("enduser_key"));
        // With last_login removed, its return marks the token refresh made at start.
        user.remove("last_login");
        CountDownLatch answered = new CountDownLatch(1);
        // The thread polls the row under the cloud's monitor; once last_login is set, it keeps
        // holding that monitor while it waits on the latch, so any cloud work that synchronizes on
        // cloud waits until countDown.
        new Thread(() -> { // the cloud answers the start's token refresh, then nothing until the user has logged out
            while (answered.getCount() > 0) {
                synchronized (cloud) {
                    if (user.get("last_login") != null) {
                        try {
                            answered.await();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }
        }).start();
        // The logout happens while the profile request is still held.
        try {
            Activity home = launch();
            home.findViewById(R.id.navigation_dashboard).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            click(home, app.getString(R.string.logout_text));
            click(dialog(), R.id.tv_sure);
        } finally {
            // Releasing the latch in finally lets the thread give up the monitor and end even if a
            // step above throws.
            answered.countDown();
        }
        // The login screen opens, and push is off with no alias, although the profile never
        // arrived first.
        assertEquals(LoginActivity.class, next().getClass());
        assertFalse(PushManager.getInstance().isPushTurnedOn());
        assertNull(PushManager.getInstance().getAlias());
    }

    /** J39 */
    @Test
    public void feedbackBlankCannotBeSentThenTwoAreStored() throws Exception {
        Activity home = mine("13800000039");
        for (String text : new String[]{"门锁很好用", "希望支持指纹"}) {
            tap(home, app.getString(R.string.suggest_feedback_text));
            Activity feedback = next();
            // Spaces alone keep the submit button disabled.
            type(feedback, R.id.ed_suggest_content, "   ");
            assertFalse(feedback.findViewById(R.id.btn_delete_device).isEnabled());
            type(feedback, R.id.ed_suggest_content, text);
            // The counter shows characters typed out of 200, e.g. 门锁很好用 gives "5/200".
            assertEquals(text.length() + "/200", ((TextView) feedback.findViewById(R.id.tv_suggest_feedback_text_length_tip)).getText().toString());
            click(feedback, app.getString(R.string.submit_text));
            // Waits for the success dialog, recognised by its confirm button.
            LoopbackJsonServer.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
            assertEquals(app.getString(R.string.feedback_success_tip_text), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
            click(dialog(), R.id.tv_sure);
            assertTrue(feedback.isFinishing());
            back();
            // The newest feedback row holds the text just sent.
            assertEquals(text, cloud.rows("feedback").get(cloud.rows("feedback").size() - 1).get("content"));
        }
        // Both entries are stored under this user's key.
        assertEquals(2, cloud.rows("feedback", "enduser_key", cloud.row("users", "phone", "13800000039").get("enduser_key")).size());
    }

    /** J40 */
    @Test
    public void aboutShowsTheVersionAndLeadsToContactUsAndInstructions() throws Exception {
        Activity home = mine("13800000040");
        tap(home, app.getString(R.string.about_text));
        Activity about = next();
        // The About screen shows version 1.0.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        tap(about, app.getString(R.string.contact_our_text));
        assertTrue(shows(next(), app.getString(R.string.contact_us_content_text)));
        back();
        // Two backs close Contact us and About, returning to Home for the instructions entry.
        back();
        tap(home, app.getString(R.string.instructions_page_title_text));
        assertTrue(shows(next(), app.getString(R.string.instructions_content_text)));
    }

    /** J41, and J42's start: the log page */
    @Test
    public void hiddenConfigOpensOnTenQuickTapsAndSavesTheChoicesForTheNextStart() throws Exception {
        Activity home = mine("13800000041");
        tap(home, app.getString(R.string.about_text));
        Activity about = next();
        // Two seconds pass on the main looper before the taps start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 10; i++) { // taps 250 ms apart: too slow
            tap(about, app.getString(R.string.app_config_text));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Ten taps with 250 ms between them open nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Ten taps with no time passing between them open the config screen.
        for (int i = 0; i < 10; i++) {
            tap(about, app.getString(R.string.app_config_text));
        }
        Activity config = next();
        assertEquals(AppConfigActivity.class, config.getClass());

        // The show-log entry opens the log catcher screen.
        click(config, app.getString(R.string.show_log_page_text));
        assertEquals(MxLogCatcherAty.class, next().getClass());
        back();

        SharedPreferences prefs = app.getSharedPreferences("app_config", 0);
        click(config, R.id.rb_door_lock_state_switch_show);
        // The door-lock state choice is saved at once as the string "true".
        assertEquals("true", prefs.getString("app_config_door_lock_state_switch", null));
        click(config, R.id.rb_test);
        // Leaving with a new environment chosen asks for confirmation; cancelling keeps the screen
        // and saves no environment.
        click(config, R.id.iv_back);
        assertEquals("确定切换到测试环境吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        click(dialog(), R.id.tv_cancel);
        assertFalse(config.isFinishing());
        assertNull(prefs.getString("app_config_content", null));

        click(config, R.id.rb_pressure_test);
        click(config, R.id.iv_back);
        assertEquals("确定切换到压测环境吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Confirming shows the door-lock toast and stores the pressure-test choice under
        // app_config_content.
        click(dialog(), R.id.tv_sure);
        assertEquals("门锁状态已设置为显示", ShadowToast.getTextOfLatestToast());
        assertEquals("app_config_pressure_test", prefs.getString("app_config_content", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // then the app closes itself
        assertTrue(config.isFinishing());
    }

    /** Home from the launcher icon with a stored session, then the Mine tab once it shows the cloud's profile. */
    private Activity mine(String phone) throws Exception {
        storeSession(phone);
        Activity home = launch();
        home.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); // the tab loads the user 30 ms after it shows
        TextView shown = home.findViewById(R.id.tv_phone_num);
        // Waits until the tab shows the masked phone, e.g. 13800000035 as 138****0035, so the
        // cloud's profile has arrived before the test goes on.
        LoopbackJsonServer.idleUntil(() -> RxDataTool.hideMobilePhone4(phone).equals(shown.getText().toString()));
        assertEquals(RxDataTool.hideMobilePhone4(phone), shown.getText().toString());
        settle();
        return home;
    }

    /** The user taps the avatar row and an entry of the sheet, then answers the system's permission request. */
    private void pickAvatar(Activity info, int entry, boolean allow) throws Exception {
        tap(info, app.getString(R.string.avatar_text));
        click(dialog(), entry);
        Activity ask = next();
        assertEquals(PermissionActivity.class, ask.getClass());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction()); // the system asks
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // One result per requested permission, all granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granting in the shadow as well makes later permission checks by the app see these
            // permissions as held.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        // Delivers the answer to the permission screen, and the back below then pops it.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // AndPermission answers 100 ms later
    }

    /**
     * The crop screen (the uCrop stand-in) cuts the photo square; the app uploads it and shows it. Returns the side
     * of the picture the cloud now holds as the user's avatar.
     */
    private int croppedAndUploaded(Activity info) throws Exception {
        // Opens the crop screen and returns from it, which hands the cropped picture back to the
        // info screen.
        next();
        back();
        LoopbackJsonServer.idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
        String avatar = MxLockApplication.getInstance().getUserInfoResponse().getAvatar();
        // The avatar held by the app must match the user row for 13800000033, the phone J33 uses.
        assertEquals(avatar, cloud.row("users", "phone", "13800000033").get("avatar"));
        ImageView shown = info.findViewById(R.id.iv_avatar);
        LoopbackJsonServer.idleUntil(() -> shown.getWidth() == shown.getDrawable().getIntrinsicWidth());
        assertEquals(shown.getWidth(), shown.getDrawable().getIntrinsicWidth()); // the cropped picture, made round
        // Resetting makes the next call wait for a fresh upload toast rather than seeing this one.
        ShadowToast.reset();
        // Drops everything up to and including "/files/", seven characters, to get the stored
        // file's key.
        byte[] file = cloud.file(avatar.substring(avatar.indexOf("/files/") + 7));
        Bitmap picture = BitmapFactory.decodeByteArray(file, 0, file.length);
        assertEquals(picture.getWidth(), picture.getHeight());
        return picture.getWidth();
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a blank ARGB_8888 bitmap of the given size as PNG bytes.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
