/*
 * Binds lock user groups, each with its lock users, into rows holding a nested door-key list that
 * shows three entries by default. bindItemViews copies the group's users into totalDataList, fills
 * currentList with the first three and hands currentList to a new RyUserGroup_DoorKeyListAdapter;
 * the expand control rewrites currentList in place to switch between all users and the first
 * three. Group names add a role label when the product configuration asks for it. The more button
 * hands the group to a listener set through setSelfOnItemClickListener, and loaded pages go to the
 * request listener.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_group_list_has_user.LockUserGroupHasUserResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.UserGroupItemBinding;
import com.belderix.smartlock.test.RyUserGroup_DoorKeyListAdapter;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class QueryLockUserGroupListHasUserViewBinder extends BaseViewBinder<LockUserGroupHasUserResponse> {
    /**
     * Own listener for the more button, receiving the whole group.
     */
    private OnItemClickListener mOnItemClickListener;
    private BaseAty mCtx;
    private RecyclerView mRecyclerView;
    /**
     * May be null, in which case group names fall back to the data-exception text; it is also
     * handed to the nested adapter.
     */
    private ProductConfigInfoBean mProductConfigInfo;

    public QueryLockUserGroupListHasUserViewBinder(BaseAty ctx, RecyclerView recyclerView, ProductConfigInfoBean productConfigInfo) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        this.mProductConfigInfo = productConfigInfo;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));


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
    public int getItemViewType(LockUserGroupHasUserResponse value) {
        return 0;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<LockUserGroupHasUserResponse>.MyViewHolder itemHolder, final LockUserGroupHasUserResponse value, ViewDataBinding giftListItemBinding, final int position) {
        final UserGroupItemBinding binding = (UserGroupItemBinding) giftListItemBinding;




        // A fresh copy made on every bind keeps the expand state local to this row.
        final List totalDataList = new ArrayList<>();

        totalDataList.addAll(value.getLockusers());


        // The expand control shows only when there are more than three users, such as four; with
        // three or fewer everything already fits.
        if (totalDataList != null && totalDataList.size() > 3) {
            binding.llExpandList.setVisibility(View.VISIBLE);
        } else {
            binding.llExpandList.setVisibility(View.GONE);
        }
        //第一次显示默认显示3条
        final List currentList = new ArrayList<>();
        // Copies at most the first three users, so for 5 users currentList holds indices 0 to 2.
        for (int i = 0; i < totalDataList.size(); i++) {
            if (i < 3) {
                currentList.add(totalDataList.get(i));
            }
        }
        // A new adapter and layout manager are created on every bind, so a recycled row is rebuilt
        // for the current group's users.
        final RyUserGroup_DoorKeyListAdapter doorKeyListAdapter = new RyUserGroup_DoorKeyListAdapter(mCtx, currentList, mProductConfigInfo);
        binding.ryDoorKeyList.setLayoutManager(new LinearLayoutManager(mCtx));
        binding.ryDoorKeyList.setAdapter(doorKeyListAdapter);
        // The flag is true when the group has three or fewer users.
        doorKeyListAdapter.notifyDataSetChanged(totalDataList.size() < 4);
        // Only the first row shows the top divider; the else branch clears it on recycled views.
        if (position == 0) {
            binding.vTopLine.setVisibility(View.VISIBLE);
        } else {
            binding.vTopLine.setVisibility(View.GONE);
        }

        String groupName = mCtx.getResources().getString(R.string.data_exception_text);
        if (mProductConfigInfo != null) {
            if (mProductConfigInfo.isIs_lockgroup_display_role()) {
                // With role display on and a nonzero role, the role label is added in full-width
                // parentheses, so name A with label X gives A（X）; role 0 adds nothing.
                groupName = value.getLockgroup_name() + ((value.getGroupRole() != 0) ? ("（" + LockConfigInfoUtils.getGroupRoleType(mCtx, value.getGroupRole()) + "）") : "");
            } else {
                groupName = value.getLockgroup_name();
            }
        }
        binding.tvUserName.setText(groupName);


        ImageUtils.setImageToView(mCtx, value.getLockgroup_avatar(), binding.ivUserIcon);

        // Resets the arrow to the collapsed state to match currentList, because a recycled view
        // may still be selected.
        binding.ivHideItem.setSelected(false);
        binding.llExpandList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fewer than four entries means the list is collapsed, so it expands; with 5 users
                // one tap shows all 5 and selects the arrow, and the next tap trims back to 3.
                if (currentList.size() < 4) {
                    currentList.clear();
                    currentList.addAll(totalDataList);
                    binding.ivHideItem.setSelected(true);
                } else {
                    currentList.clear();
                    for (int i = 0; i < totalDataList.size(); i++) {
                        if (i < 3) {
                            currentList.add(totalDataList.get(i));
                        }
                    }
                    binding.ivHideItem.setSelected(false);
                }
                // Notifies the nested adapter after currentList has changed in place.
                doorKeyListAdapter.notifyDataSetChanged(totalDataList.size() < 4);

            }
        });


        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The more button passes the whole group, not the position.
                    mOnItemClickListener.onItemClick(value);
                }
            }
        });


    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<LockUserGroupHasUserResponse> newDataList) {
        // Forwards loaded groups only when a request listener is registered.
        if (mOnViewBinderRequestListener != null) {
            mOnViewBinderRequestListener.onRequestSucc(newDataList);
        }
    }

    @Override
    public void onRequestFail(String errorCode) {


    }

    public void setSelfOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(LockUserGroupHasUserResponse value);
    }
}
