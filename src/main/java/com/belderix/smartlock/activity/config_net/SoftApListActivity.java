/*
 * Runs while the phone is on the device's soft-AP network. onCreate wires two presenters to the
 * binding and at once calls sendConfigNetInfo. That sends the product key, category, region,
 * end-user key and a fresh time-based bind code, and only on success fetches the Wi-Fi networks
 * the device has found. Tapping one opens a password dialog; confirming sends the SSID, password
 * and current epoch seconds through configWiFiInfo. On success the progress screen opens with the
 * bind code from the latest send.
 */
package com.belderix.smartlock.activity.config_net;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivitySoftapListBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.FetchDeviceFoundAPListPresenter;
import com.belderix.smartlock.presenter.SendConfigNetInfoPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.view_binder.interfaces.FetchDeviceFoundAPListViewBinder;
import com.belderix.smartlock.view_binder.interfaces.SendConfigNetInfoViewBinder;
import com.belderix.utils.BaseUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SoftApListActivity extends BaseAty implements FetchDeviceFoundAPListViewBinder.OnApListClickedListener {

    private ActivitySoftapListBinding mActivitySoftapListBinding;
    private FetchDeviceFoundAPListPresenter mFetchDeviceFoundAPListPresenter;
    private SendConfigNetInfoPresenter mSendConfigNetInfoPresenter;
    private String mWifiPassword;
    /**
     * Replaced on every sendConfigNetInfo call, so the progress screen always receives the code
     * from the most recent send.
     */
    private String mBindCode = "";
    private String mEndUserKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivitySoftapListBinding = DataBindingUtil.setContentView(this, R.layout.activity_softap_list);
        // Read once at creation; later changes to the application's end-user key are not picked up
        // here.
        mEndUserKey = MxLockApplication.getInstance().getEndUserKey();
        mActivitySoftapListBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.select_family_wifi_page_title_text));
        mActivitySoftapListBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        mActivitySoftapListBinding.setSoftApListActivity(this);
        // The view binder owns the recycler view and reports item taps back through
        // onApListItemClicked.
        FetchDeviceFoundAPListViewBinder fetchDeviceFoundAPListViewBinder = new FetchDeviceFoundAPListViewBinder(this, mActivitySoftapListBinding.ryDeviceApList);
        fetchDeviceFoundAPListViewBinder.setOnApListClickedListener(this);
        mFetchDeviceFoundAPListPresenter = new FetchDeviceFoundAPListPresenter(fetchDeviceFoundAPListViewBinder);
        mFetchDeviceFoundAPListPresenter.onCreate(SoftApListActivity.this, mActivitySoftapListBinding);
        SendConfigNetInfoViewBinder sendConfigNetInfoViewBinder = new SendConfigNetInfoViewBinder();
        mSendConfigNetInfoPresenter = new SendConfigNetInfoPresenter(sendConfigNetInfoViewBinder);
        mSendConfigNetInfoPresenter.onCreate(SoftApListActivity.this, mActivitySoftapListBinding);
        // The AP list is not fetched directly here; it loads only after the config info send
        // succeeds.
        sendConfigNetInfo();
    }

    /**
     * Refetches the list only; it does not resend config info or create a new bind code.
     */
    public void onRefresh() {
        onFetchApList();
    }

    public void onFetchApList() {
        mFetchDeviceFoundAPListPresenter.getDeviceFoundAPList(new IHttpResponseImp().context(mCtx));
    }

    public void sendConfigNetInfo() {
        // The bind code comes from BaseUtils.getTime, so each call produces a new one.
        this.mBindCode = BaseUtils.getTime();
        mSendConfigNetInfoPresenter.sendConfigNetInfo(MxLockApplication.getInstance().getProductKey(), MxHttpApiUrlConfig.PRODUCT_CATEGORY, MxHttpApiUrlConfig.PRODUCT_REGION, mEndUserKey, mBindCode, new IHttpResponseImp().context(mCtx).success(new ILockHttpSuccess() {
            @Override
            public void onSuccess(JSONObject result) {
                onFetchApList();
            }
        }));
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    public void onApListItemClicked(String wifiSsid, String bssid) {
        // Cancelling the dialog does nothing, leaving the list on screen to choose again.
        DialogUtils.inputPasswordDialog(mCtx, wifiSsid, true, new DialogUtils.OnDialogListener() {
            @Override
            public void onSure(String msg) {
                mWifiPassword = msg;
                mSendConfigNetInfoPresenter.setOnNewDataListener(null);
                // The timestamp is whole seconds, for example 1700000000123 ms becomes 1700000000,
                // which fits an int until early 2038.
                mSendConfigNetInfoPresenter.configWiFiInfo(wifiSsid, mWifiPassword, (int) (System.currentTimeMillis() / 1000), true, new IHttpResponseImp().context(mCtx).success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        Map<String, String> mapParams = new HashMap<>();
                        // The progress screen reads the bind code under
                        // "softap_config_net_bindcode"; it must be the code that sendConfigNetInfo
                        // last sent.
                        mapParams.put("softap_config_net_bindcode", SoftApListActivity.this.mBindCode);
                        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.configNetProgressActivity", mapParams);
                    }
                }));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void onNextStep() {
    }
}
