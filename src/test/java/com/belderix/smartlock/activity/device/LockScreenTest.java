package com.belderix.smartlock.activity.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.model.CreateLockUserGroupModel;
import com.belderix.smartlock.R;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.LoopbackJsonServer;
import com.belderix.test.ScreenTest;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Base of the lock's screen tests: a stored session, a bound lock whose product has a config, Home → the lock's detail. */
abstract class LockScreenTest extends ScreenTest {

    protected LockDevice lock;

    @BeforeClass
    public static void addProduct() {
        cloud.addProduct("pk_door_lock", "智能锁 S1", "", JSON.parseObject("{\"lockuser_type_config\":["
                + "{\"lockuser_type\":1,\"ui_text_cn\":\"密码\"},{\"lockuser_type\":2,\"ui_text_cn\":\"指纹\"}],\"opendoorlog_type_config\":["
                + "{\"type_id\":1,\"ui_text_cn\":\"密码\"},{\"type_id\":2,\"ui_text_cn\":\"指纹\"}]}"));
    }

    /** From the launcher icon with a stored session: Home, then a tap on the lock opens its detail once the config is in. */
    protected Activity openLock(String phone) throws Exception {
        storeSession(phone);
        lock = bindLock(cloud.row("users", "phone", phone).getString("enduser_key"));
        press(rows(launch(), R.id.ry_device, 1).getChildAt(0).findViewById(R.id.ll_content));
        Activity detail = next();
        LoopbackJsonServer.idleUntil(() -> detail.findViewById(R.id.ll_user_manage).isShown());
        return detail;
    }

    /** A user group made at the cloud; returns its id. */
    protected String group(String name) throws Exception {
        return call(r -> new CreateLockUserGroupModel().createLockUserGroupOnlyWithName(lock.deviceKey, name, r)).data().getString("id");
    }

    /** Taps the view. */
    protected static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap in the middle of the view, given to whatever child lies on top there. */
    protected static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first page of the open-door-method tabs once it lists n lock users. */
    protected static RecyclerView page(Activity activity, int n) throws InterruptedException {
        ViewGroup pager = activity.findViewById(R.id.vp_content);
        LoopbackJsonServer.idleUntil(() -> pager.getChildCount() > 0 && ((ViewGroup) pager.getChildAt(0)).getChildCount() == n);
        return (RecyclerView) pager.getChildAt(0);
    }

    /** The list once it shows n rows (laid out). */
    protected static RecyclerView rows(Activity activity, int list, int n) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        LoopbackJsonServer.idleUntil(() -> rows.isShown() && rows.getChildCount() == n);
        return rows;
    }

    /** In the head-portrait sheet the user takes the album and picks a photo; uCrop crops it and hands it back. */
    protected void pickPhoto() throws Exception {
        Activity screen = top();
        click(dialog(), R.id.tv_album);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        next();
        back();
    }
}
