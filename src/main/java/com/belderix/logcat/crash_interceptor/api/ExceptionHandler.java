package com.belderix.logcat.crash_interceptor.api;

/**
 * Callbacks of MxCrashInterceptor; the public methods hand each event to its hook.
 */
public abstract class ExceptionHandler {

    public final void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
        onUncaughtExceptionHappened(thread, throwable);
    }

    public final void bandageExceptionHappened(Throwable throwable) {
        onBandageExceptionHappened(throwable);
    }

    public final void enterSafeMode() {
        onEnterSafeMode();
    }

    public final void mayBeBlackScreen(Throwable e) {
        onMayBeBlackScreen(e);
    }

    /** An exception reached the default handler, on any thread. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception was caught in safe mode; the app goes on. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** The main thread now runs its message loop in safe mode. */
    protected abstract void onEnterSafeMode();

    /** A crash in Choreographer.doFrame: the screen may stay black. */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
