/*
 * Shows a list of door-lock users (keys) with their open time, mode icon and label, and lets the
 * hosting screen pick them or unlink them from a user group. The host's type and an
 * OnItemSelectedCallback together drive each row. When the callback reports edit mode, rows show a
 * checkbox, and row clicks toggle it and record the item in mCallBackDataList. The row's bind
 * state then decides whether it is selectable. Outside edit mode, clicking a grouped row opens a
 * delete-relation dialog that reports to OnDeleteRelationCallback. All state is read during
 * binding, so the host must call updateItemUI after changing it.
 */
package com.belderix.smartlock.test;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.HijackAlertConfigActivity;
import com.belderix.smartlock.activity.device.RelationOpenDoorModeActivity;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.OpenDoorModeListItemBinding;
import com.belderix.smartlock.interfaces.OnDeleteRelationCallback;
import com.belderix.smartlock.interfaces.OnItemSelectedCallback;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开门模式管理适配器
 */
public class RyOpenDoorModeListAdapter extends RecyclerView.Adapter<RyOpenDoorModeListAdapter.ViewHolder> {
    /**
     * The hosting screen; whether it is a RelationOpenDoorModeActivity, a
     * HijackAlertConfigActivity or another screen changes both the bind-state rules and the click
     * behaviour.
     */
    private BaseAty mCtx;
    /**
     * Holds the caller's list reference as given; the adapter never changes it, so the caller must
     * refresh the adapter after editing it.
     */
    private List<LockUserListWithUserGroupResponse> mListWithUserGroupResponses = new ArrayList<>();
    /**
     * Starts empty; in edit mode a click that checks a row adds its item and a click that unchecks
     * it removes it (by equals).
     */
    private ArrayList<LockUserListWithUserGroupResponse> mCallBackDataList;
    /**
     * Supplies the edit-mode flag, the selected id list and the current lock group id, and
     * receives clicked rows.
     */
    private OnItemSelectedCallback mOnItemSelectedCallback;
    private OnDeleteRelationCallback mOnDeleteRelationCallback;
    /**
     * Only keeps the most recently inflated binding, which is why binding fetches each row's
     * binding from its holder view instead.
     */
    private OpenDoorModeListItemBinding mOpenDoorModeListItemBinding;
    /**
     * When null every row label becomes the data-exception text; otherwise its display-role flag
     * picks the label format.
     */
    private ProductConfigInfoBean mProductConfigInfoBean;

    public RyOpenDoorModeListAdapter(BaseAty context, List<LockUserListWithUserGroupResponse> data, OnItemSelectedCallback onItemSelectedCallback, ProductConfigInfoBean productConfigInfoBean) {
        mListWithUserGroupResponses = data;
        this.mCtx = context;
        this.mOnItemSelectedCallback = onItemSelectedCallback;
        this.mCallBackDataList = new ArrayList<>();
        this.mProductConfigInfoBean = productConfigInfoBean;
    }

    /**
     * Optional; while unset, confirming the delete dialog does nothing.
     */
    public void setOnDeleteRelationCallback(OnDeleteRelationCallback onDeleteRelationCallback) {
        this.mOnDeleteRelationCallback = onDeleteRelationCallback;
    }

