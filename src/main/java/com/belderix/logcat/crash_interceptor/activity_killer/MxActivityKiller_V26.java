/*
 * Same four-argument call as API 24-25, but the manager comes from a different static accessor.
 */
package com.belderix.logcat.crash_interceptor.activity_killer;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

/**
 * API 26 and later: ActivityManager.getService() replaces ActivityManagerNative.getDefault().
 */
public class MxActivityKiller_V26 extends MxActivityKiller_V15_V20 {

    @Override
    protected void finishActivity(IBinder token) throws Exception {
        // getService is static, hence the null receiver.
        Object am = Class.forName("android.app.ActivityManager").getMethod("getService").invoke(null);
        am.getClass().getMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class)
                .invoke(am, token, Activity.RESULT_CANCELED, null, 0); // 0: the task stays
    }
}
