/*
 * Starts Home from the launcher with a session already stored and checks the Devices tab against a
 * loopback cloud. It covers the empty-list tip, pull-to-refresh with an own and a shared lock, the
 * double-back exit, rotation, the banner carousel and QR-code sharing. Locks and users are created
 * straight in the cloud, and the screen is then refreshed or rescanned to see them. The private
 * helpers read a device row as one string, tap the visible banner slide, open the scanner from the
 * "+" menu and feed it a generated QR code.
 */
package com.belderix.smartlock.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.DeviceAuthModel;
import com.belderix.smartlock.R;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.test.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** J07, J08, J12: the Devices tab of Home, from the launcher icon with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenTest {

    /** J07 */
    @Test
    public void emptyListFillsOnPullWithEachRoleAndBackTwiceExits() throws Exception {
        storeSession("13800000101");
        Activity home = launch();
        // The tip appears only after the first lock list comes back, so the test idles until it is
        // shown.
        LoopbackJsonServer.idleUntil(() -> shows(home, "还没有门锁，快去添加吧"));
        assertTrue(shows(home, "还没有门锁，快去添加吧"));
        String me = cloud.row("users", "phone", "13800000101").getString("enduser_key");
        // The first lock is this user's own, set to 35 percent battery, which gives the admin row
        // "35%".
        bindLock(me).setState(35, 0, 0);
        // The second lock belongs to a new user and is shared with this user, so it lists as 普通用户.
        bindLock(cloud.addUser("86", "13800000102", "x").getString("enduser_key")).register("bind" + System.nanoTime(), me);
        RecyclerView list = home.findViewById(R.id.ry_device);
        pull(home.findViewById(R.id.refreshLayout));
        waitRows(list, 2);
        assertFalse(shows(home, "还没有门锁，快去添加吧"));
        assertEquals("pk_door_lock 管理员 35%", row(list.getChildAt(0)));
        assertEquals("pk_door_lock 普通用户 90%", row(list.getChildAt(1)));

        // The first back only shows the hint toast; the process is killed only on the second back.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出智能门锁", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()) && home.isFinishing());
    }

    /** J07 on a turned phone: Home is rebuilt showing the Mine tab it showed, and no other. */
    @Test
    public void turnedHomeShowsOnlyTheTabItShowed() throws Exception {
        storeSession("13800000103");
        Activity home = launch();
        LoopbackJsonServer.idleUntil(() -> shows(home, "还没有门锁，快去添加吧"));
        // Switches to the Mine tab before rotating, so the rebuilt Home must restore that tab and
        // not the Devices list.
        home.findViewById(R.id.navigation_dashboard).performClick();
        settle();
        Activity turned = turn();
        settle();
        assertTrue(shows(turned, "退出登录"));
        assertFalse(shows(turned, "还没有门锁，快去添加吧"));
    }

    /** J08 */
    @Test
    public void bannerSlideOpensItsPageAndSlideWithoutAddressDoesNothing() throws Exception {
        String page = cloud.baseUrl() + "agreements/news.html";
        // The second banner has an empty address; the end of the test uses it to show that its tap
        // opens nothing.
        cloud.addBanner(cloud.baseUrl() + "files/b1.png", "web", page);
        cloud.addBanner(cloud.baseUrl() + "files/b2.png", "web", "");
        storeSession("13800000111");
        Activity home = launch();
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.bv_view)).getChildAt(0);
        // Idles until the carousel's adapter exists and holds both banners.
        LoopbackJsonServer.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        tapSlide(pager);
        Activity web = next();
        // The web page's title is built from the banner position, here 0.
        assertEquals("轮播图 - 0", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.wb_register_protocol)).getLastLoadedUrl());
        back();

        // The carousel turns while the screen is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // 175 steps of 20 ms cover 3.5 seconds, drawing the window after each step; by the end the
        // carousel has turned to slide 1.
        for (int ms = 0; ms < 3500; ms += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas);
        }
        assertEquals(1, pager.getCurrentItem());
        tapSlide(pager);
        // Tapping the slide with no address starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** J12 */
    @Test
    public void foreignCodeShowsTipAndSharedCodesAddTwoLocks() throws Exception {
        String owner = logIn("13800000121");
        LockDevice[] locks = {bindLock(owner), bindLock(owner)};
        String[] codes = new String[2];
        for (int i = 0; i < 2; i++) {
            String deviceKey = locks[i].deviceKey;
            // Each shared code is fetched as the owner, one per lock.
            codes[i] = call(r -> new DeviceAuthModel().getAuthCode(deviceKey, r)).data().getString("shared_code");
        }
        storeSession("13800000122");
        Activity home = launch();
        RecyclerView list = home.findViewById(R.id.ry_device);
        // A card carrying another app key is refused with the 授权码错误 dialog.
        scan(scanner(home), card("another_app", locks[0].deviceKey, codes[0]));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("授权码错误", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        dialog.findViewById(R.id.tv_sure).performClick();
        // After the dialog is dismissed the scanner is still the top activity, so the valid card
        // is scanned there directly.
        scan(top(), card(MxHttpApiUrlConfig.APP_KEY, locks[0].deviceKey, codes[0]));
        assertEquals("绑定成功，给门锁起个名字吧", text(next().getWindow().getDecorView(), R.id.tv_tip));
        back();
        // The second lock is scanned from a newly opened scanner.
        scan(scanner(home), card(MxHttpApiUrlConfig.APP_KEY, locks[1].deviceKey, codes[1]));
        assertEquals("绑定成功，给门锁起个名字吧", text(next().getWindow().getDecorView(), R.id.tv_tip));
        back();
        waitRows(list, 2);
        assertEquals("pk_door_lock 普通用户 90%", row(list.getChildAt(1)));
        String me = cloud.row("users", "phone", "13800000122").getString("enduser_key");
        // Both locks end up bound to this user as non-admin.
        assertEquals(2, cloud.rows("bindings", "enduser_key", me, "is_admin", false).size());
    }

    /**
     * Joins lock name, role and battery with single spaces, e.g. "pk_door_lock 管理员 35%".
     */
    private static String row(View row) {
        return text(row, R.id.tv_lock_name) + " " + text(row, R.id.tv_user_role) + " " + text(row, R.id.tv_battery);
    }

    /** Taps the slide the banner shows. */
    private static void tapSlide(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one in view; only
            // the first match is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                break;
            }
        }
        // Runs the click's queued work, so a started activity can be read right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "+" then 扫一扫: the scanner. */
    private Activity scanner(Activity home) throws Exception {
        click(home, R.id.iv_add_device);
        // The "+" button opens a popup window, and its content view holds the menu entries.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ArrayList<View> item = new ArrayList<>();
        menu.findViewsWithText(item, "扫一扫", View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view whose text matches 扫一扫; an empty result would throw here.
        item.get(0).performClick();
        return next();
    }

    /** The camera sees the QR code of the text. */
    private static void scan(Activity scanner, String text) {
        // Idling before decoding lets the scanner finish starting; idling after runs the result
        // handling, so the dialog or next screen can be read at once.
        shadowOf(Looper.getMainLooper()).idle();
        ((QRCodeView) scanner.findViewById(R.id.zv_scan_qr_code)).decodeQRCode(QRCodeEncoder.syncEncodeQRCode(text, 400));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a lock's QR card, as QrCodeCardActivity encodes it. */
    private static String card(String appKey, String deviceKey, String sharedCode) {
        // Fills app_key, device_key and shared_code of a fixed three-key JSON object with the
        // arguments, in that order.
        return String.format("{\"app_key\":\"%s\",\"device_key\":\"%s\",\"shared_code\":\"%s\"}", appKey, deviceKey, sharedCode);
    }
}
