/*
 * Shows one lock's detail screen. It reads the device id, product key and admin flag from the
 * launching intent, then starts the device-detail request and the product-configuration request
 * one after the other without waiting. The detail reply fills the title, battery and door/anti-pry
 * indicators. A successful configuration reply decides which sections are visible, saves the
 * config, and only then requests the first page of open-door records, which the presenter pages by
 * end id. Pull-to-refresh repeats both fetches, load-more asks for the next page, and pushed
 * device-log topics trigger either a full refresh or a detail-only reload; child screens get their
 * keys as string parameter maps.
 */
package com.belderix.smartlock.activity.device;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.http.entity.BaseBean;
import com.belderix.model_imp.content.model.DeviceDetailModel;
import com.belderix.model_imp.content.model.QueryProductConfigInfoModel;
import com.belderix.model_imp.content.response.DeviceDetailResponse;
import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseDeviceLogAty;
import com.belderix.smartlock.databinding.ActivityDeviceDetailBinding;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.QuerySpecialOpenDoorRecordPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.ConstansUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.view_binder.interfaces.QuerySpecialOpenDoorRecordViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belderix.utils.BaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 门锁设备详情页
 */
public class DeviceDetailActivity extends BaseDeviceLogAty {
    private ActivityDeviceDetailBinding mActivityDeviceDetailBinding;
    private QuerySpecialOpenDoorRecordViewBinder mQuerySpecialOpenDoorRecordViewBinder;
    private QuerySpecialOpenDoorRecordPresenter mQuerySpecialOpenDoorRecordPresenter;
    /**
     * Header toggle state, flipped only by onHideHeader; false means the header content is
     * showing.
     */
    private boolean mIsHiddenHeaderView = false;
    /**
     * These three values come from intent extras in onCreate and are reused for every request and
     * every child-screen launch; the admin flag counts only when it equals the exact string
     * "true".
     */
    private String mDeviceKey = "";
    private String mProductKey = "";
    private String mIsAdmin = "";
    /**
     * Latest device detail from getDeviceDetail, null until the first non-empty reply; nickname
     * edits returned by the manage screen are written into this same object.
     */
    private DeviceDetailResponse mDeviceDetailResponse;
    /**
     * JSON text of the product config, null until queryProductConfigInfo succeeds, so the record
     * and alert screens receive null for "product_config_info" if opened before then.
     */
    private String mProductConfigInfoResponse;

