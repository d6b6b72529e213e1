/*
 * Walks the add-lock flows from Home. The lock model is picked first; then the network is set up
 * either by EasyLink over the phone's Wi-Fi or by joining the lock's hotspot and choosing an
 * access point; finally the new lock is named or left unnamed. Each test starts its own LockDevice
 * through lock(), which records it in mLocks so stopLocks can stop it after the test. guide stores
 * a session, keeps the user's enduser_key in mUser and sets it on the application, and later
 * binding checks compare against that key. The phone's Wi-Fi is set through WifiManager's
 * connection info.
 */
package com.belderix.smartlock.activity.config_net;

import static com.belderix.test.LoopbackJsonServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.ScreenTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;

/** J09, J10, J11: a new lock added from Home's "+" by EasyLink or over its hotspot, then named or not. */
@RunWith(RobolectricTestRunner.class)
public class AddLockTest extends ScreenTest {

    /**
     * Each lock a test starts, kept so stopLocks can stop them even when an assertion fails
     * midway.
     */
    private final ArrayList<LockDevice> mLocks = new ArrayList<>();
    /**
     * enduser_key of the user guide last signed in; the bindings rows are checked against it.
     */
    private String mUser;

    @BeforeClass
    public static void addModel() {
        // Registered once per class so that the model list offers pk_x1; J11 expects its name,
        // X1智能锁, for a lock left unnamed.
        cloud.addProduct("pk_x1", "X1智能锁", null, new JSONObject());
    }

    @After
    public void stopLocks() {
        for (LockDevice lock : mLocks) lock.stop();
    }

    /** J09 */
    @Test
    public void easyLinkPutsTheLockOnTheHomeWifiAndBindsIt() throws Exception {
        LockDevice lock = lock();
        // 5180 MHz lies in the 5 GHz band, which this screen refuses with the 5G tip toast.
        wifi("HomeNet-5G", 5180);
        Activity guide = guide("13800001201");
        click(guide, R.id.btn_start_config_net);
        Activity aws = next();
        waitForSsid(aws, "HomeNet-5G");
        type(aws, R.id.ed_wifi_password, "wifi5678");
        click(aws, R.id.btn_start_config_net);
        assertEquals(aws.getString(R.string.connected_wifi_is_5g_tip_text), ShadowToast.getTextOfLatestToast());

        // The retry runs on the same screen once the phone reports a 2.4 GHz network.
        wifi("HomeNet-2G", 2437);
        waitForSsid(aws, "HomeNet-2G");
        click(aws, R.id.btn_start_config_net);
        // This consumes the progress screen; success(lock) then waits for the bind and the screen
        // after it.
        next();
        assertEquals(aws.getString(R.string.config_net_success_text), title(success(lock)));
        assertEquals("HomeNet-2G", lock.ssid());
        assertEquals(mUser, cloud.row("bindings", "device_key", lock.deviceKey).get("enduser_key"));
    }

    /** J10 */
    @Test
    public void overTheLocksHotspotTheLockJoinsTheChosenWifi() throws Exception {
        LockDevice lock = lock();
        wifi("HomeNet-2G", 2437);
        Activity soft = softAp(guide("13800001202"));
        waitForSsid(soft, "HomeNet-2G");
        click(soft, soft.getString(R.string.next_step_text));
        // Pressing next while the phone is still on the home network gives the select-hotspot tip.
        assertEquals(soft.getString(R.string.select_softap_tip_text), ShadowToast.getTextOfLatestToast());

        RecyclerView aps = apList(soft);
        // The list holds the two networks lock() gave the device, with HomeNet-2G first.
        assertEquals("[HomeNet-2G, HomeNet-5G]", texts(aps, 2, R.id.tv_ssid).toString());
        assertEquals(soft.getString(R.string.config_net_success_text), title(join(aps, lock)));
        assertEquals("HomeNet-2G", lock.ssid());
        assertEquals(mUser, cloud.row("bindings", "device_key", lock.deviceKey).get("enduser_key"));
    }

    /** J11 */
    @Test
    public void theNewLockIsNamedOrKeepsTheProductName() throws Exception {
        LockDevice first = lock();
        Activity success = join(apList(softAp(guide("13800001203"))), first);
        // Submit starts disabled while the name field is empty.
        assertFalse(success.findViewById(R.id.btn_sumbit).isEnabled());
        click(success, success.getString(R.string.skip_text));
        Activity home = next();
        assertEquals(HomeActivity.class, home.getClass());
        // Skipping keeps the product name as the lock's name.
        assertEquals("[X1智能锁]", lockNames(1).toString());

        LockDevice second = lock();
        // The second lock is added from the Home screen already open, through the guide(Activity)
        // overload, without storing a new session.
        success = join(apList(softAp(guide(home))), second);
        type(success, R.id.ed_device_name, "前门");
        click(success, R.id.btn_sumbit);
        assertEquals(HomeActivity.class, next().getClass());
        // Home lists both locks: the first under the product name and the second under the typed
        // one.
        assertEquals("[X1智能锁, 前门]", lockNames(2).toString());
        assertEquals("前门", cloud.row("bindings", "device_key", second.deviceKey).get("device_alias"));
    }

