/*
 * Shows the door keys of a lock user group as rows, each with a label built from the product
 * configuration and a mode icon. A divider runs under each row. Calling
 * notifyDataSetChanged(boolean) sets whether the last row's divider is hidden and then rebinds
 * every row.
 */
package com.belderix.smartlock.test;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_group_list_has_user.LockusersBean;
import com.belderix.smartlock.R;
import com.belderix.smartlock.databinding.UserGroupDoorKeyListItemBinding;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门锁用户组/门锁下的门锁钥匙列表适配器
 */
public class RyUserGroup_DoorKeyListAdapter extends RecyclerView.Adapter<RyUserGroup_DoorKeyListAdapter.ViewHolder> {
    private Context mCtx;
    /**
     * Holds the caller's list reference; its size sets the row count and decides which row is
     * last.
     */
    private List<LockusersBean> mUserBeanList = new ArrayList<>();
    private boolean mIsHideBottomLine = false;//是否隐藏最后一项的底部分割线
    private ProductConfigInfoBean mProductConfigInfo;
    /**
     * Only the most recently inflated binding is kept, so binding reads each row's binding from
     * its holder view.
     */
    private UserGroupDoorKeyListItemBinding mUserGroupDoorKeyListItemBinding;

    public RyUserGroup_DoorKeyListAdapter(Context context, List<LockusersBean> data, ProductConfigInfoBean productConfigInfo) {
        this.mUserBeanList = data;
        this.mCtx = context;
        this.mProductConfigInfo = productConfigInfo;
    }

    /**
     * The flag is stored before the full rebind because it is read only while binding the last
     * row.
     */
    public void notifyDataSetChanged(boolean isHideBottomLine) {
        mIsHideBottomLine = isHideBottomLine;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mUserGroupDoorKeyListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mCtx), R.layout.user_group_door_key_list_item, parent, false);
        return new ViewHolder(mUserGroupDoorKeyListItemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserGroupDoorKeyListItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);

        String dataExceptionText = mCtx.getResources().getString(R.string.data_exception_text);

        // With role display on, the label is role text + " - " + mode text + seq, e.g. "<role> -
        // <mode>2" for seq 2; with it off it is mode text + seq. A null configuration shows the
        // data-exception text.
        String lockUserId = mProductConfigInfo != null ? (mProductConfigInfo.isIs_lockuser_display_role() ? (LockConfigInfoUtils.getUserRoleType(mCtx, mUserBeanList.get(position).getLockuser_role()) + " - " + LockConfigInfoUtils.getOpenDoorMode(mCtx, mUserBeanList.get(position).getLockuser_type()) + mUserBeanList.get(position).getLockuser_seq()) : (LockConfigInfoUtils.getOpenDoorMode(mCtx, mUserBeanList.get(position).getLockuser_type()) + mUserBeanList.get(position).getLockuser_seq())) : dataExceptionText;

        itemBinding.tvKeyName.setText(lockUserId);

        itemBinding.ivKeyIcon.setImageResource(LockConfigInfoUtils.getUserGroupPageOpenDoorModeIcon(mUserBeanList.get(position).getLockuser_type()));

        // The divider is hidden only on the last row and only when the flag is set; e.g. with 3
        // items and the flag on, position 2 hides it while positions 0 and 1 keep it.
        itemBinding.vLine.setVisibility(position == mUserBeanList.size() - 1 && mIsHideBottomLine ? View.GONE : View.VISIBLE);

        // Logs each bound item's string form at debug level.
        LogUtil.d("test.item ===> " + mUserBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return mUserBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
