/*
 * Copies this app's error-level logcat output into a log file on device storage, using a
 * background thread. getInstance builds one shared helper, which picks and creates the log folder
 * and records the process id. start launches a LogcatThread that runs logcat through a shell,
 * keeps the lines containing that id and writes each one with a timestamp. stop only sets a flag,
 * so the thread ends after its next read returns.
 */
package com.valtedor.log;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogcatHelper {
    /**
     * Created on the first getInstance call; later calls never use their context, and the helper
     * keeps no reference to any context.
     */
    private static LogcatHelper instance = null;
    private LogcatThread logThread = null;
    private int pid;
    private static String logDir;


    private LogcatHelper(Context context) {
        init(context);
        pid = android.os.Process.myPid();
    }

    public void init(Context context) {
        // External storage is used only when it is mounted; otherwise the folder goes under the
        // app's files directory. The mkdirs result is not checked.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            logDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "com.belderix.publicapplication";
        else
            logDir = context.getFilesDir().getAbsolutePath() + File.separator
                    + "com.belderix.publicapplication";
        File file = new File(logDir);
        if (!file.exists())
            file.mkdirs();
    }

    public static LogcatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogcatHelper(context);
        }
        return instance;
    }

    public void start() {
        // A finished Java thread cannot be restarted, so a terminated one is replaced. A thread in
        // the NEW state is not alive, so it gets started below.
        if (logThread == null || logThread.getState() == Thread.State.TERMINATED)
            logThread = new LogcatThread(String.valueOf(pid),logDir);
        if (!logThread.isAlive())
            logThread.start();
    }

    public void stop() {
        if (logThread != null) {
            // terminate only clears the running flag; the thread keeps blocking in readLine until
            // logcat emits another line or its output ends.
            logThread.terminate();
            logThread = null;
        }
    }

    public static class LogcatDate {
        public static String getFileName() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String date = format.format(new Date(System.currentTimeMillis()));
            // The returned name is fixed, so every thread opens the same Logcat-softap.log, and
            // FileOutputStream without append empties that file each time.
            return "softap";
        }

        public static String getDateEN() {
            SimpleDateFormat format1 = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            String date1 = format1.format(new Date(System.currentTimeMillis()));
            return date1;
        }
    }

    private class LogcatThread extends Thread {
        private Process process;
        private BufferedReader reader = null;
        private volatile boolean running = true;
        private String filter = null;
        String command = null;
        private FileOutputStream output = null;

        public LogcatThread(String filter, String path) {
            this.filter = filter;
            try {
                output = new FileOutputStream(new File(path, "Logcat-" + LogcatHelper.LogcatDate.getFileName() + ".log"));
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }
            // Running the command through sh -c lets the pipe work, so only error-level lines
            // containing the grep term reach this thread; the logcat.command property can replace
            // the logcat program.
            command = System.getProperty("logcat.command", "logcat") + "  *:e | grep suqi";
        }

        public void terminate() {
            running = false;
        }

        @Override
        public void run() {
            try {
                process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
                reader = new BufferedReader(new InputStreamReader(
                        process.getInputStream()), 1024);
                String line = null;
                while (running && (line = reader.readLine()) != null) {
                    // This second check after readLine returns drops a line that arrives after
                    // terminate.
                    if (!running) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // only lines that mention this process id are written
                    if (output != null && line.contains(filter)) {
                        output.write((LogcatDate.getDateEN() + "  " + line + "\n").getBytes());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The process, reader and stream are each released in separate steps with their
                // own catches, so one failing close does not skip the others.
                if (process != null) {
                    process.destroy();
                    process = null;
                }
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    output = null;
                }
            }
        }


    }
}
