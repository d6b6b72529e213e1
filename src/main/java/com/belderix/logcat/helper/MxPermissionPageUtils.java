/*
 * Starts the system app-details settings screen for the package of the context given at
 * construction.
 */
package com.belderix.logcat.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user grants the app's permissions.
 */
public class MxPermissionPageUtils {
    private Context mContext;

    public MxPermissionPageUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 跳转到应用详情设置页
     */
    public void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package comes from mContext; the method's own context argument only starts the
        // activity.
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        // A new task flag is required when the starting context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
