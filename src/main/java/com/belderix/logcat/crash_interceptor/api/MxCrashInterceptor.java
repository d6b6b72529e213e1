/*
 * Keeps the app running after crashes by installing a default uncaught-exception handler and by
 * wrapping the main ActivityThread handler's lifecycle messages in try/catch. A failure in a
 * lifecycle message goes to the matching IMxActivityKiller, chosen once by SDK level, then is
 * reported through the shared ExceptionHandler. The first report switches to safe mode, where the
 * main looper is restarted after each throwable. All state is static and set once by
 * installCrashInterceptor, so build must supply the context first for crash files to be written.
 */
package com.belderix.logcat.crash_interceptor.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belderix.logcat.base_log_save.BaseLogCollect;
import com.belderix.logcat.crash_interceptor.activity_killer.IMxActivityKiller;
import com.belderix.logcat.crash_interceptor.activity_killer.MxActivityKiller_V15_V20;
import com.belderix.logcat.crash_interceptor.activity_killer.MxActivityKiller_V21_V23;
import com.belderix.logcat.crash_interceptor.activity_killer.MxActivityKiller_V24_V25;
import com.belderix.logcat.crash_interceptor.activity_killer.MxActivityKiller_V26;
import com.belderix.logcat.helper.MxLogUtil;

import java.lang.reflect.Field;

public final class MxCrashInterceptor extends BaseLogCollect {

    /**
     * Set on the first install and never cleared, so later calls with another handler are ignored.
     */
    private static boolean sInstalled;
    private static ExceptionHandler sExceptionHandler;
    /**
     * Becomes true on the first entry into safeMode and is never reset; after that, lifecycle
     * failures are reported as bandage exceptions instead of uncaught ones.
     */
    private static boolean sIsSafeMode;
    private static IMxActivityKiller sMxActivityKiller;
    private static MxCrashInterceptor INSTANCE = new MxCrashInterceptor();


    private MxCrashInterceptor() {
    }

    public static MxCrashInterceptor getInstance() {
        return INSTANCE;
    }


    public MxCrashInterceptor build(Context context) {
        this.mContext = context;
        return this;
    }


    /**
     * 安裝异常处理程序, 保证所有子线程中的异常都可以被处理
     * @param exceptionHandler 异常处理程序
     */
    public void installCrashInterceptor(ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;



        // hook应用的上层
        initActivityKiller();

        // Replaces any earlier default handler without keeping a reference to it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (sExceptionHandler != null) {
                    sExceptionHandler.uncaughtExceptionHappened(thread, throwable);
                }

