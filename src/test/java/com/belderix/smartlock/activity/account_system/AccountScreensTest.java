/*
 * Drives the register, forgot-password and change-password screens end to end against the cloud
 * host inherited from ScreenTest, checking both the toasts the screens show and the rows the cloud
 * stores. Each test loops twice, and the second pass runs from the state the first one left. After
 * registering or resetting, the test logs out through the Mine tab and carries on from the login
 * screen that logOut returns. Waits on HTTP replies go through LoopbackJsonServer.idleUntil, with
 * a condition on the cloud or on the UI.
 */
package com.belderix.smartlock.activity.account_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.test.ScreenTest;
import com.belderix.utils.MD5Util;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

/** J03-J06: register (with the agreement page), reset a forgotten password, change the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ScreenTest {

    /**
     * Used for string resources and, through its shadow, for the queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** J03, with J04 on its way: the agreement page */
    @Test
    public void registerTwoUsersAfterAnEmptyPhoneAndAnUntickedAgreement() throws Exception {
        // The page is registered before launch, so readAgreement can fetch it from the cloud's web
        // host by the app key.
        cloud.putAgreement(MxHttpApiUrlConfig.APP_KEY, "<html><body>门锁服务协议</body></html>");
        Activity login = launch();
        String[][] users = {{"13800000003", "中国香港", "852"}, {"13800000013", "中国", "86"}};
        for (String[] user : users) {
            click(login, app.getString(R.string.register_text));
            Activity register = next();
            // Reference equality singles out the first user: the failure paths (empty phone,
            // unticked agreement) run once, and the second user goes straight through.
            if (user == users[0]) {
                // Picking the country first means the code button is pressed while the phone field
                // is still empty; the test expects a format-error toast and no code stored by the
                // cloud.
                pickCountry(register, user[1]);
                click(register, app.getString(R.string.send_verification_code_text));
                assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
                assertNull(cloud.lastCode(user[0]));
            }
            assertEquals(user[1], ((TextView) register.findViewById(R.id.tv_country_select)).getText().toString());
            type(register, R.id.ed_phone_num, user[0]);
            click(register, app.getString(R.string.send_verification_code_text));
            // The code request is asynchronous; the test idles until the cloud has stored a code
            // for this phone and then types that same code back.
            LoopbackJsonServer.idleUntil(() -> cloud.lastCode(user[0]) != null);
            assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
            type(register, R.id.ed_verification_code, cloud.lastCode(user[0]));
            click(register, app.getString(R.string.next_step_text));
            Activity setup = next();
            type(setup, R.id.ed_password, "pass1234");
            type(setup, R.id.ed_re_password, "pass1234");
            if (user == users[0]) {
                click(setup, app.getString(R.string.register_done_text));
                assertEquals(app.getString(R.string.please_read_service_agreement_text), ShadowToast.getTextOfLatestToast());
                // With no users row yet, the unticked box is shown to have stopped the request
                // before it reached the cloud.
                assertNull(cloud.row("users", "phone", user[0]));
                readAgreement(setup);
            }
            click(setup, R.id.cb_confirm_register);
            click(setup, app.getString(R.string.register_done_text));
            Activity home = next();
            assertEquals(HomeActivity.class, home.getClass());
            assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
            // All three earlier screens finish once Home opens.
            assertTrue(login.isFinishing() && register.isFinishing() && setup.isFinishing());
            // area holds the dialling code: 852 for the first user, whose country was picked, and
            // 86 for the second, who kept the country the screen showed by default.
            assertEquals(user[2], cloud.row("users", "phone", user[0]).get("area"));
            assertEquals(MD5Util.md5Encode("pass1234"), cloud.row("users", "phone", user[0]).get("password"));
            // The push alias follows the newly registered user, so the second pass overwrites the
            // first user's alias.
            assertEquals(cloud.row("users", "phone", user[0]).get("enduser_key"), PushManager.getInstance().getAlias());
            // The returned login screen is the one the next loop pass clicks on.
            login = logOut(home);
        }
    }

    /** J05 */
    @Test
    public void resetTwoForgottenPasswordsAfterAWrongCode() throws Exception {
        Activity login = launch();
        for (String phone : new String[]{"13800000005", "13800000015"}) {
            // Each user is created directly in the cloud with an MD5 password, so the forgot flow
            // has an account to reset.
            cloud.addUser("86", phone, MD5Util.md5Encode("pass1234"));
            click(login, app.getString(R.string.forget_password_text));
            Activity forget = next();
            type(forget, R.id.ed_phone_num, phone);
            click(forget, app.getString(R.string.send_verification_code_text));
            LoopbackJsonServer.idleUntil(() -> cloud.lastCode(phone) != null);
            assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
            String code = cloud.lastCode(phone);
            if (phone.endsWith("05")) {
                // The wrong code always differs from the real one: if the cloud sent 111111, then
                // 222222 is typed, otherwise 111111.
                type(forget, R.id.ed_verification_code, "111111".equals(code) ? "222222" : "111111");
                click(forget, app.getString(R.string.next_step_text));
                // This waits for a toast other than the code-sent one, which is the reply to the
                // wrong code.
                LoopbackJsonServer.idleUntil(() -> ShadowToast.getLatestToast() != null && !"验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(app.getString(R.string.verification_code_expire_text), ShadowToast.getTextOfLatestToast());
                // No screen has started, so the wrong code leaves the user on the forget screen.
                assertNull(shadowOf(app).getNextStartedActivity());
            }
            type(forget, R.id.ed_verification_code, code);
            click(forget, app.getString(R.string.next_step_text));
            Activity reset = next();
            // The new password is "new" plus the last four digits: for 13800000005, substring(7)
            // is 0005, which gives new0005.
            type(reset, R.id.ed_password, "new" + phone.substring(7));
            type(reset, R.id.ed_re_password, "new" + phone.substring(7));
            click(reset, app.getString(R.string.sure_text));
            Activity home = next();
            assertEquals(HomeActivity.class, home.getClass());
            assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
            assertEquals(MD5Util.md5Encode("new" + phone.substring(7)), cloud.row("users", "phone", phone).get("password"));
            login = logOut(home);
        }
    }

    /** J06 */
    @Test
    public void changePasswordTwiceAfterAWrongOldOne() throws Exception {
        // With a stored session, the launched screen is used directly as Home.
        storeSession("13800000006");
        Activity home = launch();
        // The Mine tab needs a short idle to show, and the user info must then arrive before the
        // phone-number row can be tapped.
        home.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        LoopbackJsonServer.idleUntil(() -> MxLockApplication.getInstance().getUserInfoResponse() != null);
        tap(home, "13800000006");
        Activity info = next();
        // The second change starts from the first one's new password, so it only passes if the
        // cloud stored the first hash.
        String[][] changes = {{"pass1234", "pass5678"}, {"pass5678", "pass9012"}};
        for (String[] change : changes) {
            tap(info, app.getString(R.string.modify_password_text));
            Activity modify = next();
            type(modify, R.id.ed_new_password, change[1]);
            type(modify, R.id.ed_confirm_password, change[1]);
            if (change == changes[0]) {
                type(modify, R.id.ed_old_password, "wrong999");
                click(modify, app.getString(R.string.sure_text));
                LoopbackJsonServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
                assertEquals(app.getString(R.string.old_password_wrong_text), ShadowToast.getTextOfLatestToast());
                // The screen stays open after a wrong old password, so the same screen is retried
                // with the right one.
                assertFalse(modify.isFinishing());
            }
            type(modify, R.id.ed_old_password, change[0]);
            click(modify, app.getString(R.string.sure_text));
            // On success the modify screen finishes, which marks that the reply has been handled.
            LoopbackJsonServer.idleUntil(modify::isFinishing);
            assertTrue(modify.isFinishing());
            assertEquals(app.getString(R.string.password_modify_success_text), ShadowToast.getTextOfLatestToast());
            assertEquals(MD5Util.md5Encode(change[1]), cloud.row("users", "phone", "13800000006").get("password"));
            // The new plaintext is also kept in the share_data preferences under user_password.
            assertEquals(change[1], app.getSharedPreferences("share_data", 0).getString("user_password", null));
            back();
        }
    }

    /** The country picker: search the name, tap the country; the register screen shows it. */
    private void pickCountry(Activity register, String name) throws Exception {
        click(register, R.id.tv_country_select);
        Activity picker = next();
        ((EditText) picker.findViewById(R.id.et_search)).setText(name);
        // Idling lets the search text filter the list before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.rv_country);
        // The list is measured and laid out by hand at 480 by 800 px so that its view holders
        // exist; without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // row 0 is the letter
        back();
        // +852 matches the searched country, and pickCountry is only called for the first user.
        assertEquals("+852", ((TextView) register.findViewById(R.id.tv_phone_num_code)).getText().toString());
    }

    /** J04: the agreement link opens the page the cloud names, on its web host. */
    private void readAgreement(Activity setup) throws Exception {
        click(setup, app.getString(R.string.service_agreement_text));
        Activity agreement = next();
        WebView web = agreement.findViewById(R.id.wb_register_protocol);
        // The WebView load is asynchronous, so the test waits until a URL has been recorded.
        LoopbackJsonServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(MxHttpApiUrlConfig.SOLUTION_HOST + "/agreements/" + MxHttpApiUrlConfig.APP_KEY + ".html", url);
        // The URL is fetched over real HTTP, showing that the page registered at the start is
        // served there; the \\A delimiter reads the whole stream as one token.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("门锁服务协议"));
        }
        back();
    }

    /** Mine tab, 退出登录, 确定: back on the login screen. */
    private Activity logOut(Activity home) throws Exception {
        // This is the same tab switch and user-info wait as in the change-password test, done
        // before the logout row is clicked.
        home.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        LoopbackJsonServer.idleUntil(() -> MxLockApplication.getInstance().getUserInfoResponse() != null);
        click(home, app.getString(R.string.logout_text));
        // The confirm dialog's sure button completes the logout, and next() then gives the login
        // screen back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        return next();
    }
}
