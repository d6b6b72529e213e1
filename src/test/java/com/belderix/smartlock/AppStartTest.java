/*
 * Runs the app from launch as a user meets it: the start screen chosen by stored tokens, password
 * log-in, the dialogs shown for an expired session and for a lock unbound elsewhere, and a crash
 * on the main thread. Each test sets up the cloud and session through ScreenTest helpers, then
 * drives views and loopers until the expected screen, toast or dialog appears.
 */
package com.belderix.smartlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belderix.logcat.helper.MxLogFileUtil;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.model_imp.content.model.DeviceBindOperationModel;
import com.belderix.smartlock.activity.account_system.LoginActivity;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.test.ScreenTest;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J01, J02, J44 (both halves), J45 (with J47: the crash interceptor the start installs): the app from its launcher icon, as its user meets it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ScreenTest {

    /** J01 */
    @Test
    public void launchShowsLoginWithoutTokensAndRefreshesStoredTokensToHome() throws Exception {
        // With no stored tokens, the launch opens the log-in screen.
        assertEquals(LoginActivity.class, launch().getClass());

        // The stored refresh token is kept so the test can show that launching replaced it.
        String refresh = storeSession("13800000001");
        assertEquals(HomeActivity.class, launch().getClass());
        // The launch refreshed the tokens, so the app now holds a different refresh token.
        assertNotEquals(refresh, MxLockApplication.getInstance().getRefreshToken());
        // The new refresh token is accepted by the cloud.
        assertEquals(0, call(r -> new AccountSytemModel().refreshTokensURL(MxLockApplication.getInstance().getRefreshToken(), r)).code);
    }

    /** J02 */
    @Test
    public void logInWithPhoneAndPasswordShowsHomeWithTheBoundLock() throws Exception {
        // The user gets one bound lock before logging in, so Home should list exactly one row.
        bindLock(cloud.addUser("86", "13800000002", MD5Util.md5Encode("pass1234")).getString("enduser_key"));
        Activity login = launch();
        type(login, R.id.ed_username, "13800000002");
        type(login, R.id.ed_password, "wrong999");
        // A wrong password first: the test waits for the toast, then checks that no activity was
        // started.
        click(login, login.getString(R.string.login_text));
        LoopbackJsonServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录失败 ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same screen is reused for the correct password.
        type(login, R.id.ed_password, "pass1234");
        click(login, login.getString(R.string.login_text));
        Activity home = next();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // After a successful log-in the log-in screen finishes.
        assertTrue(login.isFinishing());
        RecyclerView list = home.findViewById(R.id.ry_device);
        // The device list fills asynchronously, so the test waits for its first row.
        LoopbackJsonServer.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        ArrayList<View> name = new ArrayList<>();
        // The row shows the product key pk_door_lock as its name.
        list.getChildAt(0).findViewsWithText(name, "pk_door_lock", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
    }

    /** J44 */
    @Test
    public void expiredSessionShowsDialogThenLogin() throws Exception {
        // A stored session opens Home, and the tokens are then expired in the cloud.
        storeSession("13800000003");
        Activity home = launch();
        cloud.expireTokens();
        home.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); // the "mine" tab loads the user after 30 ms
        // The test waits until the dialog with the confirm button is showing.
        LoopbackJsonServer.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录信息已失效", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The access token is already cleared while the dialog is still open.
        assertEquals("", MxLockApplication.getInstance().getAccessToken());
        dialog.findViewById(R.id.tv_sure).performClick();
        // Confirming the dialog opens the log-in screen.
        assertEquals(LoginActivity.class, next().getClass());
    }

    /** J44: a lock unbound elsewhere answers 17014 on its detail screen; the user is taken back Home, where the other lock stays. */
    @Test
    public void unboundLockShowsDialogThenHome() throws Exception {
        storeSession("13800000004");
        String user = cloud.row("users", "phone", "13800000004").getString("enduser_key");
        String gone = bindLock(user).deviceKey;
        // Two locks are bound, so Home still has one left after the first is unbound.
        bindLock(user);
        RecyclerView locks = launch().findViewById(R.id.ry_device);
        // The test waits until Home lists both locks.
        LoopbackJsonServer.idleUntil(() -> locks.getChildCount() == 2);
        call(r -> new DeviceBindOperationModel().unBindDevice(gone, r)); // on the user's other phone
        // Opens the detail screen of the first listed lock.
        locks.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Activity detail = next();
        LoopbackJsonServer.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        assertEquals(detail.getString(R.string.the_device_has_been_unbound_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Confirming returns to Home and finishes the detail screen.
        click(dialog(), R.id.tv_sure);
        Activity home = next();
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(detail.isFinishing());
        RecyclerView left = home.findViewById(R.id.ry_device);
        LoopbackJsonServer.idleUntil(() -> left.getChildCount() > 0);
        // Home now lists only the remaining lock.
        assertEquals(1, left.getChildCount());
    }

    /** J45 */
    @Test
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST) // the main looper runs on its own thread
    public void crashOnMainThreadKeepsAppRunningAndWritesCrashFile() throws Exception {
        // Storage is reported as mounted so the crash file can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Handler main = new Handler(Looper.getMainLooper());
        // What the VM does when an exception leaves the main thread's message loop (Robolectric's looper catches it).
        main.post(() -> Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("door crash")));
        // The latch runs after the crash call on the same looper, so its countdown shows the loop
        // kept running.
        CountDownLatch alive = new CountDownLatch(1);
        main.post(alive::countDown);
        // Ten seconds bound the wait for the looper thread.
        assertTrue(alive.await(10, TimeUnit.SECONDS));
        Application app = RuntimeEnvironment.getApplication();
        // The crash file sits beside the day's other log files, under the same directory and date
        // prefix.
        File crashLog = new File(MxLogFileUtil.getBeldeRixLogFilePath(app) + MxLogFileUtil.getDateFlag(app) + "crash_run.log");
        String crash = new String(Files.readAllBytes(crashLog.toPath()), StandardCharsets.UTF_8);
        // The file must hold the exception with its message and the SDK_INT=35 entry.
        assertTrue(crash.contains("java.lang.IllegalStateException: door crash") && crash.contains("SDK_INT=35"));
    }
}
