package com.belderix.logcat.crash_interceptor.api;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.belderix.logcat.catcher.MxLogCatcher;
import com.belderix.logcat.helper.MxLogFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** J47: after a crash on the main thread the app keeps running and the crash is written to file. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST) // the main looper runs on its own thread
public class MxCrashInterceptorTest {

    @Test
    public void mainThreadCrashKeepsAppAliveAndWritesCrashFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        MxLogCatcher.getInstance().init(app, true);

        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                // What the VM does when an exception leaves the main thread's message loop.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                        new IllegalStateException("door crash"));
            }
        });
        final CountDownLatch alive = new CountDownLatch(1);
        main.post(new Runnable() {
            @Override
            public void run() {
                alive.countDown();
            }
        });
        assertTrue(alive.await(10, TimeUnit.SECONDS));
        assertTrue(MxCrashInterceptor.isSafeMode());

        File crashLog = new File(MxLogFileUtil.getBeldeRixLogFilePath(app) + MxLogFileUtil.getDateFlag(app) + "crash_run.log");
        String crash = new String(Files.readAllBytes(crashLog.toPath()), StandardCharsets.UTF_8);
        assertTrue(crash.contains("java.lang.IllegalStateException: door crash"));
        assertTrue(crash.contains("SDK_INT=35"));
    }
}
