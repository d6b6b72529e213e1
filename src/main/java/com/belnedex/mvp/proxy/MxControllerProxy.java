/*
 * Creates a presenter and a view binder by reflection and links them to a model class through the
 * presenter's init. onCreate stores the data-binding object, forwards it to the presenter, then
 * calls init, which builds the SharedPrefsUtil that getSharedPrefsUtil returns. The other
 * lifecycle callbacks are empty here, and none of them reach the presenter.
 */
package com.belnedex.mvp.proxy;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.belderix.common.content.models.MxBaseModel;
import com.belnedex.mvp.sp.SharedPrefsUtil;
import com.belnedex.mvp.presenter.MxPresenter;

public class MxControllerProxy<D extends ViewDataBinding,P extends MxPresenter, V extends IMxViewBinderImp, M extends MxBaseModel> implements IControllerProxy<D>{

    private P mMxPresenter;
    private V mIMxViewBinderImp;
    private D mViewDataBinding;

    private SharedPrefsUtil mSharedPrefsUtil;

    /**
     * Both classes need an accessible no-argument constructor. The two caught reflection failures
     * only print a trace, so construction goes on with the presenter or binder left null. If only
     * the binder fails, the presenter exists but its init is never called.
     */
    public MxControllerProxy(Class<P> presenterClass,
                             Class<V> viewBinderClass,
                             Class<M> modelClass) {
        try {
            mMxPresenter = presenterClass.newInstance();
            mIMxViewBinderImp = viewBinderClass.newInstance();
            mMxPresenter.init(modelClass, (V)mIMxViewBinderImp);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    public D getViewDataBinding() {
        return mViewDataBinding;
    }

    public P getPresenter() {
        return mMxPresenter;
    }

    public V getViewBinder() {
        return mIMxViewBinderImp;
    }

    /**
     * Returns null when the presenter could not be created; otherwise it returns the presenter's
     * model, cast to M with no check at this point.
     */
    public M getModel() {
        return mMxPresenter!=null? (M) mMxPresenter.getModel() : null;
    }

    public SharedPrefsUtil getSharedPrefsUtil() {
        return mSharedPrefsUtil;
    }

    @Override
    public void onCreate(Context context, D viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        if (mMxPresenter!=null) {
            mMxPresenter.onCreate(context, viewDataBinding);
        }
        // This runs after the presenter's onCreate, so getSharedPrefsUtil returns null until
        // onCreate has finished, including while the presenter's onCreate is running.
        init(context);
    }

    @Override
    public void init(Context context) {
        mSharedPrefsUtil = new SharedPrefsUtil(context);
    }

    @Override
    public void onActivityResult(int i, int i1, @Nullable Intent intent) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // False tells the caller the key was not handled, so its default handling goes on.
        return false;
    }
}
