/*
 * Shows a paged list of door-open records for one lock, filtered by an open-door type picked from
 * a popup. onCreate reads the device key, product key and product config JSON from the Intent,
 * builds a view binder over the RecyclerView and a presenter that runs the queries, then asks for
 * the first page. Pull-down refresh starts again from the newest record with an empty end id,
 * while pull-up passes the presenter's end id to fetch the next 20. Picking a type sets
 * mOpenDoorLogTypeConfig and mLockUserType, which each later query reads, and the header title and
 * icon change only after a successful response. Device log pushes for this device that mention a
 * door opening trigger an automatic refresh.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseDeviceLogAty;
import com.belderix.smartlock.bean.OpenDoorRecordConfigBean;
import com.belderix.smartlock.databinding.ActivityOpenDoorRecordBinding;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.QueryOpenDoorRecordPresenter;
import com.belderix.smartlock.utils.CategoryPopupWindowUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.view_binder.interfaces.QueryOpenDoorRecordViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belderix.utils.BaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 开门记录界面
 */
public class OpenDoorRecordActivity extends BaseDeviceLogAty {
    //开门记录界面根布局
    private ActivityOpenDoorRecordBinding mActivityOpenDoorRecordBinding;
    //查询开门记录的主要实现类
    private QueryOpenDoorRecordPresenter mQueryOpenDoorRecordPresenter;
    //设备唯一代码
    private String mDeviceKey = "";
    //产品唯一代码
    private String mProductKey = "";
    //产品配置信息
    private String mProductConfigInfo = "";
    //用户类型（全部用户为-92019201，其余的为分类返回的type_id）
    private int mLockUserType = -92019201;
    //所有门锁配置信息解析成实体类
    private ProductConfigInfoResponse mProductConfigInfoResponse;
    //开门记录配置信息实体类
    private OpenDoorRecordConfigBean.Opendoorlog_type_config mOpenDoorLogTypeConfig;

