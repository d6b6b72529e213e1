package com.belderix.logcat.crash_interceptor.activity_killer;

import android.os.Message;

/**
 * Finishes the activity named by an ActivityThread lifecycle message whose handling threw.
 */
public interface IMxActivityKiller {
    void finishLaunchActivity(Message message);

    void finishResumeActivity(Message message);

    void finishPauseActivity(Message message);

    void finishStopActivity(Message message);
}
