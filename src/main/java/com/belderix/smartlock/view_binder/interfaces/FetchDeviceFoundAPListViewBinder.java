/*
 * Lists the access points found during device network setup in a vertical RecyclerView, with a
 * divider between rows, and tracks which one the user picked. Tapping a row stores its position in
 * mSelectedPosition and asks the adapter to rebind every row, so only that row shows as selected.
 * It then reports the row's name with an empty password to OnApListClickedListener. Rows use one
 * view type and the device_ap_list_item layout.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.mx_config_library.response.config_net.ap_list.DeviceApListContentData;
import com.belderix.smartlock.R;
import com.belderix.smartlock.databinding.DeviceApListItemBinding;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

import java.util.List;

public class FetchDeviceFoundAPListViewBinder implements IRecyclerViewBinder<DeviceApListContentData> {

    private Context mCtx;
    private RecyclerView mRecyclerView;
    /**
     * Starts at -2, which no adapter position can equal, so no row is selected until the first
     * tap.
     */
    private int mSelectedPosition = -2;
    private OnApListClickedListener mOnApListClickedListener;

    /**
     * Installs the layout manager and a vertical divider drawn with recyclerview_divider_drawable;
     * each construction on the same view adds one more decoration.
     */
    public FetchDeviceFoundAPListViewBinder(Context ctx, RecyclerView recyclerView) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mCtx));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.mCtx, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(this.mCtx.getResources().getDrawable(R.drawable.recyclerview_divider_drawable));
        this.mRecyclerView.addItemDecoration(itemDecoration);
    }
    /**
     * Receives the chosen access point; this class always passes apPwd as an empty string.
     */
    public interface OnApListClickedListener {
        void onApListItemClicked(String apName, String apPwd);
    }

    public void setOnApListClickedListener(OnApListClickedListener onApListClickedListener) {
        this.mOnApListClickedListener = onApListClickedListener;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<DeviceApListContentData>.MyViewHolder holder, final DeviceApListContentData value, ViewDataBinding binding, final int position) {
        DeviceApListItemBinding deviceApListItemBinding = (DeviceApListItemBinding) binding;

        // The signal strength picks the icon through LockConfigInfoUtils, with 100 used when the
        // item is null.
        deviceApListItemBinding.ivSsid.setImageResource(LockConfigInfoUtils.getSoftApIcon(value != null ? value.getRssi(): 100));
        deviceApListItemBinding.tvSsid.setText(value.getName());
        // The selection state is recomputed on every bind by comparing positions, so a recycled
        // holder does not keep an old selected look.
        deviceApListItemBinding.llDeviceApListRoot.setSelected(this.mSelectedPosition == position);
        deviceApListItemBinding.llDeviceApListRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before notifying, so the full rebind that follows
                // already sees the new position; position is the value captured when this row was
                // bound.
                mSelectedPosition = position;
                mRecyclerView.getAdapter().notifyDataSetChanged();
                if (mOnApListClickedListener != null) {
                    mOnApListClickedListener.onApListItemClicked(value.getName(), "");
                }
            }
        });
    }

    @Override
    public int getItemViewType(DeviceApListContentData value) {
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.device_ap_list_item;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<DeviceApListContentData> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }
}
