/*
 * Binds lock user groups into tappable rows of a vertical list, each showing the group avatar, the
 * group name and a role label worked out from the group's role. Tapping a row hands that group to
 * a listener stored through setSelfOnItemClickListener, and newly loaded pages are forwarded to
 * the request listener on the base binder. A private helper removes every item decoration from the
 * list.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.query_lock_user_group_list.LockUserGroupNoHasUserListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.RelationToUserGroupItemBinding;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class QueryLockUserGroupListNoHasUserListViewBinder extends BaseViewBinder<LockUserGroupNoHasUserListResponse> {

    /**
     * Own listener type receiving the group record; taps are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setSelfOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private BaseAty mCtx;
    private RecyclerView mRecyclerView;

    public QueryLockUserGroupListNoHasUserListViewBinder(BaseAty ctx, RecyclerView recyclerView) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));


    }


    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.relation_to_user_group_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemViewType(LockUserGroupNoHasUserListResponse value) {
        return 0;
    }

    //清除 ItemDecoration
    private void clearItemDecoration() {
        // Walks from the last index down so each removal leaves the indices still to visit
        // unchanged; with three decorations it removes 2, then 1, then 0.
        for (int i = mRecyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            mRecyclerView.removeItemDecorationAt(i);
        }
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<LockUserGroupNoHasUserListResponse>.MyViewHolder itemHolder, final LockUserGroupNoHasUserListResponse value, ViewDataBinding giftListItemBinding, final int position) {
        final RelationToUserGroupItemBinding binding = (RelationToUserGroupItemBinding) giftListItemBinding;

        ImageUtils.setImageToView(mCtx, value.getLockgroup_avatar(), binding.ivUserImg);

        binding.tvMember.setText(value.getLockgroup_name());

        //name
        binding.tvGroupName.setText(value.getLockgroup_name());


        // The member label shows the role text that getUserRoleType maps from lockgroup_role.
        binding.tvMember.setText(LockConfigInfoUtils.getUserRoleType(mCtx, value.getLockgroup_role()));

        binding.rlRootContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the group record captured at bind time.
                    mOnItemClickListener.onItemClick(value);
                }
            }
        });

    }


    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<LockUserGroupNoHasUserListResponse> newDataList) {
        // Forwards loaded groups only when a request listener is registered; start and failure
        // callbacks do nothing.
        if (mOnViewBinderRequestListener != null) {
            mOnViewBinderRequestListener.onRequestSucc(newDataList);
        }
    }

    @Override
    public void onRequestFail(String errorCode) {


    }


    /**
     * Callback for row taps, receiving the tapped group record.
     */
    public interface OnItemClickListener {
        void onItemClick(LockUserGroupNoHasUserListResponse value);
    }

}