    /** A lock in pairing mode that sees the home network on both bands. */
    private LockDevice lock() throws Exception {
        // Each lock sees both networks with the password wifi5678, is started at once and is
        // recorded in mLocks.
        LockDevice lock = new LockDevice(cloud, "pk_x1", "112233").ap("HomeNet-2G", -40, "wifi5678").ap("HomeNet-5G", -60, "wifi5678").start();
        mLocks.add(lock);
        return lock;
    }

    /** The phone's Wi-Fi, as the system reports it. */
    private static void wifi(String ssid, int frequency) {
        // The screens read this WifiInfo as the current network, which is why waitForSsid follows
        // each change.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(frequency);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** A stored session (with the user key the log-in stored); Home "+" → 添加门锁 → the model → the guide screen. */
    private Activity guide(String phone) throws Exception {
        storeSession(phone);
        // The key is read from the users row that storeSession left in the cloud.
        mUser = cloud.row("users", "phone", phone).getString("enduser_key");
        MxLockApplication.getInstance().setEndUserKey(mUser);
        return guide(launch());
    }

    private Activity guide(Activity home) throws Exception {
        // The + opens a popup window and not an activity, so the add-lock item is found by its
        // text in the latest popup's content view.
        click(home, R.id.iv_add_device);
        ArrayList<View> item = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(item, home.getString(R.string.add_lock_text), View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws if the popup holds no view with that text.
        item.get(0).performClick();
        Activity models = next();
        RecyclerView list = models.findViewById(R.id.ry_device_model_list);
        // The model list fills from the cloud, so the test waits for a row before tapping the
        // first one.
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        return next();
    }

    /** The guide's 热点配网: the hotspot screen. */
    private Activity softAp(Activity guide) throws Exception {
        click(guide, guide.getString(R.string.softap_config_net_text));
        return next();
    }

    /** Once the phone joined the lock's hotspot, 下一步 lists the access points the lock reports. */
    private RecyclerView apList(Activity soft) throws Exception {
        // 2412 MHz is a 2.4 GHz frequency; the phone is now reported as being on the lock's
        // hotspot.
        wifi("Lock_5A1E", 2412);
        waitForSsid(soft, "Lock_5A1E");
        click(soft, soft.getString(R.string.next_step_text));
        RecyclerView aps = next().findViewById(R.id.ry_device_ap_list);
        // The access point list fills from what the lock reports, so the test waits for rows.
        idleUntil(() -> aps.getChildCount() > 0);
        return aps;
    }

    /** Taps HomeNet-2G, gives its password: the lock leaves its hotspot for it; the success screen. */
    private Activity join(RecyclerView aps, LockDevice lock) throws Exception {
        // Row 0 is HomeNet-2G, as the order asserted in J10 shows.
        aps.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_content)).setText("wifi5678");
        dialog.findViewById(R.id.tv_sure).performClick();
        // This consumes the progress screen that the dialog starts.
        next();
        return success(lock);
    }

    /** The progress screen polls the bind state every 2 s; once bound, the success screen opens 1.5 s later. */
    private Activity success(LockDevice lock) throws Exception {
        // The test waits first for the binding to reach the cloud, then advances the looper 500 ms
        // per try so the 2 s poll and the 1.5 s delay pass in looper time.
        idleUntil(() -> cloud.row("bindings", "device_key", lock.deviceKey) != null);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // peek leaves the intent queued, so next() can still take it.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return next();
    }

    private static void waitForSsid(Activity screen, String ssid) throws Exception {
        TextView shown = screen.findViewById(R.id.tv_wifi_ssid);
        idleUntil(() -> ssid.equals(shown.getText().toString()));
        assertEquals(ssid, shown.getText().toString());
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The names of the locks Home lists, once it lists that many. */
    private ArrayList<String> lockNames(int count) throws Exception {
        return texts(top().findViewById(R.id.ry_device), count, R.id.tv_lock_name);
    }

    /** The text of each row's view with the id, once the list shows that many rows. */
    private static ArrayList<String> texts(RecyclerView list, int count, int id) throws Exception {
        // Waiting for exactly count rows keeps the test waiting while the list holds more or
        // fewer; only laid-out children are read.
        idleUntil(() -> list.getChildCount() == count);
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