    /**
     * The record binder calls this after a record request succeeds. The empty view is chosen from
     * the adapter's total item count rather than the list just received, so a load-more page with
     * zero rows still leaves earlier records visible.
     */
    private OnViewBinderRequestListener<LockRecordResultsResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<LockRecordResultsResponse>() {
        @Override
        public void onRequestSucc(List<LockRecordResultsResponse> list) {
            //绑定无数据界面
            if (mQuerySpecialOpenDoorRecordPresenter != null && ((QuerySpecialOpenDoorRecordViewBinder) mQuerySpecialOpenDoorRecordPresenter.getViewBinder()).getRecyclerView().getAdapter().getItemCount() < 1) {
                mActivityDeviceDetailBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mActivityDeviceDetailBinding.ryOpenDoorRecord.setVisibility(View.GONE);
            } else {
                mActivityDeviceDetailBinding.inNoData.llNoData.setVisibility(View.GONE);
                mActivityDeviceDetailBinding.ryOpenDoorRecord.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityDeviceDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail);
        // When there is no intent at all, the fields keep the empty string.
        mDeviceKey = (getIntent() != null) ? getIntent().getStringExtra("device_id") : "";
        mProductKey = (getIntent() != null) ? getIntent().getStringExtra("product_key") : "";
        mIsAdmin = (getIntent() != null) ? getIntent().getStringExtra("is_admin") : "";
        mActivityDeviceDetailBinding.setDeviceDetailActivity(this);
        mActivityDeviceDetailBinding.inActiobbar.ivRight.setVisibility(View.GONE);
        mActivityDeviceDetailBinding.inActiobbar.ivRight.setImageResource(R.mipmap.icon_more_two);
        mActivityDeviceDetailBinding.inActiobbar.ivBack.setImageResource(R.mipmap.icon_back_white);
        // The action bar is made transparent with a white back icon and white title so it sits
        // over the detail header.
        mActivityDeviceDetailBinding.inActiobbar.rlActionRoot.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        mActivityDeviceDetailBinding.inActiobbar.vBottomLine.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        mActivityDeviceDetailBinding.inActiobbar.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
        mActivityDeviceDetailBinding.ivHideHeader.setSelected(false);
        // Config-dependent parts of the layout start in the not-loaded state; only a successful
        // configuration reply flips this to true.
        mActivityDeviceDetailBinding.setIsConfigLoadSuccess(false);
        mActivityDeviceDetailBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceDetailActivity.this.finish();
            }
        });
        // Opens the manage screen with request code 1 and the detail serialized as JSON;
        // onActivityResult matches that code to apply a renamed nickname.
        mActivityDeviceDetailBinding.inActiobbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> parameterMap = new HashMap<>();
                parameterMap.put("device_id", mDeviceKey);
                parameterMap.put("product_key", mProductKey);
                parameterMap.put("device_detail_id", JSON.toJSONString(mDeviceDetailResponse));
                parameterMap.put("is_admin", mIsAdmin);
                ActivityActionUtils.goActivityForResult(mCtx, "com.belderix.smartlock.doorLockManageActivity", parameterMap, 1);
            }
        });
        //开门记录
        mQuerySpecialOpenDoorRecordViewBinder = new QuerySpecialOpenDoorRecordViewBinder(mCtx, mActivityDeviceDetailBinding.ryOpenDoorRecord);
        mQuerySpecialOpenDoorRecordViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        mQuerySpecialOpenDoorRecordPresenter = new QuerySpecialOpenDoorRecordPresenter(mQuerySpecialOpenDoorRecordViewBinder);
        // The presenter calls onNoMoreData when paging reaches the end, which puts the footer into
        // its no-more-data state.
        mQuerySpecialOpenDoorRecordPresenter.setOnLoadMoreDataListener(this::onNoMoreData);
        mQuerySpecialOpenDoorRecordPresenter.onCreate(mCtx);
        //获取门锁详情
        getDeviceDetail();
        //是否显示门锁状态
        mActivityDeviceDetailBinding.setIsShowLockStateLayout(false);
        //是否显示临时密码
        mActivityDeviceDetailBinding.setIsShowTemporaryPasswordLayout(false);
        //初始化刷新控件
        initRefreshLayout();
        //获取配置信息
        queryProductConfigInfo();
    }


    /**
     * 查询所有开门记录
     */
    private void queryAllLockRecord(String endId) {
        // Requests 20 records starting after endId; the empty string asks for the first page, and
        // load-more passes the presenter's current end id. The finish callback stops both the
        // refresh and load-more animations whatever the result type, so neither spinner is left
        // running after a failure.
        mQuerySpecialOpenDoorRecordPresenter.queryAllLockRecord(mDeviceKey, endId, 20, new IHttpResponseImp()
                .context(mCtx)
                .setTipText("", "开门记录获取失败")
                .finish(new ILockHttpFinish() {
                    @Override
                    public void onFinish(ResultType type, JSONObject response) {
                        mActivityDeviceDetailBinding.refreshLayout.finishRefresh();
                        mActivityDeviceDetailBinding.refreshLayout.finishLoadMore();
                    }
                }));
    }

    /**
     * 查询配置信息
     */
    private void queryProductConfigInfo() {
        // A new model instance is created on every call, so a pull-to-refresh issues a fresh
        // configuration request each time.
        QueryProductConfigInfoModel queryProductConfigInfoModel = new QueryProductConfigInfoModel();
        queryProductConfigInfoModel.queryProductConfigInfo(mProductKey, new IHttpResponseImp()
                .context(mCtx)
                .setTipText("", "日志记录获取失败")
                .success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        ProductConfigInfoResponse productConfigInfoResponse = null;
                        // The reply is wrapped in a BaseBean whose data field holds the
                        // configuration JSON, which is parsed a second time into
                        // ProductConfigInfoResponse.
                        BaseBean baseBean = JSON.parseObject(String.valueOf(response), BaseBean.class);
                        if (BaseUtils.isNotNull(baseBean) && BaseUtils.isNotNull(baseBean.getData())) {
                            productConfigInfoResponse = JSON.parseObject(baseBean.getData(), ProductConfigInfoResponse.class);
                            if (productConfigInfoResponse != null && productConfigInfoResponse.getConfig() != null) {
                                //本地开关打开时总是显示门锁状态，否则按产品配置
                                boolean isHideLockState = Boolean.parseBoolean(mSharedPrefsUtil.getValue("app_config", "app_config_door_lock_state_switch", "false"));
                                mProductConfigInfoResponse = JSON.toJSONString(productConfigInfoResponse);
                                mActivityDeviceDetailBinding.setIsConfigLoadSuccess(true);
                                // Example: preference "false" and is_display_lockstate false gives
                                // a hidden section; preference "true" shows it whatever the config
                                // says.
                                mActivityDeviceDetailBinding.setIsShowLockStateLayout(isHideLockState ? isHideLockState : productConfigInfoResponse.getConfig().isIs_display_lockstate());
                                mActivityDeviceDetailBinding.inActiobbar.ivRight.setVisibility(View.VISIBLE);
                                //是否显示临时密码*是否是管理员
                                mActivityDeviceDetailBinding.setIsShowTemporaryPasswordLayout(productConfigInfoResponse.getConfig().isIs_display_password() && "true".equals(mIsAdmin));
                                // The config is cached in "share_data" under a key derived from
                                // the product key, so one entry is kept per product.
                                mSharedPrefsUtil.putValue("share_data", ConstansUtils.getProductConfigInfo(mProductKey), JSON.toJSONString(productConfigInfoResponse.getConfig()));
                            }
                        }
                        // The binder receives the parsed config even when it is null because
                        // parsing failed or the config was missing.
                        if (mQuerySpecialOpenDoorRecordViewBinder != null) {
                            mQuerySpecialOpenDoorRecordViewBinder.setProductConfigInfoResponse(productConfigInfoResponse);
                        }
                        // Records are requested only from this success path, so if the
                        // configuration request fails, no record request is made in that round and
                        // the list keeps its previous contents.
                        queryAllLockRecord("");
                    }
                })
                .finish(new ILockHttpFinish() {
                    @Override
                    public void onFinish(ResultType type, JSONObject response) {
                        mActivityDeviceDetailBinding.refreshLayout.finishRefresh();
                        mActivityDeviceDetailBinding.refreshLayout.finishLoadMore();
                    }
                }));

    }

    /**
     * 获取门锁详情
     */
    private void getDeviceDetail() {
        //设备详情
        DeviceDetailModel deviceDetailModel = new DeviceDetailModel();
        // Only the first element of the list is used; a null or empty list leaves the previous
        // detail and indicators unchanged.
        deviceDetailModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<DeviceDetailResponse>() {
            @Override
            public void onResponseToBean(List<DeviceDetailResponse> data) {
                if (data != null && data.size() > 0) {
                    mDeviceDetailResponse = data.get(0);
                    if (mDeviceDetailResponse != null) {
                        mActivityDeviceDetailBinding.inActiobbar.tvTitle.setText(mDeviceDetailResponse.getDevice_alias());
                        // The battery row and state icons are filled only when the snapshot and
                        // its data are present; otherwise the battery row is hidden and the state
                        // views keep whatever they showed before.
                        if (mDeviceDetailResponse != null && mDeviceDetailResponse.getSnapshot() != null && mDeviceDetailResponse.getSnapshot().getData() != null) {
                            mActivityDeviceDetailBinding.llBattery.setVisibility(View.VISIBLE);
                            //显示电池电量
                            ImageUtils.setImageToView(mCtx, LockConfigInfoUtils.getDetailPageLockBatteryIcon(mDeviceDetailResponse.getSnapshot().getData().getBatteryPercentage()), mActivityDeviceDetailBinding.ivBattery);
                            mActivityDeviceDetailBinding.tvBattery.setText(String.format(mCtx.getResources().getString(R.string.lock_battery_percent_text), String.valueOf(mDeviceDetailResponse.getSnapshot().getData().getBatteryPercentage())));
                            //门锁开关
                            mActivityDeviceDetailBinding.ivDoorLockState.setSelected(1 == mDeviceDetailResponse.getSnapshot().getData().getDoorState());
                            //防撬开关
                            mActivityDeviceDetailBinding.ivAntiLockState.setSelected(1 == mDeviceDetailResponse.getSnapshot().getData().getMainLockState());
                            // A door state of 1 selects the icon and shows the open text; 0 or any
                            // other value shows the close text. The anti-pry line applies the same
                            // rule to the main lock state.
                            mActivityDeviceDetailBinding.tvDoorLockState.setText(1 == mDeviceDetailResponse.getSnapshot().getData().getDoorState() ? getString(R.string.door_lock_state_open_text) : getString(R.string.door_lock_state_close_text));
                            mActivityDeviceDetailBinding.tvAntiLockState.setText(1 == mDeviceDetailResponse.getSnapshot().getData().getMainLockState() ? getString(R.string.anti_lock_state_open_text) : getString(R.string.anti_lock_state_close_text));
                        }else{
                            mActivityDeviceDetailBinding.llBattery.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // This is the only request in this class that passes false to isCancelableLoading.
        deviceDetailModel.getBoundDeviceDetail(mDeviceKey, new IHttpResponseImp()
                .context(mCtx)
                .isCancelableLoading(false)
                .setTipText("", "设备详情获取失败"));
    }

    /**
     * 隐藏展示头部View
     */
    public void onHideHeader() {
        // Hiding swaps the header content for the vHeaderView spacer and selects the toggle icon;
        // showing reverses all three, keeping the spacer INVISIBLE so it still takes up layout
        // space.
        if (mIsHiddenHeaderView) {
            mIsHiddenHeaderView = false;
            mActivityDeviceDetailBinding.vHeaderView.setVisibility(View.INVISIBLE);
            mActivityDeviceDetailBinding.rlHeaderContent.setVisibility(View.VISIBLE);
            mActivityDeviceDetailBinding.ivHideHeader.setSelected(false);
        } else {
            mIsHiddenHeaderView = true;
            mActivityDeviceDetailBinding.vHeaderView.setVisibility(View.VISIBLE);
            mActivityDeviceDetailBinding.rlHeaderContent.setVisibility(View.GONE);
            mActivityDeviceDetailBinding.ivHideHeader.setSelected(true);
        }
    }

    /**
     * 跳转开门记录页
     */
    public void onOpenDoorRecord() {
        // Passes the config JSON so the record screen can use the same product configuration
        // without fetching it again.
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("device_id", mDeviceKey);
        parameterMap.put("product_config_info", mProductConfigInfoResponse);
        parameterMap.put("product_key", mProductKey);
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.openDoorRecordActivity", parameterMap);
    }


    /**
     * 跳转发送临时密码
     */
    public void onTemporaryPassword() {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("device_id", mDeviceKey);
        parameterMap.put("product_key", mProductKey);
        // No product config is passed here, unlike the record and alert screens.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.temporaryPassworActivity", parameterMap);
    }


    /**
     * 跳转告警记录
     */
    public void onAlertRecord() {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("device_id", mDeviceKey);
        parameterMap.put("product_config_info", mProductConfigInfoResponse);
        parameterMap.put("product_key", mProductKey);
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.alertRecordActivity", parameterMap);
    }


    /**
     * 跳转用户管理
     */
    public void onUserManage() {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("device_id", mDeviceKey);
        parameterMap.put("product_key", mProductKey);
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.userManageActivity", parameterMap);
    }

    /**
     * 远程开门
     */
    public void onRequestOpenLock() {

    }


    /**
     * 修改设备昵称
     */
    private void modifyDeviceNickName(String deviceNickname) {
        // Does nothing if the detail has not loaded yet. Updating the cached object means the next
        // launch of the manage screen serializes the new alias.
        if (mDeviceDetailResponse != null) {
            mDeviceDetailResponse.setDevice_alias(deviceNickname);
            mActivityDeviceDetailBinding.inActiobbar.tvTitle.setText(mDeviceDetailResponse.getDevice_alias());
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DeviceDetailActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initRefreshLayout() {
        // A refresh reloads the detail and the config; the config's success path then reloads the
        // first record page, so the list restarts from the top.
        mActivityDeviceDetailBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //获取设备详情
                getDeviceDetail();
                //获取配置信息
                queryProductConfigInfo();
            }
        });
        mActivityDeviceDetailBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Continues paging from the end id the presenter kept from the last page.
                queryAllLockRecord(mQuerySpecialOpenDoorRecordPresenter.getEndId());
            }
        });
        mActivityDeviceDetailBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        // Header height of 60 matches the custom LockRefreshHeader set just above.
        mActivityDeviceDetailBinding.refreshLayout.setHeaderHeight(60f);
    }

    /**
     * 没有更多数据了
     */
    public void onNoMoreData() {
        // The footer is first put into its no-more-data state, then load-more is finished so its
        // animation stops.
        mActivityDeviceDetailBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        mActivityDeviceDetailBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the manage-screen launch in onCreate; result code 1 must be set
        // by that screen, and any other result is ignored.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            //修改设备昵称
            if (data.getStringExtra("device_nickname") != null) {
                modifyDeviceNickName(data.getStringExtra("device_nickname"));
            }
        }
    }

    @Override
    public void onRefreshDeviceLog(String deviceKey, String topic) {
        // Events for other devices are ignored.
        if (mDeviceKey.equals(deviceKey)) {
            // Topics are matched by substring. Open-door and alarm topics call autoRefresh, which
            // runs the onRefresh listener, so detail, config and the first record page all reload;
            // a state update reloads only the detail.
            if (topic.contains("DeviceUserOpenDoor") || topic.contains("DeviceSpecialOpenDoor") || topic.contains("DeviceAlarm")) {
                //开门或告警，刷新列表
                mActivityDeviceDetailBinding.refreshLayout.autoRefresh();
            } else if (topic.contains("DeviceStateUpdate")) {
                //刷新数据
                getDeviceDetail();
            }
        }
    }
}
