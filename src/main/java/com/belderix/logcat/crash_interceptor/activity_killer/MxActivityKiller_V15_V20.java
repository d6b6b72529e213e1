/*
 * Finishes the activity named by a failed lifecycle message. It pulls the activity's token from
 * the message and asks the activity manager, reached by reflection, to finish it with
 * RESULT_CANCELED. All four callbacks share one path, and subclasses replace only finishActivity
 * for their API level's signature.
 */
package com.belderix.logcat.crash_interceptor.activity_killer;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import java.lang.reflect.Field;

/**
 * API 15-20: ActivityManagerNative.getDefault().finishActivity(token, resultCode, data). The later
 * versions override finishActivity(IBinder) only.
 */
public class MxActivityKiller_V15_V20 implements IMxActivityKiller {

    @Override
    public void finishLaunchActivity(Message message) {
        finish(message);
    }

    @Override
    public void finishResumeActivity(Message message) {
        finish(message);
    }

    @Override
    public void finishPauseActivity(Message message) {
        finish(message);
    }

    @Override
    public void finishStopActivity(Message message) {
        finish(message);
    }

    private void finish(Message message) {
        try {
            // Any failure is printed and swallowed, so a killer never throws to its caller.
            finishActivity(getToken(message.obj));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The message names its activity by token: the token itself, an ActivityClientRecord
     * ("token", launch messages) or, from API 24, SomeArgs ("arg1").
     */
    private static IBinder getToken(Object obj) throws Exception {
        if (obj instanceof IBinder) {
            return (IBinder) obj;
        }
        // The two field names are tried in order and the first that exists is used.
        // getDeclaredField looks only at the object's own class, not its superclasses.
        for (String name : new String[]{"token", "arg1"}) {
            try {
                Field field = obj.getClass().getDeclaredField(name);
                field.setAccessible(true);
                // A field holding something other than an IBinder throws ClassCastException, which
                // finish catches.
                return (IBinder) field.get(obj);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("no activity token in " + obj);
    }

    protected void finishActivity(IBinder token) throws Exception {
        // getDefault is static, so it is invoked with a null receiver.
        Object am = Class.forName("android.app.ActivityManagerNative").getMethod("getDefault").invoke(null);
        // The method is looked up on the runtime class of the manager object; no result data is
        // sent.
        am.getClass().getMethod("finishActivity", IBinder.class, int.class, Intent.class)
                .invoke(am, token, Activity.RESULT_CANCELED, null);
    }
}
