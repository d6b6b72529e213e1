/*
 * Thin wrappers over android.util.Log for debug and error lines.
 */
package com.belderix.logcat.helper;

import android.util.Log;

/**
 * 日志输出工具类
 */
public class MxLogUtil {
    private static final String TAG = "MxLogUtil";

    /**
     * This form logs under the fixed tag MxLogUtil.
     */
    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
