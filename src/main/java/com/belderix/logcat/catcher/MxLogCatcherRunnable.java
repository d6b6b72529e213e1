package com.belderix.logcat.catcher;

import android.content.Context;

import com.belderix.logcat.helper.MxLogFileUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 * Reads the device log ("logcat -v time", lines like "D/Tag     ( 1234): msg") and appends the
 * lines of this process to the day's log file: every line for "default_log_tag" (run.log), only
 * the lines of its tag otherwise (<tag>_run.log). The logcat program is a setting
 * (logcat.command) so that tests can stand in for the device's tool.
 */
public class MxLogCatcherRunnable implements Runnable {
    private static final String DEFAULT_LOG_TAG = "default_log_tag";

    private Context mContext;
    private String mTag;
    private Pattern mLinePattern;
    private volatile boolean mRunning = true;
    private volatile Process mProcess;

    public MxLogCatcherRunnable(Context context, String pid, String tag) {
        this.mContext = context;
        this.mTag = tag;
        String tagPart = DEFAULT_LOG_TAG.equals(tag) ? "" : "/" + Pattern.quote(tag) + " *";
        mLinePattern = Pattern.compile(tagPart + "\\( *" + pid + "\\): ");
    }

    /**
     * Ends the logcat process, which also wakes a read that is waiting for the next line.
     */
    public void stopLogs() {
        mRunning = false;
        if (mProcess != null) {
            mProcess.destroy();
        }
    }

    @Override
    public void run() {
        BufferedReader reader = null;
        try {
            mProcess = Runtime.getRuntime().exec(new String[]{System.getProperty("logcat.command", "logcat"), "-v", "time"});
            reader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()), 1024);
            String line;
            while (mRunning && (line = reader.readLine()) != null) {
                if (!mLinePattern.matcher(line).find()) {
                    continue;
                }
                if (DEFAULT_LOG_TAG.equals(mTag)) {
                    MxLogFileUtil.writeTofile(mContext, line);
                } else {
                    MxLogFileUtil.writeTofile(mContext, line, mTag);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (mProcess != null) {
                mProcess.destroy();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
