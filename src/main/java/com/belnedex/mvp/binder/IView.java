package com.belnedex.mvp.binder;

/**
 * The view side of a presenter; R is the result type it is handed.
 */
public interface IView<R> {

    void onRequestStart();

    void onRequestSucc(R data);

    void onRequestFail(String error);
}
