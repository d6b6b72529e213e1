/*
 * Base presenter that holds the view binder, a loading flag and optional listeners. onStartRequest
 * sets the flag and notifies the view. onFinishRequest clears the flag and treats null data as
 * failure: it sends the error message to the new-data listener and the view. Otherwise it converts
 * the data through onNewData and passes the result to the listener and the view's success
 * callback. onDestroy drops the view binder, so getViewBinder returns null afterwards.
 */
package com.belnedex.mvp.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belnedex.mvp.binder.IView;
import com.belnedex.mvp.listener.OnNewDataListener;
import com.belnedex.mvp.listener.OnResponseInterceptor;

public abstract class Presenter<R, V extends IView<R>> implements IPresenter<R, V> {

    protected OnNewDataListener<R> mNewDataListener;
    /**
     * Read through isLoading; RecyclerViewAdapter checks it before asking for another page.
     */
    protected boolean mLoading = false;

    protected OnResponseInterceptor mOnResponseInterceptor;

    private V mViewBinder;

    protected Presenter() {

    }

    protected Presenter(V v) {
        this.mViewBinder = v;
    }

    protected void setViewBinder(V v) {
        mViewBinder = v;
    }

    public void setOnNewDataListener(OnNewDataListener<R> dataListener) {
        this.mNewDataListener = dataListener;
    }

    public void setOnResponseInterceptor(OnResponseInterceptor responseInterceptor) {
        this.mOnResponseInterceptor = responseInterceptor;
    }

    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
    }

    @Override
    public void onStartRequest() {
        mLoading = true;
        if (getViewBinder() != null) {
            getViewBinder().onRequestStart();
        }
    }

    @Override
    public R onNewData(Object data) {
        // Unchecked cast; a wrong type surfaces only where the caller uses the result as R.
        return (R) data;
    }

    @Override
    public void onFinishRequest(Object data, String errorMsg) {
        mLoading = false;
        // Null data means failure; non-null data that onNewData maps to null reports neither
        // success nor failure.
        if (data != null) {
            R r = onNewData(data);
            if (r != null) {
                if (mNewDataListener != null) {
                    mNewDataListener.OnNewData(r);
                }
                getViewBinder().onRequestSucc(r);
            }
        } else {
            if (mNewDataListener != null) {
                mNewDataListener.OnError(errorMsg);
            }
            getViewBinder().onRequestFail(errorMsg);
        }
    }

    @Override
    public boolean isLoading() {
        return this.mLoading;
    }

    @Override
    public void onDestroy() {
        mViewBinder = null;
    }

    @Override
    public V getViewBinder() {
        return mViewBinder;
    }
}
