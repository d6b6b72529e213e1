/*
 * Lists open-door record types and reports a tapped row to the selection listener. Each row shows
 * the type's Chinese label and an icon chosen from its type id. Rows are inflated through data
 * binding in onCreateViewHolder and filled in onBindViewHolder, which fetches the binding back
 * from the row view. updateItemUI clears the selection map and rebinds every row.
 */
package com.belderix.smartlock.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.bean.OpenDoorRecordConfigBean;
import com.belderix.smartlock.databinding.DialogOpenDoorRecordItemBinding;
import com.belderix.smartlock.utils.CategoryPopupWindowUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenDoorRecordConfigAdapter extends RecyclerView.Adapter<OpenDoorRecordConfigAdapter.ViewHolder> {
    private BaseAty mCtx;
    /**
     * Overwritten with each new row's binding. onBindViewHolder reads bindings from the holder's
     * view, not from this field.
     */
    private DialogOpenDoorRecordItemBinding mDialogOpenDoorRecordItemBinding;
    private List<OpenDoorRecordConfigBean.Opendoorlog_type_config> mOpenDoorRecords = new ArrayList<>();

    private Map<String, Boolean> mSelectedFlag = new HashMap<>();

    private CategoryPopupWindowUtils.OnOpenDoorModeSelectedListsner mOnItemSelectedCallback;


    public OpenDoorRecordConfigAdapter(BaseAty ctx, List<OpenDoorRecordConfigBean.Opendoorlog_type_config> openDoorRecords,
                                       CategoryPopupWindowUtils.OnOpenDoorModeSelectedListsner onItemSelectedCallback) {
        mOpenDoorRecords = openDoorRecords;
        mCtx = ctx;

        mOnItemSelectedCallback = onItemSelectedCallback;
    }

    public void updateItemUI() {
        mSelectedFlag.clear();

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mDialogOpenDoorRecordItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mCtx), R.layout.dialog_open_door_record_item, parent, false);

        return new ViewHolder(mDialogOpenDoorRecordItemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DialogOpenDoorRecordItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);

        itemBinding.tvItem.setText(mOpenDoorRecords.get(position).getUi_text_cn());
        itemBinding.ivItem.setImageResource(
                LockConfigInfoUtils.getOpenDoorRecordIcon(mOpenDoorRecords.get(position).getType_id()));

        // The listener captures the position the row was bound at and looks up that list entry
        // when tapped. Nothing happens if no listener was given.
        itemBinding.rlRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSelectedCallback != null) {
                    mOnItemSelectedCallback.onOpenDoorRecord(mOpenDoorRecords.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOpenDoorRecords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

            // Holders are kept out of the recycled pool, so a row that comes into view gets a
            // newly created holder rather than one released by another row.
            this.setIsRecyclable(false);
        }
    }
}
