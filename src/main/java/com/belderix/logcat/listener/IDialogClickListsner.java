package com.belderix.logcat.listener;

/**
 * Answer of the log catcher's input dialogs.
 */
public interface IDialogClickListsner {
    void onSure(String title, String content);

    void onCancel();
}
