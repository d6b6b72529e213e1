/*
 * List-screen counterpart of MxPresenter: the constructor or init builds the model by reflection,
 * tags its requests and subscribes a listener for its start and finish events. On success the
 * model filters its results with getContentFilter, and the result list goes through
 * RecyclerViewPresenter.onFinishRequest, which appends it to the adapter. The page-end flag is
 * then set again from the model's total. onDestroy cancels the tagged request, unhooks the
 * listener and drops the model before the base class releases the view binder.
 */
package com.belnedex.mvp.presenter;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.common.content.listener.IMxModelListener;
import com.belderix.common.content.models.MxBaseModel;
import com.belnedex.mvp.binder.IRecyclerViewBinder;
import com.belnedex.mvp.listener.OnLoadMoreDataListener;

public abstract class MxRecyclerViewPresenter<V extends IRecyclerViewBinder<T>, T extends MxBaseContentData, M extends MxBaseModel>
        extends RecyclerViewPresenter<V, T> {

    private M mModel;
    private String mReqTag;
    /**
     * Stored for subclasses; this class only assigns it through setOnLoadMoreDataListener.
     */
    protected OnLoadMoreDataListener mOnLoadMoreDataListener;

    public void setOnLoadMoreDataListener(OnLoadMoreDataListener listener) {
        mOnLoadMoreDataListener = listener;
    }

    protected MxRecyclerViewPresenter() {

    }

    public MxRecyclerViewPresenter(Class<M> cl, V v) {
        super(v);
        constructor(cl, v);
    }

    public void init(Class<M> cl, V v) {
        setViewBinder(v);
        constructor(cl, v);
    }

    private void constructor(Class<M> cl, V v) {
        try {
            mReqTag = cl.getSimpleName() + System.currentTimeMillis();
            // Needs an accessible no-argument constructor; on failure the exception is only
            // printed and no new model is set.
            mModel = cl.newInstance();
            mModel.setRequestTag(mReqTag);
            mModel.setListener(mModelListener);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public abstract MxFilterContent getContentFilter();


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
            // Cleared before the view check, so a finish that arrives after onDestroy still leaves
            // the presenter not loading.
            mLoading = false;
            IRecyclerViewBinder view = getViewBinder();
            if (view == null)
                return;

            if (resultType == ResultType.Error) {
                onFinishRequest(null, mModel.getErrorMsg());
            } else if (resultType == ResultType.Success) {
                mModel.filter(getContentFilter());
                // RecyclerViewPresenter.onFinishRequest sets the page-end flag from the filtered
                // list size; the next statement overwrites it.
                onFinishRequest(mModel.getResultList(), null);
                // Page end is judged on the fetched count, not the filtered one: 100 fetched items
                // filtered to 90 with page size 100 still leave more pages to load.
                setIsPageEnd(mModel.getTotal() < getPageSize());
            }
        }
    };

    public M getModel() {
        return mModel;
    }
}
