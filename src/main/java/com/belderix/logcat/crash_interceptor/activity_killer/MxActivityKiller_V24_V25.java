/*
 * Keeps the parent's token path; only the type of the fourth argument changes.
 */
package com.belderix.logcat.crash_interceptor.activity_killer;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

/**
 * API 24-25: finishActivity(token, resultCode, data, finishTask) with an int finishTask.
 */
public class MxActivityKiller_V24_V25 extends MxActivityKiller_V15_V20 {

    @Override
    protected void finishActivity(IBinder token) throws Exception {
        // On these levels the manager is still reached through ActivityManagerNative.getDefault.
        Object am = Class.forName("android.app.ActivityManagerNative").getMethod("getDefault").invoke(null);
        am.getClass().getMethod("finishActivity", IBinder.class, int.class, Intent.class, int.class)
                .invoke(am, token, Activity.RESULT_CANCELED, null, 0); // 0: the task stays
    }
}
