/*
 * Sets up a vertical list of lock records that uses the user-group item layout with a single view
 * type. Its bind and request callbacks have empty bodies, so rows receive no record data and
 * loaded pages are not passed on. It declares its own click-listener interface taking a
 * LockRecordResponse, stored through setSelfOnItemClickListener.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belderix.model_imp.content.response.lock_record.LockRecordResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.UserGroupItemBinding;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class QueryLockRecordViewBinder extends BaseViewBinder<LockRecordResponse> {

    private BaseAty mCtx;
    private RecyclerView mRecyclerView;
    private UserGroupItemBinding mUserGroupItemBinding;

    public QueryLockRecordViewBinder(BaseAty ctx, RecyclerView recyclerView) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    @Override
    public int getItemViewType(LockRecordResponse value) {
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        // Shares the user-group row layout with QueryLockUserGroupListHasUserViewBinder.
        return R.layout.user_group_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<LockRecordResponse>.MyViewHolder holder, final LockRecordResponse value, ViewDataBinding giftListItemBinding, int position) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<LockRecordResponse> newDataList) {

    }

    @Override
    public void onRequestFail(String errorCode) {

    }


    public void setSelfOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Declaring a field with this name hides the listener field inherited from BaseViewBinder;
     * only setSelfOnItemClickListener assigns it.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(LockRecordResponse value);
    }
}
