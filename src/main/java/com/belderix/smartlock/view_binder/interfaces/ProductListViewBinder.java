/*
 * Shows product models as tappable rows, each with a name and a picture, in the RecyclerView
 * obtained from getSelfRecyclerView. getRecyclerView adds a LinearLayoutManager the first time it
 * finds that view without one, and row taps go to the item click listener. Of the request
 * callbacks, only onRequestSucc does anything: it passes the response list on to the request
 * listener.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.product_list.ProductListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.databinding.DeviceModelItemBinding;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class ProductListViewBinder extends BaseViewBinder<ProductListResponse> {

    @Override
    public RecyclerView getRecyclerView() {
        // Only a view with no layout manager gets one, built from the view's own context, so a
        // manager set elsewhere is kept and repeated calls add nothing.
        if (this.getSelfRecyclerView() != null && this.getSelfRecyclerView().getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getSelfRecyclerView().getContext());
            this.getSelfRecyclerView().setLayoutManager(linearLayoutManager);
        }
        return this.getSelfRecyclerView();
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<ProductListResponse>.MyViewHolder holder, final ProductListResponse value, ViewDataBinding binding, int position) {
        DeviceModelItemBinding deviceModelItemBinding = (DeviceModelItemBinding) binding;
        // A null item shows an empty name and passes an empty picture path, with icon_suo02 as the
        // fallback resource argument.
        deviceModelItemBinding.tvDeviceModelName.setText(value != null ? value.getProduct_name(): "");
        // The context is taken from getSelfRecyclerView, so that view must be non-null whenever
        // rows are bound.
        ImageUtils.setImageToView(
                this.getSelfRecyclerView().getContext(),
                value != null ? value.getPic() : "",
                R.mipmap.icon_suo02,
                deviceModelItemBinding.ivDeviceIcon
        );

        deviceModelItemBinding.cdRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(value);
                }
            }
        });
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<ProductListResponse> responses) {
        // The list is forwarded unchanged when a request listener is set; otherwise the result is
        // dropped.
        if (mOnViewBinderRequestListener != null) {
            mOnViewBinderRequestListener.onRequestSucc(responses);
        }
    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    @Override
    public int getItemViewType(ProductListResponse value) {
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.device_model_item;
    }
}
