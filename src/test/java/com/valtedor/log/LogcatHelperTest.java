/*
 * Checks that LogcatHelper writes only lines from this process, and that a second start runs
 * nothing new. The logcat command is replaced, through the logcat.command property, by a shell
 * script. The script records each run in the runs file, sleeps a second, then prints one line
 * tagged with pid + 1 and one tagged with this pid. The test starts the helper twice, waits for
 * the line, stops it, and checks the log file and the runs count.
 */
package com.valtedor.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** J56: LogcatHelper copies the log lines of this process into Logcat-softap.log. */
@RunWith(RobolectricTestRunner.class)
public class LogcatHelperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesOwnProcessLinesAndStartsOnce() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int pid = android.os.Process.myPid();
        // Stand-in for the device's logcat: counts its runs, prints a line of another process and one of this, then ends.
        File runs = new File(tmp.getRoot(), "runs");
        File logcat = tmp.newFile("logcat");
        // The one-second sleep keeps the first run alive while the second start() is called. A
        // second process would therefore add a second run line.
        Files.write(logcat.toPath(), ("#!/bin/sh\necho run >> '" + runs + "'\nsleep 1\n"
                + "echo 'E/suqi ( " + (pid + 1) + "): other process'\necho 'E/suqi ( " + pid + "): door jammed'\n")
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(logcat.setExecutable(true));
        System.setProperty("logcat.command", logcat.getPath());
        try {
            LogcatHelper helper = LogcatHelper.getInstance(RuntimeEnvironment.getApplication());
            helper.start();
            helper.start();
            File log = new File(Environment.getExternalStorageDirectory(), "com.belderix.publicapplication/Logcat-softap.log");
            // Polls up to 5 s (100 × 50 ms), since the lines arrive from another process.
            for (int i = 0; i < 100 && !read(log).contains("door jammed"); i++) {
                Thread.sleep(50);
            }
            helper.stop();
            String written = read(log);
            assertTrue(written.endsWith("  E/suqi ( " + pid + "): door jammed\n"));
            assertTrue(!written.contains("other process"));
            // Exactly one run line: the second start() launched nothing.
            assertEquals("run\n", read(runs));
        } finally {
            System.clearProperty("logcat.command");
        }
    }

    private static String read(File file) throws Exception {
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }
}
