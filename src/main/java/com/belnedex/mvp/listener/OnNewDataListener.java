package com.belnedex.mvp.listener;

/**
 * Held by Presenter through setOnNewDataListener; told before the view binder.
 */
public interface OnNewDataListener<R> {

    void OnNewData(R data);

    void OnError(String msg);
}
