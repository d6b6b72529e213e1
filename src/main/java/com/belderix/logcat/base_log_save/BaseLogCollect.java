/*
 * Builds a crash report from a timestamp, key=value device lines and the stack trace, and passes
 * it to MxLogFileUtil under the "crash" name. collectDeviceInfo fills the shared map and
 * saveCrashInfo2File reads it, so collect first or the report holds only the time and trace.
 * Subclasses must set mContext, which the write uses.
 */
package com.belderix.logcat.base_log_save;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.belderix.logcat.helper.MxLogFileUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the device and app version info and writes a crash with it to the day's crash log
 * (<app>_<date>_crash_run.log in the day's log folder).
 */
public abstract class BaseLogCollect {
    protected Context mContext;
    /**
     * Insertion order is kept, so the report lists the version lines before the build fields.
     */
    private Map<String, String> mDeviceInfo = new LinkedHashMap<>();

    /**
     * 收集设备参数信息
     */
    public void collectDeviceInfo(Context context) {
        // Clearing first means a failed package lookup leaves no version lines from an earlier
        // call.
        mDeviceInfo.clear();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            mDeviceInfo.put("versionName", pi.versionName);
            mDeviceInfo.put("versionCode", String.valueOf(pi.versionCode));
        } catch (Exception e) {
            // On a failed lookup only the version lines are missing; the build fields below are
            // still added.
            e.printStackTrace();
        }
        mDeviceInfo.put("MANUFACTURER", Build.MANUFACTURER);
        mDeviceInfo.put("MODEL", Build.MODEL);
        mDeviceInfo.put("RELEASE", Build.VERSION.RELEASE);
        mDeviceInfo.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * 保存错误信息到文件中
     */
    public void saveCrashInfo2File(Throwable throwable) {
        // Each line ends in "\r\n", giving for example "SDK_INT=26\r\n" after the time line.
        StringBuilder sb = new StringBuilder(MxLogFileUtil.getTime()).append("\r\n");
        for (Map.Entry<String, String> entry : mDeviceInfo.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("\r\n");
        }
        StringWriter writer = new StringWriter();
        // The trace text includes its "Caused by" chains.
        throwable.printStackTrace(new PrintWriter(writer));
        sb.append(writer.toString());
        MxLogFileUtil.writeTofile(mContext, sb.toString(), "crash");
    }
}
