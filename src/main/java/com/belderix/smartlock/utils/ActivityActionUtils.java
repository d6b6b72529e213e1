package com.belderix.smartlock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.Map;

/**
 * Opens screens by the action string of their intent filter, limited to this app's package. The
 * map entries go along as String extras.
 */
public class ActivityActionUtils {

    public static void goActivity(Context context, String action) {
        goActivity(context, action, null, false);
    }

    /**
     * @param isNewTask starts the screen in a fresh task that replaces the old one; needed when
     *                  context is not an activity
     */
    public static void goActivity(Context context, String action, boolean isNewTask) {
        goActivity(context, action, null, isNewTask);
    }

    public static void goActivity(Context context, String action, Map<String, String> data) {
        goActivity(context, action, data, false);
    }

    public static void goActivity(Context context, String action, Map<String, String> data, boolean isNewTask) {
        Intent intent = createIntent(context, action, data);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The result comes back to activity.onActivityResult with the same requestCode.
     */
    public static void goActivityForResult(Activity activity, String action, Map<String, String> data, int requestCode) {
        activity.startActivityForResult(createIntent(activity, action, data), requestCode);
    }

    /**
     * Finishes the activity after delayMillis.
     */
    public static void delayFinishActivity(final Activity activity, int delayMillis) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, delayMillis);
    }

    private static Intent createIntent(Context context, String action, Map<String, String> data) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }
}
