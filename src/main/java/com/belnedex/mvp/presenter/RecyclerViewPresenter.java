/*
 * Presenter for paged lists that owns a RecyclerViewAdapter and attaches it to the view binder's
 * RecyclerView in either onCreate. onFinishRequest appends each page to the adapter and sets the
 * page-end flag when a page holds fewer than mPageSize items. The adapter calls onPageEnd when the
 * last row is bound, the presenter is not loading and that flag is set. onAsynRequest clears the
 * adapter first, so the new list replaces what was shown. Both methods report to the new-data
 * listener and to the view's success or failure callback.
 */
package com.belnedex.mvp.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belnedex.mvp.adapter.RecyclerViewAdapter;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewPresenter<V extends IRecyclerViewBinder<T>, T> extends Presenter<List<T>, V> {

    /**
     * Raw type, so the adapter's items are untyped here; it is created in onCreate, so getAdapter
     * returns null before that.
     */
    private RecyclerViewAdapter mAdapter;
    /**
     * Default page size of 100; a page with fewer items is treated as the last.
     */
    private int mPageSize = 100;
    private boolean mIsPageEnd = false;

    protected RecyclerViewPresenter() {

    }

    public RecyclerViewPresenter(V v) {
        super(v);
    }

    public void setIsPageEnd(boolean end) {
        mIsPageEnd = end;
    }

    public boolean isPageEnd() {
        return mIsPageEnd;
    }

    public abstract void onPageEnd();

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int size) {
        mPageSize = size;
    }

    /**
     * The adapter's clearData does not notify, so the refresh happens here; any exception,
     * including one from a null adapter, is swallowed.
     */
    public void clearData() {
        try {
            getAdapter().clearData();
            getAdapter().notifyDataSetChanged();
        } catch (Exception ase) {
        }
    }

    public void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFinishRequest(Object data, String errorMsg) {
        mLoading = false;
        if (data != null) {
            List<T> list = onNewData(data);
            if (list != null) {
                // Example: with a page size of 100, a page of 40 items sets page end and a page of
                // 100 clears it.
                if (list.size() < mPageSize) {
                    // no more data
                    mIsPageEnd = true;
                } else {
                    mIsPageEnd = false;
                }
                if (mNewDataListener != null) {
                    mNewDataListener.OnNewData(list);
                }
                if (list != null) {
                    // Appends rather than replaces; clearing is left to clearData or
                    // onAsynRequest.
                    getAdapter().updateData(list);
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

    /**
     * The adapter is emptied before the data is checked, so the shown list is cleared even when
     * the request failed.
     */
    public void onAsynRequest(Object data, String errorMsg) {
        mLoading = false;
        clearData();
        if (data != null) {
            // Cast directly without the instanceof check in onNewData, so non-list data throws
            // ClassCastException here.
            List<T> list = (List<T>) data;
            if (list != null) {
                if (list.size() < mPageSize) {
                    // no more data
                    mIsPageEnd = true;
                } else {
                    mIsPageEnd = false;
                }
                if (mNewDataListener != null) {
                    mNewDataListener.OnNewData(list);
                }
                // An empty list skips updateData but still reaches onRequestSucc.
                if (list.size() > 0) {
                    getAdapter().updateData(list);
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

    /**
     * Same setup as the two-argument onCreate, but it does not call the base onCreate.
     */
    public void onCreate(Context context) {
        mAdapter = new RecyclerViewAdapter(context, null, this);
        // A binder without a RecyclerView still gets an adapter, which then collects data that is
        // not shown.
        if (getViewBinder().getRecyclerView() != null) {
            getViewBinder().getRecyclerView().setAdapter(mAdapter);
        }
    }

    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
        super.onCreate(context, dataBinding);
        mAdapter = new RecyclerViewAdapter(context, null, this);
        if (getViewBinder().getRecyclerView() != null) {
            getViewBinder().getRecyclerView().setAdapter(mAdapter);
        }
    }

    @Override
    public List<T> onNewData(Object data) {
        // Non-list data becomes an empty list, which appends nothing and sets the page-end flag.
        return data instanceof List ? (List<T>) data : new ArrayList<>();
    }


    @Override
    public V getViewBinder() {
        return (V) super.getViewBinder();
    }

    protected RecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
}
