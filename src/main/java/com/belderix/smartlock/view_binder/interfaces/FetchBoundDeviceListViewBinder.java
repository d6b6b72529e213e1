/*
 * Renders the user's bound locks as rows in a vertical RecyclerView and opens a detail screen when
 * a row's content is tapped. For each item, bindItemViews fills in the lock image, the battery
 * icon, the battery text colour and percentage, the top line, the alias and the role text. It
 * falls back to defaults when the device or its snapshot data is missing. The constructor sets a
 * LinearLayoutManager on the supplied view, which getRecyclerView returns unchanged, and all rows
 * share one layout with view type 0.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.bound_device_list.BoundDeviceListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.BoundDeviceListItemBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.utils.UserRoleUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchBoundDeviceListViewBinder extends BaseViewBinder<BoundDeviceListResponse> {

    private BaseAty mCtx;
    private RecyclerView mRecyclerView;

    /**
     * recyclerView must be non-null, because its layout manager is set immediately using ctx as
     * the context.
     */
    public FetchBoundDeviceListViewBinder(BaseAty ctx, RecyclerView recyclerView) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mCtx));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    /**
     * Leaves mRecyclerView with no item decorations at all.
     */
    private void clearItemDecoration() {
        // Remove from the end so that shifting indices do not skip decorations
        for (int i = this.mRecyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            this.mRecyclerView.removeItemDecorationAt(i);
        }
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<BoundDeviceListResponse>.MyViewHolder holder, final BoundDeviceListResponse value, ViewDataBinding binding, int position) {
        BoundDeviceListItemBinding boundDeviceListItemBinding = (BoundDeviceListItemBinding) binding;
        // 设置网络状态
        boundDeviceListItemBinding.setIsOnline(true);

        // 设置锁的图标
        ImageUtils.setImageToView(this.mCtx,
                value != null && value.getDevice() != null
                        ? value.getDevice().getProduct_pic() : "",
                R.mipmap.icon_suo02,
                boundDeviceListItemBinding.ivDeviceDetail);

        // 设置锁电池显示
        ImageUtils.setImageToView(this.mCtx,
                value != null && value.getDevice() != null && value.getDevice().getSnapshot() != null && value.getDevice().getSnapshot().getData() != null
                        ? LockConfigInfoUtils.getLockBatteryIcon(value.getDevice().getSnapshot().getData().getBatteryPercentage())
                        : R.mipmap.battery_percent_100,
                boundDeviceListItemBinding.ivBattery);
        // The text colour uses the same null chain, so a missing reading is coloured as if it were
        // 100.
        boundDeviceListItemBinding.tvBattery.setTextColor(this.mCtx.getResources().getColor(
                LockConfigInfoUtils.getLockBatteryTextColor(
                        value != null && value.getDevice() != null && value.getDevice().getSnapshot() != null && value.getDevice().getSnapshot().getData() != null
                                ? value.getDevice().getSnapshot().getData().getBatteryPercentage() : 100)
        ));
        // The percentage is turned into a string and fed to the lock_battery_percent_text format
        // resource; for example, a reading of 42 passes "42", and missing data passes "100".
        boundDeviceListItemBinding.tvBattery.setText(
                String.format(
                        this.mCtx.getResources().getString(R.string.lock_battery_percent_text),
                        String.valueOf(
                                value != null && value.getDevice() != null && value.getDevice().getSnapshot() != null && value.getDevice().getSnapshot().getData() != null
                                        ? value.getDevice().getSnapshot().getData().getBatteryPercentage() : 100)
                )
        );

        // Only the row at position 0 shows the top line; every other row hides it with GONE, so it
        // takes no space.
        boundDeviceListItemBinding.vTopLine.setVisibility(

                position == 0 ? View.VISIBLE : View.GONE
        );
        // 设置锁的名字
        boundDeviceListItemBinding.tvLockName.setText(value.getDevice_alias());
        // 设置用户角色展示
        boundDeviceListItemBinding.tvUserRole.setText(UserRoleUtils.getUserRole(value.getIs_admin()));

        // The device is read at tap time, and the listener returns early when it is null, so no
        // screen is opened for an item without a device.
        boundDeviceListItemBinding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value.getDevice() == null) {
                    return;
                }
                // The device key goes under the device_id name, with product_key and is_admin
                // alongside; is_admin is converted with String.valueOf, so a value of 1 becomes
                // "1".
                Map<String, String> params = new HashMap<>();
                params.put("device_id", value.getDevice().getDevice_key());   // 获取 device_id
                params.put("product_key", value.getDevice().getProduct_key());
                params.put("is_admin", String.valueOf(value.getIs_admin()));
                // The target is named by the string com.belderix.smartlock.deviceDetailActivity,
                // and mCtx and the map built above are passed with it.
                ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.deviceDetailActivity", params);
            }
        });
    }

    @Override
    public int getItemViewType(BoundDeviceListResponse value) {
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.bound_device_list_item;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<BoundDeviceListResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }
}
