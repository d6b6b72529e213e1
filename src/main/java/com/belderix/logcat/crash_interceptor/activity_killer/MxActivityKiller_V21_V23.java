/*
 * Uses the parent's token lookup and error handling; only the binder call differs.
 */
package com.belderix.logcat.crash_interceptor.activity_killer;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

/**
 * API 21-23: finishActivity(token, resultCode, data, finishTask).
 */
public class MxActivityKiller_V21_V23 extends MxActivityKiller_V15_V20 {

    @Override
    protected void finishActivity(IBinder token) throws Exception {
        Object am = Class.forName("android.app.ActivityManagerNative").getMethod("getDefault").invoke(null);
        // The four-argument overload is required here; false is passed as finishTask.
        am.getClass().getMethod("finishActivity", IBinder.class, int.class, Intent.class, boolean.class)
                .invoke(am, token, Activity.RESULT_CANCELED, null, false);
    }
}
