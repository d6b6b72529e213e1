package com.belderix.utils;

import android.content.Context;
import android.os.Build;

public class AppUtils {

    /**
     * "<package>/<version> (Android <release>; <model>)"; without a Context only the system part.
     */
    public static String getUserAgent(Context context) {
        String system = "(Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        if (context == null) {
            return system;
        }
        return context.getPackageName() + "/" + BaseUtils.getVersion(context) + " " + system;
    }
}