    /**
     * Selection and edit-mode state are read only while binding, so call this after the callback's
     * flag or selected id list changes to redraw every row.
     */
    public void updateItemUI() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mOpenDoorModeListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mCtx), R.layout.open_door_mode_list_item, parent, false);
        return new ViewHolder(mOpenDoorModeListItemBinding.getRoot());
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Views are recycled, so every bind below sets each visible state explicitly; otherwise a
        // row would keep the previous item's look.
        OpenDoorModeListItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);

        itemBinding.tvOpenDoorTime.setText(mListWithUserGroupResponses.get(position).getShow_timestamp());

        itemBinding.ivOpenDoorModeIcon.setImageResource(LockConfigInfoUtils.getOpenDoorModePageOpenDoorModeIcon(mListWithUserGroupResponses.get(position).getLockuser_type()));

        // Direct checkbox taps are blocked so that toggling only happens through the row click
        // listener, which keeps mCallBackDataList in step.
        itemBinding.cbSelectedItem.setClickable(false);

        String dataExceptionText = mCtx.getResources().getString(R.string.data_exception_text);

        // With role display on, the label is role text + "-" + mode text + seq, and a role or type
        // of 0 contributes an empty string; e.g. role 0, a known type and seq 3 give "-" + mode
        // text + "3". With role display off it is mode text + seq.
        String finalLockId = mProductConfigInfoBean != null ? (mProductConfigInfoBean.isIs_lockuser_display_role() ? ((mListWithUserGroupResponses.get(position) != null && mListWithUserGroupResponses.get(position).getLockuser_role() != 0 ? LockConfigInfoUtils.getGroupRoleType(mCtx, mListWithUserGroupResponses.get(position).getLockuser_role()) : "") + "-" + (mListWithUserGroupResponses.get(position) != null && mListWithUserGroupResponses.get(position).getLockuser_type() != 0 ? LockConfigInfoUtils.getOpenDoorMode(mCtx, mListWithUserGroupResponses.get(position).getLockuser_type()) : "") + mListWithUserGroupResponses.get(position).getLockuser_seq()) : ((mListWithUserGroupResponses.get(position) != null && mListWithUserGroupResponses.get(position).getLockuser_type() != 0 ? LockConfigInfoUtils.getOpenDoorMode(mCtx, mListWithUserGroupResponses.get(position).getLockuser_type()) : "") + mListWithUserGroupResponses.get(position).getLockuser_seq())) : dataExceptionText;

        // A missing callback counts as not being in edit mode.
        boolean isChanged = mOnItemSelectedCallback != null ? mOnItemSelectedCallback.isChanged() : false;
        if (isChanged) {
        // The checkbox starts checked only if the item's id is in the callback's selected id list.
        boolean isSelected = mOnItemSelectedCallback != null && mOnItemSelectedCallback.onSelectedItemPrimeKeyList() != null ? mOnItemSelectedCallback.onSelectedItemPrimeKeyList().contains(mListWithUserGroupResponses.get(position).getId()) : false;
        itemBinding.cbSelectedItem.setChecked(isSelected);
            // On the relation screen a row is selectable when its id is non-null and its group id
            // matches the current group or it has no group; otherwise it gets red prohibition
            // text, an alert icon in place of the checkbox and the blocking overlay.
            if (mCtx instanceof RelationOpenDoorModeActivity) {
                if (mListWithUserGroupResponses.get(position).getId() != null && mOnItemSelectedCallback != null && (mListWithUserGroupResponses.get(position).getLockgroup_id().equals(mOnItemSelectedCallback.onCurrentLockGroupId()) || mListWithUserGroupResponses.get(position).getLockgroup() == null)) {
                    itemBinding.tvLockBindState.setTextColor(mCtx.getResources().getColorStateList(R.drawable.text_color_666666_56aaff_selector));
                    itemBinding.tvLockBindState.setText(mCtx.getString(R.string.binded_text));
                    itemBinding.cbSelectedItem.setButtonDrawable(mCtx.getResources().getDrawable(R.drawable.item_select_bg_selector));
                    itemBinding.rlItemDisable.setVisibility(View.GONE);
                    if (mOnItemSelectedCallback.onSelectedItemPrimeKeyList().contains(mListWithUserGroupResponses.get(position).getId())) {
                        itemBinding.cbSelectedItem.setChecked(true);
                    } else {
                        itemBinding.cbSelectedItem.setChecked(false);
                    }
                } else {
                    itemBinding.tvLockBindState.setTextColor(mCtx.getResources().getColor(R.color.color_EB4464));
                    itemBinding.tvLockBindState.setText(mCtx.getString(R.string.prohibition_operation_text));
                    itemBinding.cbSelectedItem.setButtonDrawable(mCtx.getResources().getDrawable(R.mipmap.icon_open_door_record_condition_alert));
                    itemBinding.rlItemDisable.setVisibility(View.VISIBLE);
                }
            } else {
                // On other screens in edit mode, any item already in a group is shown as blocked
                // and only ungrouped items are selectable.
                if (mListWithUserGroupResponses.get(position).getLockgroup() != null) {
                    itemBinding.tvLockBindState.setTextColor(mCtx.getResources().getColor(R.color.color_EB4464));
                    itemBinding.tvLockBindState.setText(mCtx.getString(R.string.prohibition_operation_text));
                    itemBinding.cbSelectedItem.setButtonDrawable(mCtx.getResources().getDrawable(R.mipmap.icon_open_door_record_condition_alert));
                    itemBinding.rlItemDisable.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvLockBindState.setTextColor(mCtx.getResources().getColorStateList(R.drawable.text_color_666666_56aaff_selector));
                    itemBinding.tvLockBindState.setText(mCtx.getString(R.string.binded_text));
                    itemBinding.cbSelectedItem.setButtonDrawable(mCtx.getResources().getDrawable(R.drawable.item_select_bg_selector));
                    itemBinding.rlItemDisable.setVisibility(View.GONE);
                }
            }
        } else {
            // Outside edit mode every row gets the normal look, clearing any blocked look left on
            // a recycled view.
            itemBinding.tvLockBindState.setTextColor(mCtx.getResources().getColorStateList(R.drawable.text_color_666666_56aaff_selector));
            itemBinding.tvLockBindState.setText(mCtx.getString(R.string.binded_text));
            itemBinding.cbSelectedItem.setButtonDrawable(mCtx.getResources().getDrawable(R.drawable.item_select_bg_selector));
            itemBinding.rlItemDisable.setVisibility(View.GONE);
        }
        // The checkbox is visible only in edit mode.
        itemBinding.cbSelectedItem.setVisibility(isChanged ? View.VISIBLE : View.GONE);

        itemBinding.tvLockId.setText(finalLockId);


        // Grouped rows are marked selected so the colour state list shows its selected colour; a
        // new click listener replaces the old one on every bind.
        if (mListWithUserGroupResponses.get(position).getLockgroup() != null) {
            itemBinding.tvLockBindState.setSelected(true);
            // A local copy is taken so the anonymous listener can capture the edit-mode flag as it
            // was at bind time.
            boolean isShowCheckBox = isChanged;
            itemBinding.rlRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowCheckBox) {
                        // Flip the checkbox, mirror the change in mCallBackDataList, then report
                        // the clicked item.
                        if (itemBinding.cbSelectedItem.isChecked()) {
                            itemBinding.cbSelectedItem.setChecked(false);
                            mCallBackDataList.remove(mListWithUserGroupResponses.get(position));
                        } else {
                            itemBinding.cbSelectedItem.setChecked(true);
                            mCallBackDataList.add(mListWithUserGroupResponses.get(position));
                        }

                        if (mOnItemSelectedCallback != null) {
                            mOnItemSelectedCallback.onCurrentSelectedItem(mListWithUserGroupResponses.get(position));
                        }
                    } else {
                        // Outside edit mode, screens other than the hijack screen ask to confirm
                        // unlinking the key from its group; the dialog shows the row label and
                        // group name, and only option index 0 triggers the delete callback.
                        if (!isShowCheckBox && !(mCtx instanceof HijackAlertConfigActivity)) {
                            DialogUtils.deleteRelationDialog(mCtx, finalLockId, mListWithUserGroupResponses.get(position).getLockgroup().getLockgroup_name(), new DialogUtils.OnDeleteTipBottomDialogListsner() {
                                @Override
                                public void onSelectedItem(int which) {
                                    if (which == 0) {
                                        if (mOnDeleteRelationCallback != null) {
                                            mOnDeleteRelationCallback.onDeleteRelation(mListWithUserGroupResponses.get(position));
                                        }
                                    }
                                }
                            });
                        }
                    }

                    // On the hijack screen every click reports the item here as well, in addition
                    // to any report made by the edit-mode branch above.
                    if (mCtx instanceof HijackAlertConfigActivity) {
                        if (mOnItemSelectedCallback != null) {
                            mOnItemSelectedCallback.onCurrentSelectedItem(mListWithUserGroupResponses.get(position));
                        }
                    }
                }
            });
        } else {
            // Ungrouped rows never open the delete dialog; clicks only toggle in edit mode and
            // report on the hijack screen.
            boolean isShowCheckBox = isChanged;
            itemBinding.rlRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowCheckBox) {
                        if (itemBinding.cbSelectedItem.isChecked()) {
                            itemBinding.cbSelectedItem.setChecked(false);
                            mCallBackDataList.remove(mListWithUserGroupResponses.get(position));
                        } else {
                            itemBinding.cbSelectedItem.setChecked(true);
                            mCallBackDataList.add(mListWithUserGroupResponses.get(position));
                        }

                        if (mOnItemSelectedCallback != null) {
                            mOnItemSelectedCallback.onCurrentSelectedItem(mListWithUserGroupResponses.get(position));
                        }
                    }

                    if (mCtx instanceof HijackAlertConfigActivity) {
                        if (mOnItemSelectedCallback != null) {
                            mOnItemSelectedCallback.onCurrentSelectedItem(mListWithUserGroupResponses.get(position));
                        }
                    }
                }
            });
            // This runs after the edit-mode branch, so an ungrouped row always ends up showing the
            // no-bind text, overriding the bound text set earlier in this method.
            itemBinding.tvLockBindState.setSelected(false);
            itemBinding.tvLockBindState.setText(mCtx.getString(R.string.no_bind_text));
        }
    }

    @Override
    public int getItemCount() {
        return mListWithUserGroupResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