                // Only main-thread crashes restart the looper; a crash on another thread is
                // reported and the handler returns, leaving that thread to end.
                boolean isMainThread = thread == Looper.getMainLooper().getThread();
                if (isMainThread) {
                    isChoreographerException(throwable);
                    safeMode();
                }
            }
        });
    }


    /**
     * 按系统版本选择 ActivityKiller, 然后 hook mH
     */
    private void initActivityKiller() {
        if (Build.VERSION.SDK_INT >= 26) {
            sMxActivityKiller = new MxActivityKiller_V26();
        } else if (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24) {
            sMxActivityKiller = new MxActivityKiller_V24_V25();
        } else if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 23) {
            sMxActivityKiller = new MxActivityKiller_V21_V23();
        } else if (Build.VERSION.SDK_INT >= 15 && Build.VERSION.SDK_INT <= 20) {
            sMxActivityKiller = new MxActivityKiller_V15_V20();
        } else if (Build.VERSION.SDK_INT < 15) {
            sMxActivityKiller = new MxActivityKiller_V15_V20();
        }

        // A failed hook is printed and swallowed, so the default handler is still installed
        // afterwards.
        try {
            hookmH();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * hook ActivityThread#mH#mCallback
     */
    private void hookmH() throws Exception{
        Class<?> cls = Class.forName("android.app.ActivityThread");
        //反射获取 activityThread
        final Object activityThread = cls.getDeclaredMethod("currentActivityThread").invoke(null);
        //反射获取 启动activity 创建的 handler，mH 在源码 ActivityThread 的属性
        Field Hfield = cls.getDeclaredField("mH");
        Hfield.setAccessible(true);
        final Handler mhandler = (Handler) Hfield.get(activityThread);
        //反射替换 handler 的 Callback
        Field callbackField = Handler.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        // 定义要替换的 Callback object
        // 回调callback后，会调用到 HandlerCallback#handleMessage 方法
        callbackField.set(mhandler, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case LAUNCH_ACTIVITY:
                        try {
                            mhandler.handleMessage(msg);
                        } catch (Throwable throwable) {
                            // The killer's finish call runs before the handler is notified,
                            // because notifyException may enter safe mode and not return.
                            sMxActivityKiller.finishLaunchActivity(msg);
                            notifyException(throwable);
                        }

                        return true;
                    case PAUSE_ACTIVITY:
                        try {
                            mhandler.handleMessage(msg);
                        } catch (Throwable throwable) {
                            sMxActivityKiller.finishPauseActivity(msg);
                            notifyException(throwable);
                        }

                        return true;
                    case PAUSE_ACTIVITY_FINISHING:
                        try {
                            mhandler.handleMessage(msg);
                        } catch (Throwable throwable) {
                            sMxActivityKiller.finishPauseActivity(msg);
                            notifyException(throwable);
                        }

                        return true;
                    case STOP_ACTIVITY:
                        try {
                            mhandler.handleMessage(msg);
                        } catch (Throwable throwable) {
                            sMxActivityKiller.finishStopActivity(msg);
                            notifyException(throwable);
                        }

                        return true;

                    case RESUME_ACTIVITY:
                        try {
                            mhandler.handleMessage(msg);
                        } catch (Throwable throwable) {
                            sMxActivityKiller.finishResumeActivity(msg);
                            notifyException(throwable);
                        }

                        return true;

                    case DESTROY_ACTIVITY:
                        try {
                            mhandler.handleMessage(msg);
                        } catch (Throwable throwable) {
                            // Destroy failures have no killer call; they are only reported.
                            notifyException(throwable);
                        }

                        return true;
                }

                return false;
            }
        });
    }


    private void notifyException(Throwable throwable) {
        if (sExceptionHandler == null) {
            return;
        }

        // For example, the first failure reports an uncaught exception on the main thread and
        // enters safeMode; any later failure, including those caught while safeMode's loop runs,
        // is a bandage exception.
        if (isSafeMode()) {
            sExceptionHandler.bandageExceptionHappened(throwable);
        } else {
            sExceptionHandler.uncaughtExceptionHappened(Looper.getMainLooper().getThread(), throwable);

            safeMode();
        }
    }

    public static boolean isSafeMode() {
        return sIsSafeMode;
    }

    /**
     * 异常处理完毕后进入安全模式保证 App 继续可用
     */
    private void safeMode() {
        sIsSafeMode = true;

        if (is_sExceptionHandler()) {
            sExceptionHandler.enterSafeMode();
        }

        // Runs on the calling thread and keeps restarting Looper.loop after each throwable, so it
        // does not return normally; on the main thread this keeps processing messages in place of
        // the crashed dispatch.
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable throwable) {
                isChoreographerException(throwable);

                if (is_sExceptionHandler()) {
                    sExceptionHandler.bandageExceptionHappened(throwable);
                }
            }
        }
    }

    private static boolean is_sExceptionHandler() {
        return sExceptionHandler != null;
    }


    private static final int LAUNCH_ACTIVITY         = 100;      //启动activity
    private static final int PAUSE_ACTIVITY          = 101;      //暂停activity
    private static final int PAUSE_ACTIVITY_FINISHING = 102;     //暂停设置了finishing的activity
    private static final int STOP_ACTIVITY           = 104;      //停止activity
    private static final int RESUME_ACTIVITY          = 107;      //恢复activity
    private static final int DESTROY_ACTIVITY        = 109;      //销毁activity


    /**
     * 判断是否向op文件里面写入日志
     * Choreographer.java doFrame AndroidRuntime fatal exception
     */
    private void isChoreographerException(Throwable throwable) {
        MxLogUtil.d(":: start.collect.log ===> " );

        // Without a handler nothing is written, not even the crash file.
        if (null == throwable   // 为空
                || sExceptionHandler == null // 异常处理为空
        ) {
            return;
        }

        StackTraceElement[] stackTrace = throwable.getStackTrace();
        if (stackTrace == null) {
            return;
        }

        // Scans from the outermost frame inward and checks at most 20 frames: with 30 frames,
        // indices 29 down to 10 are examined and i = 9 breaks.
        for (int i = stackTrace.length - 1; i > -1; i--) {
            if (stackTrace.length - i > 20) {
                break;
            }

            StackTraceElement element = stackTrace[i];

            if ("android.view.Choreographer".equals(element.getClassName())
                    && "Choreographer.java".equals(element.getFileName())
                    && "doFrame".equals(element.getMethodName())) {
                // A Choreographer.doFrame frame routes to mayBeBlackScreen and skips writing the
                // crash file.
                sExceptionHandler.mayBeBlackScreen(throwable);

                return;
            }
        }

        // Reached only when no such frame was found among those checked; device info and the
        // throwable go to the inherited save methods, using the context from build.
        collectDeviceInfo(mContext);
        saveCrashInfo2File(throwable);
    }
}
