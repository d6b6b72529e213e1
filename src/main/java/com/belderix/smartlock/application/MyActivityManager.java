package com.belderix.smartlock.application;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity that resumed last. Only a weak reference is kept, so a destroyed screen is
 * not held and getCurrentActivity() may return null.
 */
public class MyActivityManager {

    private static final MyActivityManager sInstance = new MyActivityManager();

    private WeakReference<Activity> mCurrentActivity;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity != null ? mCurrentActivity.get() : null;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }
}
