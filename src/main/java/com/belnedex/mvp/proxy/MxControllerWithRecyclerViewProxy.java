/*
 * Works like the plain controller proxy but for a recycler-view presenter and binder. The given
 * RecyclerView is handed to the binder before the presenter's init, and onCreate stores the
 * binding and forwards it to the presenter. init and the other lifecycle callbacks are empty, and
 * no SharedPrefsUtil is kept.
 */
package com.belnedex.mvp.proxy;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.belderix.common.content.models.MxBaseModel;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

public class MxControllerWithRecyclerViewProxy<D extends ViewDataBinding,P extends MxRecyclerViewPresenter, V extends IRecyclerViewBinderImp, M extends MxBaseModel> implements IControllerProxy<D>{

    private P mMxRecyclerViewPresenter;
    private V mIMxViewBinderImp;
    private D mViewDataBinding;

    /**
     * Both classes need accessible no-argument constructors. The two caught reflection failures
     * are only printed, so either field can stay null, and the presenter's init is then skipped.
     */
    public MxControllerWithRecyclerViewProxy(Class<P> presenterClass,
                             Class<V> viewBinderClass,
                             Class<M> modelClass,
                             RecyclerView recyclerView) {
        try {
            mMxRecyclerViewPresenter = presenterClass.newInstance();
            mIMxViewBinderImp = viewBinderClass.newInstance();

            // This is set before the presenter's init, so the binder already holds the view when
            // the presenter receives it. If the binder could not be created, this line is never
            // reached.
            mIMxViewBinderImp.setRecyclerView(recyclerView);

            mMxRecyclerViewPresenter.init(modelClass, (V)mIMxViewBinderImp);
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
        return mMxRecyclerViewPresenter;
    }

    public V getViewBinder() {
        return mIMxViewBinderImp;
    }

    public M getModel() {
        // Returns null if the presenter could not be created; otherwise it returns the presenter's
        // model, cast to M with no check here.
        return mMxRecyclerViewPresenter!=null? (M) mMxRecyclerViewPresenter.getModel() : null;
    }

    @Override
    public void onCreate(Context context, D viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        if (mMxRecyclerViewPresenter !=null) {
            mMxRecyclerViewPresenter.onCreate(context, viewDataBinding);
        }
        // init is empty in this class, so this call has no effect unless a subclass overrides
        // init.
        init(context);
    }

    @Override
    public void init(Context context) {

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
        return false;
    }
}
