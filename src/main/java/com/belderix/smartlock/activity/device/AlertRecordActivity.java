/*
 * Shows a device's alarm records in a list with pull-to-refresh and paged loading. onCreate reads
 * the device key and product config from the Intent, builds a view binder around the RecyclerView,
 * hands it to a presenter and loads the first page. Each page request goes through
 * queryAlarmRecord: an empty endId starts from the top, and the presenter's getEndId() continues
 * after the last loaded record. The request callback ends the refresh or load-more animation. The
 * binder listener switches between the list and the no-data view. A device log push for this
 * device whose model key contains "DeviceAlarm" starts a fresh refresh.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.response.AlertRecordResponse;
import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseDeviceLogAty;
import com.belderix.smartlock.databinding.ActivityAlertRecordBinding;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.QueryAlarmRecordPresenter;
import com.belderix.smartlock.view_binder.interfaces.QueryAlarmRecordViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：告警记录
 */
public class AlertRecordActivity extends BaseDeviceLogAty {
    private ActivityAlertRecordBinding mActivityAlertRecordBinding;
    /**
     * Taken from the "device_id" extra; it is the key sent with every query and the one
     * onRefreshDeviceLog compares against.
     */
    private String mDeviceKey = "";
    private String mProductConfigInfo = "";
    private ProductConfigInfoResponse mProductConfigInfoResponse;
    private QueryAlarmRecordPresenter mQueryAlarmRecordPresenter;
    ArrayList<AlertRecordResponse> alertRecordResponses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ================ 填充视图 ================
        mActivityAlertRecordBinding = DataBindingUtil.setContentView(this, R.layout.activity_alert_record);
        mActivityAlertRecordBinding.setAlertRecordActivity(this);
        // ================ 标题栏处理 ================
        mActivityAlertRecordBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.alert_record_page_title_text));
        // ================ 获取上一页参数 ================
        mDeviceKey = getIntent() != null ? getIntent().getStringExtra("device_id") : "";
        mProductConfigInfo = getIntent() != null ? getIntent().getStringExtra("product_config_info") : "";
        // The "product_config_info" extra holds JSON, and fastjson turns it into the config object
        // the view binder uses to render records.
        mProductConfigInfoResponse = JSON.parseObject(mProductConfigInfo, ProductConfigInfoResponse.class);

        // ================ 初始化自定义视图绑定器 ================
        QueryAlarmRecordViewBinder queryAlarmRecordViewBinder = new QueryAlarmRecordViewBinder(mCtx,
                mActivityAlertRecordBinding.ryRecordList, mProductConfigInfoResponse);
        // The listener must be set before the first query so the empty-state toggle runs for the
        // first page as well.
        queryAlarmRecordViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        mQueryAlarmRecordPresenter = new QueryAlarmRecordPresenter(queryAlarmRecordViewBinder);
        // The presenter calls onNoMoreData when a load returns no further records, which stops the
        // footer from offering more pages.
        mQueryAlarmRecordPresenter.setOnLoadMoreDataListener(this::onNoMoreData);
        mQueryAlarmRecordPresenter.onCreate(mCtx);
        // An empty endId asks for the newest records, the first page.
        queryAlarmRecord("");

        alertRecordResponses = new ArrayList<>();

        // Starts with the list treated as non-empty; the real visibility is set in
        // mOnViewBinderRequestListener once data arrives.
        mActivityAlertRecordBinding.setRecordListIsEmpty(false);

        // ================ 返回操作 ================
        mActivityAlertRecordBinding.inActiobbar.ivBack.setOnClickListener(v -> finish());
        // ================ 初始化刷新控件 ================
        initRefreshLayout();

    }

    /**
     * Runs after the binder has taken a response; it decides visibility from the adapter's total
     * count, not from the size of the list passed in.
     */
    private OnViewBinderRequestListener<LockRecordResultsResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<LockRecordResultsResponse>() {
        @Override
        public void onRequestSucc(List<LockRecordResultsResponse> lockRecordResultsResponseList) {
            // If the adapter holds 0 items, the no-data view is shown and the list hidden. With at
            // least 1 item, or no presenter, the list is shown instead.
            if (mQueryAlarmRecordPresenter != null && ((QueryAlarmRecordViewBinder)mQueryAlarmRecordPresenter.getViewBinder()).getRecyclerView().getAdapter().getItemCount() < 1){
                mActivityAlertRecordBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mActivityAlertRecordBinding.ryRecordList.setVisibility(View.GONE);
            } else {
                mActivityAlertRecordBinding.inNoData.llNoData.setVisibility(View.GONE);
                mActivityAlertRecordBinding.ryRecordList.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 查询告警记录
     * @param endId
     */
    private void queryAlarmRecord(String endId) {
        // Asks for 20 records per page, starting after endId. The failure tip text is passed to
        // the response helper.
        mQueryAlarmRecordPresenter.queryDeviceAlarmRecord(mDeviceKey, endId, 20,
                new IHttpResponseImp()
                        .context(mCtx)
                        .setTipText("","开门记录获取失败")
                        .finish(new ILockHttpFinish() {
                            @Override
                            public void onFinish(ResultType type, JSONObject resultJson) {
                                // Both finish calls run whatever the result, so neither a
                                // pull-down nor a load-more animation stays stuck after success or
                                // failure.
                                mActivityAlertRecordBinding.refreshLayout.finishRefresh();
                                mActivityAlertRecordBinding.refreshLayout.finishLoadMore();
                            }
                        })
        );
    }

    /**
     *  没有更多数据
     */
    public void onNoMoreData() {
        // Marks the footer as having no more data and closes the running load-more.
        mActivityAlertRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        mActivityAlertRecordBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // A pull-down reloads from the first page by passing an empty endId.
        mActivityAlertRecordBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() { // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryAlarmRecord("");
            }
        });

        mActivityAlertRecordBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { // 上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A pull-up passes the presenter's last end id as the cursor, so the next 20
                // records follow the ones already shown.
                queryAlarmRecord(mQueryAlarmRecordPresenter.getEndId());
            }
        });
        mActivityAlertRecordBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        // Sets the header height to 60 so the custom LockRefreshHeader has room when pulled.
        mActivityAlertRecordBinding.refreshLayout.setHeaderHeight(60);// 修改下拉高度生效
    }

    @Override
    public void onRefreshDeviceLog(String deviceKey, String thingModelKey) {
        // Only log pushes for the device this page shows matter; others are ignored.
        if (mDeviceKey.equals(deviceKey)) {
            // Only alarm-type model keys trigger a reload, through autoRefresh, which runs the
            // pull-down listener and so queryAlarmRecord("").
            if (thingModelKey.contains("DeviceAlarm")) {
                mActivityAlertRecordBinding.refreshLayout.autoRefresh();
            }
        }
    }
}
