/*
 * Presenter for a single-content screen whose model is created by reflection from its class.
 * Either the two-argument constructor or init must run first: it stores the view binder, builds
 * the model, tags it and subscribes the private model listener. onCreate then keeps the data
 * binding and asks the view to find its views. The model listener turns start events into
 * onStartRequest and successful finishes into a filtered result list passed to onFinishRequest.
 * onFinishRequest sends that list to any new-data listener, binds its first item into the stored
 * binding and reports success. onDestroy cancels the tagged request and detaches from the model.
 */
package com.belnedex.mvp.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.common.content.listener.IMxModelListener;
import com.belderix.common.content.models.MxBaseModel;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class MxPresenter<V extends IMxViewBinder<T>,
        T extends MxBaseContentData,
        M extends MxBaseModel>
        extends Presenter<List<T>, V> {

    private M mModel;
    /**
     * The tag is the model class's simple name plus the current milliseconds, and onDestroy
     * cancels requests by this tag.
     */
    private String mReqTag;
    private ViewDataBinding mViewDataBinding;

    protected MxPresenter() {
    }

    protected MxPresenter(Class<M> cl, V v) {
        super(v);
        constructor(cl, v);
    }

    public void init(Class<M> cl, V v) {
        setViewBinder(v);
        constructor(cl, v);
    }

    protected String getReqTag() {
        return mReqTag;
    }

    protected void constructor(Class<M> cl, V v) {
        try {
            mReqTag = cl.getSimpleName() + System.currentTimeMillis();
            // newInstance needs an accessible no-argument constructor; when it fails, the
            // exception is only printed and no new model is set.
            mModel = cl.newInstance();
            mModel.setRequestTag(mReqTag);
            mModel.setListener(mModelListener);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
        super.onCreate(context, dataBinding);
        // Kept so onFinishRequest can bind the first item of each result into this binding.
        this.mViewDataBinding = dataBinding;
        getViewBinder().findViews();
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.cancleRequestByTag(mReqTag);
            mModel.setListener(null);
            mModel = null;
        }
        mModel = null;
        super.onDestroy();
    }

    private IMxModelListener mModelListener = new IMxModelListener<T>() {
        @Override
        public void onStarted() {
            onStartRequest();
        }

        @Override
        public void onFinished(ResultType resultType, T result, String errorMsg) {
            // After onDestroy has cleared the view binder, late results are dropped here.
            V view = getViewBinder();
            if (view == null)
                return;
            // Result types other than Error and Success trigger nothing.
            if (resultType == ResultType.Error) {
                onFinishRequest(null, mModel.getErrorMsg());
            } else if (resultType == ResultType.Success) {
                // Filtering runs before the result list is read and handed on.
                mModel.filter(getContentFilter());
                onFinishRequest(mModel.getResultList(), null);
            }
        }
    };

    public abstract MxFilterContent getContentFilter();

    @Override
    public List<T> onNewData(Object data) {
        // Non-list data yields an empty list, so onFinishRequest still reports success but binds
        // nothing.
        return data instanceof List ? (List<T>) data : new ArrayList<>();
    }

    @Override
    public void onFinishRequest(Object data, String errorMsg) {
        mLoading = false;
        if (data != null) {
            List<T> list = onNewData(data);
            if (list != null) {
                if (mNewDataListener != null) {
                    mNewDataListener.OnNewData(list);
                }
                if (list.size() > 0) {
                    // Only the first element is bound into the screen's binding; the whole list
                    // reaches the view only through onRequestSucc.
                    getViewBinder().bindViews(list.get(0), mViewDataBinding);
                }
                getViewBinder().onRequestSucc(list);
            }
        } else {
            if (mNewDataListener != null) {
                mNewDataListener.OnError(errorMsg);
            }
            getViewBinder().onRequestFail(errorMsg);
        }
    }

    public M getModel() {
        return mModel;
    }
}
