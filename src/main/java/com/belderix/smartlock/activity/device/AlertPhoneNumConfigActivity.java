/*
 * Lists the alarm phone numbers set up for one device and lets the user delete or add them. A
 * presenter paired with a view binder loads the list and renders it into the RecyclerView.
 * mOnNewDataListener switches between the list and the empty placeholder on each result. The list
 * is queried on every onStart and on pull-to-refresh. Tapping an entry asks for delete
 * confirmation, and a successful delete queries again. The add icon opens another screen by action
 * string and passes the device id.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.belderix.model_imp.content.model.DeviceAlarmConfigModel;
import com.belderix.model_imp.content.response.device_alarm_config.DeviceAlarmConfigResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAlertPhoneNumConfigBinding;
import com.belderix.smartlock.interfaces.OnItemClickListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.DeviceAlarmConfigPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.view_binder.interfaces.DeviceAlarmConfigViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belderix.utils.BaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnedex.mvp.listener.OnNewDataListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AlertPhoneNumConfigActivity extends BaseAty {
    private ActivityAlertPhoneNumConfigBinding mActivityAlertPhoneNumConfigBinding;
    private String mDeviceKey = "";
    private DeviceAlarmConfigPresenter mDeviceAlarmConfigPresenter;

    /**
     * A null or empty list shows the empty placeholder; one or more entries show the list. OnError
     * does nothing, so the last visibility state stays.
     */
    private OnNewDataListener<List<DeviceAlarmConfigResponse>> mOnNewDataListener = new OnNewDataListener<List<DeviceAlarmConfigResponse>>() {
        @Override
        public void OnNewData(List<DeviceAlarmConfigResponse> deviceAlarmConfigResponses) {
            if (deviceAlarmConfigResponses != null && deviceAlarmConfigResponses.size() > 0) {
                mActivityAlertPhoneNumConfigBinding.rlEmptyData.setVisibility(View.GONE);
                mActivityAlertPhoneNumConfigBinding.refreshLayout.setVisibility(View.VISIBLE);
            } else {
                mActivityAlertPhoneNumConfigBinding.rlEmptyData.setVisibility(View.VISIBLE);
                mActivityAlertPhoneNumConfigBinding.refreshLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void OnError(String errorMessage) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityAlertPhoneNumConfigBinding = DataBindingUtil.setContentView(this, R.layout.activity_alert_phone_num_config);
        mActivityAlertPhoneNumConfigBinding.setAlertPhoneNumConfigActivity(this);
        mActivityAlertPhoneNumConfigBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.alert_config_text));
        mActivityAlertPhoneNumConfigBinding.inActiobbar.ivRight.setVisibility(View.VISIBLE);
        mActivityAlertPhoneNumConfigBinding.inActiobbar.ivRight.setImageResource(R.mipmap.icon_add);
        mActivityAlertPhoneNumConfigBinding.inActiobbar.ivRight.setOnClickListener(this::onAddPhoneNum);
        // Both views stay hidden until the first result reaches mOnNewDataListener, so neither one
        // flashes before the query answers.
        mActivityAlertPhoneNumConfigBinding.rlEmptyData.setVisibility(View.GONE);
        mActivityAlertPhoneNumConfigBinding.refreshLayout.setVisibility(View.GONE);
        mActivityAlertPhoneNumConfigBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);

        // A missing intent or extra leaves the device id empty, and that empty id is what later
        // queries and deletes send.
        mDeviceKey = getIntent() != null && getIntent().getStringExtra("device_id") != null ? getIntent().getStringExtra("device_id") : "";

        // The binder renders into the RecyclerView and reports clicks. The presenter drives it and
        // hands each loaded list to mOnNewDataListener.
        DeviceAlarmConfigViewBinder deviceAlarmConfigViewBinder = new DeviceAlarmConfigViewBinder(mCtx, mActivityAlertPhoneNumConfigBinding.ryPhoneNumList);
        mDeviceAlarmConfigPresenter = new DeviceAlarmConfigPresenter(deviceAlarmConfigViewBinder);
        mDeviceAlarmConfigPresenter.onCreate(mCtx);
        mDeviceAlarmConfigPresenter.setOnNewDataListener(mOnNewDataListener);
        deviceAlarmConfigViewBinder.setOnItemClickListener(new OnItemClickListener<DeviceAlarmConfigResponse>() {
            @Override
            public void onItemClick(DeviceAlarmConfigResponse contentData) {
                // A null item only shows a data error toast, and no dialog opens.
                if (contentData == null) {
                    BaseUtils.showShortToast(mCtx, getResources().getString(R.string.data_exception_text));
                    return;
                }

                // The entry is shown as "+", area code, two spaces and phone number. For example,
                // area 86 and phone 12345 give "+86  12345".
                DialogUtils.bottomDeleteDialog(
                        mCtx,
                        String.format(getResources().getString(R.string.alert_phone_num_config_delete_tip_text),
                                "+" + contentData.getLockalarm_area() + "  " + contentData.getLockalarm_phone()), new DialogUtils.OnDeleteTipBottomDialogListsner() {
                            @Override
                            public void onSelectedItem(int position) {
                                // Only position 0, the delete choice, acts. Deletion is by device
                                // id and the entry's id.
                                if (position == 0) {
                                    new DeviceAlarmConfigModel().deleteDeviceAlarmConfig(mDeviceKey,
                                            contentData.getId(),
                                            new IHttpResponseImp()
                                                    .context(mCtx)
                                                    .setTipText("操作成功", "删除失败")
                                                    .success(new ILockHttpSuccess() {
                                                        @Override
                                                        public void onSuccess(JSONObject data) {
                                                            // Querying again refreshes both the list and the
                                                            // empty-state toggle after a removal.
                                                            queryDeviceAlarmConfig();
                                                        }
                                                    }));
                                }
                            }
                        }
                );
            }

            // Clicks are handled by the overload that receives the data item; this one does
            // nothing.
            @Override
            public void onItemClick(int position) {

            }
        });
        initRefreshLayout();
    }

    public void onBack(View v) {
        finish();
    }


    /**
     * Runs on every start, including the return from the add screen, so a number added there shows
     * up without a manual refresh.
     */
    @Override
    protected void onStart() {
        super.onStart();
        queryDeviceAlarmConfig();
    }


    /**
     * Pull-to-refresh runs the same query. A LockRefreshHeader 60 units tall is shown while it
     * loads.
     */
    private void initRefreshLayout() {
        mActivityAlertPhoneNumConfigBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryDeviceAlarmConfig();
            }
        });

        mActivityAlertPhoneNumConfigBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mActivityAlertPhoneNumConfigBinding.refreshLayout.setHeaderHeight(60f);
    }

    private void queryDeviceAlarmConfig() {
        mDeviceAlarmConfigPresenter.queryDeviceAlarmConfig(mDeviceKey,
                new IHttpResponseImp()
                        .context(mCtx)
                        .setTipText("", "数据加载失败code")
                        .finish(new ILockHttpFinish() {
                            @Override
                            public void onFinish(ResultType resultType, JSONObject data) {
                                // The refresh spinner stops on any result type, so a failed load
                                // also ends pull-to-refresh.
                                mActivityAlertPhoneNumConfigBinding.refreshLayout.finishRefresh();
                            }
                        }));
    }

    /**
     * Opens the add screen by its action string and passes the device id as the device_id extra.
     */
    public void onAddPhoneNum(View v) {
        Map<String, String> map = new HashMap<>();
        map.put("device_id", mDeviceKey);
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.addNormalAlertPhoneNumActivity", map);
    }

    public void onSure() {

    }


}
