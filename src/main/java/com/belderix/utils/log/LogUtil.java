/*
 * Wraps android.util.Log behind one process-wide switch: each call writes only while sDebug is
 * true, and isEnableDebug sets it. v and the one-argument d use the fixed tag, while the others
 * take the caller's tag. String.valueOf lets a null message be logged as "null" rather than passed
 * on as null.
 */
package com.belderix.utils.log;

import android.util.Log;

/**
 * 日志工具, silent until isEnableDebug(true).
 */
public class LogUtil {

    private static final String TAG = "MxSmartLock";
    private static boolean sDebug = false;

    public static void isEnableDebug(boolean enable) {
        sDebug = enable;
    }

    public static void v(String msg) {
        if (sDebug) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (sDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (sDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
