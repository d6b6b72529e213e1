/*
 * Runs two end-to-end checks of push handling under Robolectric, against the in-memory cloud that
 * CloudTest starts. The first test tests the push switch on the Mine tab. It taps the switch's
 * row, then cancels, confirms and re-enables, and checks the user row's client_open in the cloud
 * after each step. The second test binds a lock to the user and sends pushes through the push
 * helper. That helper copies the cloud's event row into a message, hands it to PushManager, and
 * runs the service GeTui starts until it stops itself. The test then checks the notification bar,
 * the refresh broadcast and the screen that opens.
 */
package com.belderix.smartlock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.RequestOpenDoorActivity;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.test.ScreenTest;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** J36, J43: the push switch on the Mine tab, and the GeTui messages the app gets. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ScreenTest {

    /** J36 */
    @Test
    public void pushIsTurnedOffOnlyOnceConfirmedAndOnAgainAtATap() throws Exception {
        storeSession("13800000361");
        Activity home = launch();
        home.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); // the Mine tab loads the user after 30 ms
        CheckBox push = home.findViewById(R.id.sb_push_switch);
        // Waits up to 5 s for the switch to show client_open, which a newly added user has as
        // true. A checked switch therefore means the user has been read.
        LoopbackJsonServer.idleUntil(push::isChecked);
        settle(); // the tab's own user load
        // The taps go to the row that holds the CheckBox, not to the CheckBox itself.
        View row = (View) push.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning push off first asks in a dialog. Cancelling must leave both the switch and the
        // cloud's client_open on.
        click(dialog(), R.id.tv_cancel);
        assertTrue(push.isChecked());
        assertEquals(true, cloud.row("users", "phone", "13800000361").getBoolean("client_open"));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming sends the change, so the toast, the unchecked switch and a false client_open
        // must all follow.
        click(dialog(), R.id.tv_sure);
        assertToast("操作成功");
        assertFalse(push.isChecked());
        assertEquals(false, cloud.row("users", "phone", "13800000361").getBoolean("client_open"));

        // Turning push back on shows no dialog: this one tap is enough to update the cloud.
        row.performClick();
        assertToast("操作成功");
        assertTrue(push.isChecked());
        assertEquals(true, cloud.row("users", "phone", "13800000361").getBoolean("client_open"));
    }

    /** J43 */
    @Test
    public void openDoorPushIsShownAndARemoteRequestOpensItsScreenWhileAnotherAppsPushIsDropped() throws Exception {
        storeSession("13800000431");
        LockDevice lock = bindLock(cloud.row("users", "phone", "13800000431").getString("enduser_key")).online();
        launch();
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager bar = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Broadcasts sent during launch are cleared, so index 0 below can only be the broadcast
        // the push caused.
        shadowOf(app).clearBroadcastIntents();
        JSONObject opened = lock.event("DeviceUserOpenDoor", "UserType", 1, "UserRole", 0, "UserSeq", 3);
        // A message whose AppKey is another app's must produce neither a notification nor a
        // broadcast.
        push(opened, "another_app", "开门提醒", "有人用指纹开门");
        assertEquals(0, bar.getAllNotifications().size());
        assertEquals(0, shadowOf(app).getBroadcastIntents().size());

        // The same event under this app's key gives one notification with the pushed title and
        // body. It also gives one log-refresh broadcast that names the event type and the lock's
        // device key.
        push(opened, MxHttpApiUrlConfig.APP_KEY, "开门提醒", "有人用指纹开门");
        List<Notification> shown = bar.getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("开门提醒", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("有人用指纹开门", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent refresh = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.belderix.smartlock2.dorefresh.device.log", refresh.getAction());
        assertEquals("DeviceUserOpenDoor", refresh.getStringExtra("com.belderix.smartlock2.dorefresh.device.log.flag"));
        assertEquals(lock.deviceKey, refresh.getStringExtra("device_id"));

        // A remote-open request opens RequestOpenDoorActivity and also adds a second notification.
        push(lock.event("DeviceRemoteReq"), MxHttpApiUrlConfig.APP_KEY, "远程开门", "门锁请求远程开门");
        assertEquals(RequestOpenDoorActivity.class, next().getClass());
        assertEquals(2, bar.getAllNotifications().size());
    }

    /** Plays the push server: the message for the cloud's event row, handed to GeTui, which starts the app's service with it. */
    private static void push(JSONObject event, String appKey, String title, String body) throws InterruptedException {
        // The payload is cloned because the same event is pushed twice. Setting AppKey on the
        // original would change the event row itself.
        JSONObject payload = (JSONObject) event.getJSONObject("payload").clone();
        payload.put("AppKey", appKey);
        JSONObject message = JSONObject.parseObject("{\"client_open\":true,\"text\":{\"zh\":{}}}").fluentPut("payload", payload);
        message.getJSONObject("text").getJSONObject("zh").fluentPut("title", title).put("body", body);
        // Started services are cleared first, so getNextStartedService returns the one this
        // delivery started.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        assertTrue(PushManager.getInstance().deliverMessage(message.toJSONString().getBytes(StandardCharsets.UTF_8)));
        ServiceController<MxSmartLock2IntentService> service = Robolectric.buildService(MxSmartLock2IntentService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The service is built from that intent and given one start command, as the system would
        // start it.
        service.create().startCommand(0, 1);
        // Waits up to 5 s until the service stops itself, which marks this message as handled.
        LoopbackJsonServer.idleUntil(() -> shadowOf(service.get()).isStoppedBySelf());
    }
}
