/*
 * Lists the phone numbers configured for hijack alerts in a RecyclerView, using one row layout and
 * one view type. Each row shows the area code with a leading plus, two spaces and the phone
 * number. A tap anywhere on the row passes that row's response to the item click listener, if one
 * is set. Loaded lists go to the listener inherited from BaseViewBinder. The request start and
 * failure callbacks have empty bodies.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.query_prevention_hijack_config_list.QueryPreventionHijackConfigListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.HijackAlertUserPhoneNumItemBinding;
import com.belderix.smartlock.interfaces.OnItemClickListener;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public class QueryPreventionHijackConfigListViewBinder extends BaseViewBinder<QueryPreventionHijackConfigListResponse> {
    private BaseAty mCtx;

    private RecyclerView mRecyclerView;

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * receives taps.
     */
    private OnItemClickListener mOnItemClickListener;

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public QueryPreventionHijackConfigListViewBinder(BaseAty ctx, RecyclerView boundDeviceListView) {
        mCtx = ctx;
        mRecyclerView = boundDeviceListView;

        // Setting the layout manager at construction stacks the phone rows vertically before any
        // data arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.hijack_alert_user_phone_num_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemViewType(QueryPreventionHijackConfigListResponse object) {
        // A constant 0 keeps every row on hijack_alert_user_phone_num_item, which makes the cast
        // in bindItemViews valid.
        return 0;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<QueryPreventionHijackConfigListResponse>.MyViewHolder holder, final QueryPreventionHijackConfigListResponse res, ViewDataBinding binding, int position) {
        HijackAlertUserPhoneNumItemBinding hijackAlertUserPhoneNumItemBinding = (HijackAlertUserPhoneNumItemBinding)binding;
        // For example, area 44 and phone 123 display as "+44  123".
        hijackAlertUserPhoneNumItemBinding.tvPhoneNum.setText("+"+res.getLockhijack_area()+ "  "+res.getLockhijack_phone());
        // Each bind attaches a new click listener, which replaces the previous one on a recycled
        // row, so a tap always reports the current item.
        hijackAlertUserPhoneNumItemBinding.rlRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(res);
                }
            }
        });
    }

    @Override
    public void onRequestSucc(List<QueryPreventionHijackConfigListResponse> list) {
        // Hands the loaded list to the inherited listener when one is registered; otherwise the
        // list is not passed on.
        if (mOnViewBinderRequestListener != null)
            mOnViewBinderRequestListener.onRequestSucc(list);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFail(String errMsg) {

    }
}
