/*
 * Builds dated log paths under a BELDERIX_LOG folder and appends text lines to log files there.
 * The writers call getBeldeRixLogFilePath for the day's folder, create it if needed, then add a
 * name built by getDateFlag. Both names come from getAppName and getDate, so each day and each app
 * gets its own folder and file. It also has small helpers for storage roots, cache folders,
 * deleting files and checking for null-like strings.
 */
package com.belderix.logcat.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 日志工具类
 */
public class MxLogFileUtil {
    public static final String BELDERIX_LOG_DIR_NAME = "BELDERIX_LOG";
    /**
     * Directory for one day's logs, e.g. "<root>/BELDERIX_LOG/<appName>_<yyyy-MM-dd>_Log", so each
     * date gets its own folder.
     */
    public static String getBeldeRixLogFilePath(Context context) {
        String fileName = getAppName(context);
        return getRootPath().getAbsolutePath() + "/"+BELDERIX_LOG_DIR_NAME+"/" + fileName + "_" + getDate() + "_" + "Log";
    }
    public static String getLogFileRootPath(Context context) {
        String fileName = getAppName(context);
        return getRootPath().getAbsolutePath() + "/"+BELDERIX_LOG_DIR_NAME+"/" ;
    }
    public static String getTimeFlag(Context context) {
        // Only "-" and "." are replaced, so the spaces and colons from getTime stay. For app
        // "Demo" the result looks like "/Demo_yyyy_MM_dd HH:mm:ss  _".
        String fileName = "/" + getAppName(context) + "_" + getTime() + "_";
        fileName=fileName.replace("-", "_");
        fileName=fileName.replace(".", "_");
        return fileName;
    }
    public static String getDateFlag(Context context) {
        // The leading slash lets the result be appended straight to a folder path. For app "Demo"
        // the result is "/Demo_yyyy_MM_dd_".
        String fileName = "/" + getAppName(context) + "_" + getDate() + "_";
        fileName=fileName.replace("-", "_");
        fileName=fileName.replace(".", "_");
        return fileName;
    }

    public static String getTime(){
        // A new formatter is made on each call, using the default locale and time zone.
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss  ");
        return df.format(new java.util.Date());
    }
    public static String getDate(){
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd");
        return df.format(new java.util.Date());
    }

    public static String getPid( Context context) {
        String pid = "";
        pid = context.getApplicationInfo().processName;
        pid = pid.replace("-", "_");
        pid = pid.replace(".", "_");
        return pid;

    }

    public static void  writeTofile(Context context,String logStr){
        // Lines containing this message are dropped and never written.
        if(logStr.contains("Reading a NULL string not supported here.")){
            return;
        }
        // Each entry ends with CRLF, so one call writes one line.
        String content = logStr + "\r\n";
        try {
            // When external storage is not mounted, nothing is written and the call returns
            // silently.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                {
                    String path = getBeldeRixLogFilePath(context);
                    File file = new File(path);
                    if (!file.exists()) {
                        // The result of mkdirs is ignored; if the folder cannot be made, opening
                        // the stream below fails and the catch swallows it.
                        file.mkdirs();
                    }
                    // The full path is the dated folder plus, for app "Demo",
                    // "/Demo_yyyy_MM_dd_run.log".
                    String fileName = getDateFlag(context) + "run.log";
                    FileOutputStream fos = null;
                    // The true flag opens in append mode, so earlier lines of the day are kept.
                    fos = new FileOutputStream(path + fileName, true);
                    try {
                        // getBytes uses the platform default charset.
                        fos.write(content.getBytes());
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void  writeTofile(Context context, String log, String fileName){
        if(log.contains("Reading a NULL string not supported here.")){
            return;
        }

        String content = log + "\r\n";

        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                {
                    String path = getBeldeRixLogFilePath(context);


                    File file = new File(path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The caller's name goes between the date and the suffix, giving, for example,
                    // "/Demo_yyyy_MM_dd_crash_run.log" for fileName "crash".
                    String newFileName = getDateFlag(context) +fileName+"_"+ "run.log";
                    FileOutputStream fos = null;

                    fos = new FileOutputStream(path + newFileName, true);

                    try {
                        fos.write(content.getBytes());
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static File getRootPath() {
        // External storage is used only when it is mounted and writable; otherwise the data
        // directory is returned.
        if (sdCardIsAvailable()) {
            return Environment.getExternalStorageDirectory();
        } else {
            return Environment.getDataDirectory();
        }
    }
    public static boolean sdCardIsAvailable() {
        String status = Environment.getExternalStorageState();
        if (!status.equals(android.os.Environment.MEDIA_MOUNTED))
            return false;

        File sd = new File(Environment.getExternalStorageDirectory().getPath());
        return sd.canWrite();
    }
    public static String getInternalCacheDirectory( Context context ,String dir ) {
        File file = null ;
        // An empty or null dir gives the cache directory; any other value gives a subfolder of the
        // files directory.
        if ( TextUtils.isEmpty(dir) ) file = context.getCacheDir();
        else file = new File( context.getFilesDir() , dir );
        // If the folder cannot be made, the failure is logged and the path is still returned.
        if ( !file.exists() && !file.mkdirs() ) {
            MxLogUtil.e("getInternalDirectory" , "getInternalDirectory fail ,the reason is make directory fail !");
        }
        return file.getAbsolutePath();
    }

    public static boolean deleteFile(final File file) {
        if ( null != file ) {
            // An existing directory gives false and is left alone. A missing file counts as
            // deleted and gives true, and a null file gives false.
            if ( file.exists() ) return file.isFile() && file.delete() ;
            return true ;
        }
        return false ;
    }

    public static boolean isNullString(@Nullable String str) {
        if (str == null) {
            return true;
        }

        if (str.length() == 0) {
            return true;
        }

        // The literal text "null" counts as a null string, as do null and "".
        if ("null".equals(str)) {
            return true;
        }

        return false;
    }
    public static String
    getAppName( Context context) {
        String appName = "";
        try {
            // The label comes from the app's label resource id. If the package lookup fails, an
            // empty name is returned, and file names then start with "/_".
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }
}
