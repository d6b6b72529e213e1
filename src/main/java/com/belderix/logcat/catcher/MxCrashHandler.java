package com.belderix.logcat.catcher;

import android.content.Context;

import com.belderix.logcat.base_log_save.BaseLogCollect;

/**
 * Default handler used when the crash interceptor is not installed: writes the crash file, then
 * hands the crash on to the handler that was in place before, which ends the app as usual.
 */
public class MxCrashHandler extends BaseLogCollect implements Thread.UncaughtExceptionHandler {
    private static MxCrashHandler INSTANCE = new MxCrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private MxCrashHandler() {
    }

    public static MxCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        collectDeviceInfo(mContext);
        saveCrashInfo2File(throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
