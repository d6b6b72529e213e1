/*
 * Feeds lock user list responses into a RecyclerView for the BaseViewBinder base class. It gives
 * the base class the RecyclerView, a vertical list layout and one row layout. Every item reports
 * view type 0, so every row inflates bound_device_list_item. The row binding method and the
 * request start, success and failure callbacks have empty bodies.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belderix.model_imp.content.response.query_lock_user_list.QueryLockUserListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class QueryLockUserListViewBinder extends BaseViewBinder<QueryLockUserListResponse> {
    private BaseAty mCtx;

    private RecyclerView mRecyclerView;

    public QueryLockUserListViewBinder(BaseAty ctx, RecyclerView recyclerView) {
        mCtx = ctx;
        mRecyclerView = recyclerView;

        // The layout manager is set once, at construction, because a RecyclerView lays out no rows
        // without one; a LinearLayoutManager built from the context stacks rows vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.bound_device_list_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemViewType(QueryLockUserListResponse queryLockUserListResponse) {
        // A constant type means getViewHolderLayout always receives 0, so one layout serves every
        // row.
        return 0;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<QueryLockUserListResponse>.MyViewHolder holder, QueryLockUserListResponse response, ViewDataBinding binding, int position) {

    }


    @Override
    public void onRequestSucc(List<QueryLockUserListResponse> list) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFail(String errMsg) {

    }

    /**
     * Removes every item decoration attached to the RecyclerView; when none is attached, the count
     * is 0 and the loop body never runs.
     */
    private void clearItemDecoration(){
        // remove from the end so the remaining indices stay valid
        for (int i = mRecyclerView.getItemDecorationCount() - 1; i >= 0; --i) {
            mRecyclerView.removeItemDecorationAt(i);
        }
    }
}
