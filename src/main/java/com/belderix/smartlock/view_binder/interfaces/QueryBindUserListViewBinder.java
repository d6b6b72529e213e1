/*
 * Binds users bound to a device into rows of a vertical list, showing each user's phone number in
 * the name field and loading their avatar. A missing record or end-user falls back to empty text
 * and an empty image path. Row taps hand the whole record to the item-click listener, and loaded
 * pages are forwarded to the request listener when one is registered.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.bind_users.BindUserListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.FamilyMemberItemBinding;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class QueryBindUserListViewBinder extends BaseViewBinder<BindUserListResponse> {

    private BaseAty mCtx;
    private RecyclerView mRecyclerView;

    public QueryBindUserListViewBinder(BaseAty ctx, RecyclerView recyclerView) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    @Override
    public int getItemViewType(BindUserListResponse value) {
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.family_member_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    public void bindItemViews(RecyclerViewAdapter<BindUserListResponse>.MyViewHolder holder, final BindUserListResponse value, ViewDataBinding giftListItemBinding, int position) {

        FamilyMemberItemBinding familyMemberItemBinding = (FamilyMemberItemBinding) giftListItemBinding;

        // The phone number, not a display name, fills the name field.
        familyMemberItemBinding.tvUserName.setText(value != null && value.getEnduser() != null ? value.getEnduser().getPhone() : "");
        ImageUtils.setImageToView(mCtx, value != null && value.getEnduser() != null ? value.getEnduser().getAvatar() : "", familyMemberItemBinding.ivUserAvatar);

        familyMemberItemBinding.rlRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the record itself, unlike the alarm binder, which reports the row
                    // position.
                    mOnItemClickListener.onItemClick(value);
                }
            }
        });
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<BindUserListResponse> newDataList) {
        // Forwards loaded users only when a listener is registered; start and failure callbacks do
        // nothing.
        if (mOnViewBinderRequestListener != null) {
            mOnViewBinderRequestListener.onRequestSucc(newDataList);
        }
    }

    @Override
    public void onRequestFail(String errorCode) {


    }


}
