/*
 * Chooses how uncaught crashes are handled for the log catcher: either MxCrashInterceptor with a
 * logging ExceptionHandler, or MxCrashHandler. Subclasses call install with a context, and the
 * flag picks exactly one of the two paths.
 */
package com.belderix.logcat.catcher;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.belderix.logcat.crash_interceptor.api.ExceptionHandler;
import com.belderix.logcat.crash_interceptor.api.MxCrashInterceptor;
import com.belderix.logcat.helper.MxLogUtil;

class BaseLogCatcher {


    /**
     * 安装拦截器, 否则使用 MxCrashHandler
     */
    protected void install(Context context, boolean installInterceptor) {
        if (installInterceptor) {
            // Captured before installCrashInterceptor replaces the default handler, so this is the
            // handler that was in place beforehand; onMayBeBlackScreen hands control back to it.
            final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
            MxCrashInterceptor.getInstance().build(context).installCrashInterceptor(new ExceptionHandler() {
                @Override
                protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                    MxLogUtil.d("sysExcepHandler.onUncaughtExceptionHappened ===> AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---");
                }

                @Override
                protected void onBandageExceptionHappened(Throwable throwable) {
                    MxLogUtil.d("sysExcepHandler.onBandageExceptionHappened ===> AndroidRuntime", "--->onUncaughtExceptionHappened:" + "<---");

                    // Only this hook prints the stack trace; the other hooks just log a marker
                    // line.
                    throwable.printStackTrace();
                }

                @Override
                protected void onEnterSafeMode() {
                    MxLogUtil.d("sysExcepHandler.onEnterSafeMode ===> AndroidRuntime", "--->onUncaughtExceptionHappened:" + "<---");
                }

                @Override
                protected void onMayBeBlackScreen(Throwable e) {
                    MxLogUtil.d("sysExcepHandler.onMayBeBlackScreen ===> AndroidRuntime", "--->onUncaughtExceptionHappened:" + "<---");

                    Thread thread = Looper.getMainLooper().getThread();
                    Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
                    // Reports a fresh RuntimeException on the main thread to that earlier handler,
                    // so a likely black screen ends the way an ordinary uncaught crash would have.
                    sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
                }
            });

        } else {
            MxLogUtil.d(" ::: ====================>  init ===> ");
            MxCrashHandler.getInstance().init(context);
        }
    }
}
