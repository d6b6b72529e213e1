/*
 * Checks that the log catcher, started for one tag, copies lines of this process from a log source
 * into the day's tag file and the combined run file. A shell script named by the logcat.command
 * property prints a prepared buffer. The test polls both files until the last line lands, stops
 * the catcher and then compares what each file kept.
 */
package com.belderix.logcat.catcher;

import android.content.Context;
import android.os.Environment;

import com.belderix.logcat.helper.MxLogFileUtil;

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
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** J46: MxLogCatcher copies the device log of this process into the day's log files. */
@RunWith(RobolectricTestRunner.class)
public class MxLogCatcherTest {
    /**
     * Gives each run a new directory for the buffer and the script, which JUnit deletes after the
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTagLinesToDayLogFile() throws Exception {
        // External storage is reported as mounted before the catcher starts writing its day files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        // Lines carrying this pid belong to the test process, and the line tagged with pid + 1
        // comes from another process.
        int pid = android.os.Process.myPid();
        // Stand-in for the device's logcat tool: prints this log buffer as "logcat -v time" does.
        File buffer = tmp.newFile("buffer.txt");
        Files.write(buffer.toPath(), Arrays.asList(
                "01-01 10:00:00.000 D/door     ( " + (pid + 1) + "): other process",
                "01-01 10:00:00.001 D/other    ( " + pid + "): other tag",
                "01-01 10:00:00.002 D/door     ( " + pid + "): Reading a NULL string not supported here.",
                "01-01 10:00:00.003 D/door     ( " + pid + "): door opened"), StandardCharsets.UTF_8);
        File logcat = tmp.newFile("logcat");
        // The script cats the buffer, and the assertion stops the test early if the file cannot be
        // made executable.
        Files.write(logcat.toPath(), ("#!/bin/sh\ncat '" + buffer + "'\n").getBytes(StandardCharsets.UTF_8));
        assertTrue(logcat.setExecutable(true));
        // The property is JVM-wide, so it is cleared again after stopAll.
        System.setProperty("logcat.command", logcat.getPath());

        // A list of six tags must be refused before the valid one-tag init runs.
        assertThrows(IllegalArgumentException.class, () -> MxLogCatcher.getInstance()
                .init(app, Arrays.asList("1", "2", "3", "4", "5", "6"), false));
        MxLogCatcher.getInstance().init(app, Collections.singletonList("door"), false).start();

        // Both expected files share the log directory and the date flag as their prefix.
        String day = MxLogFileUtil.getBeldeRixLogFilePath(app) + MxLogFileUtil.getDateFlag(app);
        File tagLog = new File(day + "door_run.log");
        File runLog = new File(day + "run.log");
        // Polls up to 100 times at 100 ms, about ten seconds, until both files hold the last
        // buffer line; read returns an empty string for a missing file, so the loop can start
        // before the catcher has created it.
        for (int i = 0; i < 100 && !(read(tagLog).contains("door opened") && read(runLog).contains("door opened")); i++) {
            Thread.sleep(100);
        }
        // Stopping before the asserts keeps the catcher from appending while the files are read.
        MxLogCatcher.getInstance().stopAll();
        System.clearProperty("logcat.command");
        // Exactly one CRLF-ended line remains: the other pid, the other tag and the NULL-string
        // line are all left out of the tag file.
        assertEquals("01-01 10:00:00.003 D/door     ( " + pid + "): door opened\r\n", read(tagLog));
        String all = read(runLog);
        assertTrue(all.contains("other tag") && all.contains("door opened"));
        // The run log keeps other tags of this pid but still drops the other process and the
        // NULL-string line.
        assertFalse(all.contains("other process") || all.contains("NULL string"));
    }

    private static String read(File file) throws Exception {
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }
}