    /**
     * 获取到开门记录回调监听
     */
    private OnViewBinderRequestListener<LockRecordResultsResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<LockRecordResultsResponse>() {
        // Called by the view binder after records arrive. It chooses between the list and the
        // empty-state view from the adapter's total item count, not from the size of result, so
        // the choice reflects every row the adapter holds rather than only this batch.
        @Override
        public void onRequestSucc(List<LockRecordResultsResponse> result) {
            //如果列表没有数据，显示“没有数据”的提示界面
            if (mQueryOpenDoorRecordPresenter != null && ((QueryOpenDoorRecordViewBinder) mQueryOpenDoorRecordPresenter.getViewBinder()).getRecyclerView().getAdapter().getItemCount() < 1) {
                // No rows at all: show the no-data layout and hide the list. Otherwise the list is
                // shown and the no-data layout hidden.
                mActivityOpenDoorRecordBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mActivityOpenDoorRecordBinding.ryRecordList.setVisibility(View.GONE);
            } else {
                mActivityOpenDoorRecordBinding.inNoData.llNoData.setVisibility(View.GONE);
                mActivityOpenDoorRecordBinding.ryRecordList.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and sets it as the content view.
        // Every later view access goes through this binding, so it must run before the title bar
        // is set up.
        mActivityOpenDoorRecordBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_door_record);
        //设置标题栏
        mActivityOpenDoorRecordBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.open_door_record_page_title_text));
        mActivityOpenDoorRecordBinding.inActiobbar.ivRight.setImageResource(R.mipmap.icon_more);
        mActivityOpenDoorRecordBinding.inActiobbar.ivRight.setVisibility(View.VISIBLE);
        // The right-hand icon opens the open-door type popup.
        mActivityOpenDoorRecordBinding.inActiobbar.ivRight.setOnClickListener(this::showCategoryPoPupWindow);
        //初始化变量
        mDeviceKey = null != getIntent() ? getIntent().getStringExtra("device_id") : "";
        // The "" fallback applies only when getIntent() is null; if an extra is missing,
        // getStringExtra returns null instead.
        mProductKey = null != getIntent() ? getIntent().getStringExtra("product_key") : "";
        mProductConfigInfo = null != getIntent() ? getIntent().getStringExtra("product_config_info") : "";
        // fastjson turns the product config string into the object that the view binder receives
        // below.
        mProductConfigInfoResponse = JSON.parseObject(mProductConfigInfo, ProductConfigInfoResponse.class);
        //设置显示默认
        mActivityOpenDoorRecordBinding.tvTitle.setText("全部");
        // The header starts in the "all" state, which matches the initial sentinel value of
        // mLockUserType.
        mActivityOpenDoorRecordBinding.ivTitle.setImageResource(LockConfigInfoUtils.getOpenDoorRecordIcon(-92019201));
        //开门记录view_binder
        QueryOpenDoorRecordViewBinder queryOpenDoorRecordViewBinder = new QueryOpenDoorRecordViewBinder(mCtx, mActivityOpenDoorRecordBinding.ryRecordList, mProductConfigInfoResponse);
        queryOpenDoorRecordViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        mQueryOpenDoorRecordPresenter = new QueryOpenDoorRecordPresenter(queryOpenDoorRecordViewBinder);
        // When the presenter reports that no more pages exist, it calls onNoMoreData, which stops
        // pull-up loading.
        mQueryOpenDoorRecordPresenter.setOnLoadMoreDataListener(this::onNoMoreData);
        // The presenter is initialised with the context before the first query below is issued.
        mQueryOpenDoorRecordPresenter.onCreate(mCtx);
        //查询开门记录
        queryOpenDoorRecord("", -92019201 == mLockUserType);
        //设置返回点击事件
        mActivityOpenDoorRecordBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化刷新布局
        initRefreshLayout();
    }

    /**
     * 查询开门记录
     *
     * @param endId      从哪一条开门记录后查询（为空表示从最新开始查询）
     * @param getAllNick 是否需要查询全部开门记录
     */
    private void queryOpenDoorRecord(String endId, boolean getAllNick) {
        // Asks for 20 records after endId for mDeviceKey and passes the current type as well.
        // getAllNick is true only while mLockUserType still holds the "all" sentinel. On failure,
        // the response helper shows the given failure tip text.
        mQueryOpenDoorRecordPresenter.queryOpenDoorRecord(mDeviceKey, endId, 20, getAllNick,
                mLockUserType, new IHttpResponseImp()
                        .context(mCtx)
                        .setTipText("", "开门记录获取失败")
                        .finish(new ILockHttpFinish() {
                            @Override
                            public void onFinish(ResultType resultType, JSONObject jsonObject) {
                                // Both finish calls run on every result, success or failure, so
                                // whichever indicator started this query (refresh or load-more) is
                                // stopped.
                                mActivityOpenDoorRecordBinding.refreshLayout.finishRefresh();
                                mActivityOpenDoorRecordBinding.refreshLayout.finishLoadMore();
                                // The header changes only on success. After a failed query with a
                                // newly picked type, the header keeps the previous type's text and
                                // icon.
                                if (ResultType.Success.equals(resultType)) {
                                    // A null config means no type has been picked from the popup
                                    // yet, so the header shows "all".
                                    if (null == mOpenDoorLogTypeConfig) {
                                        mActivityOpenDoorRecordBinding.tvTitle.setText("全部");
                                        mActivityOpenDoorRecordBinding.ivTitle.setImageResource(LockConfigInfoUtils.getOpenDoorRecordIcon(-92019201));
                                    } else {
                                        mActivityOpenDoorRecordBinding.tvTitle.setText(mOpenDoorLogTypeConfig.getUi_text_cn());
                                        mActivityOpenDoorRecordBinding.ivTitle.setImageResource(LockConfigInfoUtils.getOpenDoorRecordIcon(mOpenDoorLogTypeConfig.getType_id()));
                                    }
                                }
                            }
                        }));
    }

    /**
     * 初始化刷新布局
     * 包括下拉和上拉
     */
    private void initRefreshLayout() {
        //下拉刷新
        mActivityOpenDoorRecordBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // An empty end id asks for the newest records.
                queryOpenDoorRecord("", -92019201 == mLockUserType);
            }
        });
        //上拉加载
        mActivityOpenDoorRecordBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more continues after the last record the presenter holds, using the end id
                // it returns.
                queryOpenDoorRecord(mQueryOpenDoorRecordPresenter.getEndId(), -92019201 == mLockUserType);
            }
        });
        //设置下拉刷新高度和样式
        mActivityOpenDoorRecordBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mActivityOpenDoorRecordBinding.refreshLayout.setHeaderHeight(60);
        //给footer设置空的点击事件
        if (null != mActivityOpenDoorRecordBinding.refreshLayout.getRefreshFooter()) {
            // The footer can be absent, hence the null check. The empty listener on its text view
            // consumes taps, so tapping the footer text does nothing.
            mActivityOpenDoorRecordBinding.refreshLayout.getRefreshFooter().getView().findViewById(R.id.footer_tv_loadmore_txt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    //开门类型选择
    public void showCategoryPoPupWindow(View view) {
        // The popup options come from the open-door record config of mProductKey, and the popup is
        // anchored to the title bar's bottom line.
        new CategoryPopupWindowUtils().showCategoryPoPupWindow(this, mActivityOpenDoorRecordBinding.inActiobbar.vBottomLine, LockConfigInfoUtils.getOpenDoorRecordConfigInfo(this, mProductKey).getOpendoorlog_type_config(),
                new CategoryPopupWindowUtils.OnOpenDoorModeSelectedListsner() {
                    @Override
                    public void onOpenDoorRecord(OpenDoorRecordConfigBean.Opendoorlog_type_config opendoorlog_type_config) {
                        //提示当前选中的开门类型
                        BaseUtils.showShortToast(OpenDoorRecordActivity.this, opendoorlog_type_config.getUi_text_cn());
                        // Both fields are read by the refresh query and by its success handler, so
                        // they must be set before autoRefresh.
                        mOpenDoorLogTypeConfig = opendoorlog_type_config;
                        mLockUserType = opendoorlog_type_config.getType_id();
                        // autoRefresh plays the pull-down animation and fires onRefresh, which
                        // queries again from the newest record with the new type.
                        mActivityOpenDoorRecordBinding.refreshLayout.autoRefresh();
                    }
                });
    }

    //没有更多数据，不再上拉加载
    public void onNoMoreData() {
        // finishLoadMoreWithNoMoreData puts the footer into its no-more-data state, so further
        // pull-up no longer fires onLoadMore.
        mActivityOpenDoorRecordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        mActivityOpenDoorRecordBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 刷新设备日志，当 deviceKey 和 content 和当前监听界面一致，则进行刷新操作
     *
     * @param deviceKey 设备的唯一码
     * @param content   日志内容
     */
    @Override
    public void onRefreshDeviceLog(String deviceKey, String content) {
        // Refreshes only for pushes about this device whose content contains either the user or
        // the special door-open marker. For example, a matching deviceKey with content containing
        // "DeviceSpecialOpenDoor" triggers autoRefresh, while other log types are ignored.
        if (mDeviceKey.equals(deviceKey) && ((content.contains("DeviceUserOpenDoor")) || (content.contains("DeviceSpecialOpenDoor")))) {
            mActivityOpenDoorRecordBinding.refreshLayout.autoRefresh();
        }
    }
}
