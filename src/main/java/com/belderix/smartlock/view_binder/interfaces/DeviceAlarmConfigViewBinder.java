/*
 * Shows alarm phone numbers as rows of a vertical RecyclerView, each formatted as an area code
 * followed by a number, and forwards row taps to the item click listener inherited from
 * BaseViewBinder. The constructor installs a LinearLayoutManager on the given view, and
 * getRecyclerView hands that same view back. Every item uses the single alert_phone_num_item
 * layout with view type 0. The request callbacks are empty, so any response handling happens
 * outside this class.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.device_alarm_config.DeviceAlarmConfigResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.AlertPhoneNumItemBinding;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class DeviceAlarmConfigViewBinder extends BaseViewBinder<DeviceAlarmConfigResponse> {

    private BaseAty mCtx;
    private RecyclerView mRecyclerView;

    /**
     * The layout manager is set at construction time, so recyclerView must be non-null, and the
     * manager takes ctx as its context.
     */
    public DeviceAlarmConfigViewBinder(BaseAty ctx, RecyclerView recyclerView) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mCtx));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<DeviceAlarmConfigResponse>.MyViewHolder holder, final DeviceAlarmConfigResponse value, ViewDataBinding binding, int position) {
        AlertPhoneNumItemBinding alertPhoneNumItemBinding = (AlertPhoneNumItemBinding) binding;

        // Builds the label as a plus sign, the area, two spaces and the phone; for example, area
        // 44 and phone 1234 give "+44  1234", and StringBuilder appends a null part as the text
        // null.
        alertPhoneNumItemBinding.tvPhoneNum.setText(
                new StringBuilder()
                        .append("+")
                        .append(value.getLockalarm_area())
                        .append("  ")
                        .append(value.getLockalarm_phone())
                        .toString()
        );

        alertPhoneNumItemBinding.rlRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, in which case the tap is dropped; otherwise it
                // receives the item captured when this row was bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(value);
                }
            }
        });
    }

    @Override
    public int getItemViewType(DeviceAlarmConfigResponse value) {
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.alert_phone_num_item;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<DeviceAlarmConfigResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }
}
