/*
 * Feeds lock user responses that carry user group data into a RecyclerView for the BaseViewBinder
 * base class. It supplies the RecyclerView, a vertical list layout and the user_group_item row
 * layout. All items share view type 0. The caller can register an item click listener through
 * setOnItemClickListener. The row binding method and the request start, success and failure
 * callbacks have empty bodies.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.UserGroupItemBinding;
import com.belderix.smartlock.interfaces.OnItemClickListener;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class QueryLockUserListWithUserGroupViewBinder extends BaseViewBinder<LockUserListWithUserGroupResponse> {
    private BaseAty mCtx;

    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;

    private UserGroupItemBinding mUserGroupItemBinding;

    public QueryLockUserListWithUserGroupViewBinder(BaseAty ctx, RecyclerView recyclerView) {
        mCtx = ctx;
        mRecyclerView = recyclerView;

        // Setting the layout manager here, before any adapter binds rows, lets the list lay out as
        // a single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.user_group_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemViewType(LockUserListWithUserGroupResponse lockUserListWithUserGroupResponse) {
        // Every item returns 0, so getViewHolderLayout always gets 0 and inflates the same row
        // layout.
        return 0;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<LockUserListWithUserGroupResponse>.MyViewHolder holder, LockUserListWithUserGroupResponse response, ViewDataBinding binding, int position) {

    }

    @Override
    public void onRequestSucc(List<LockUserListWithUserGroupResponse> list) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFail(String errMsg) {

    }

    /**
     * Walks from the last index down to 0 and removes each item decoration; an empty decoration
     * list skips the loop.
     */
    private void clearItemDecoration(){
        // remove from the end so the remaining indices stay valid
        for (int i = mRecyclerView.getItemDecorationCount() - 1; i >= 0; --i) {
            mRecyclerView.removeItemDecorationAt(i);
        }
    }
}
