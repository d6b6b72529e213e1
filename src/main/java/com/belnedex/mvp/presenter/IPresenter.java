/*
 * Presenter lifecycle contract: create with a data binding, start and finish requests, convert raw
 * data into R, report loading, destroy, and expose the view binder V.
 */
package com.belnedex.mvp.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

public interface IPresenter<R, V> {

    void onCreate(Context context, ViewDataBinding dataBinding);

    void onStartRequest();

    R onNewData(Object data);

    void onFinishRequest(Object data, String errorMsg);

    boolean isLoading();

    void onDestroy();

    V getViewBinder();

}
