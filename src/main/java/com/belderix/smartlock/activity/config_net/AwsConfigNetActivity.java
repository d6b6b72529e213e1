/*
 * The network setup step where the user types the password of the Wi-Fi network the phone is on.
 * onCreate sets up the password field, reads the product_key extra and starts a background loop.
 * Once a second, that loop posts a UI update that shows the current SSID and picks either the
 * location-disabled panel or the location-enabled panel. The loop runs while mIsRefreshWifiInfo is
 * true, and onDestroy sets it to false to end it. onNextStep checks the SSID shown on screen,
 * rejects 5 GHz Wi-Fi, and then passes the SSID, the password and the product key on through
 * ActivityActionUtils.goActivity.
 */
package com.belderix.smartlock.activity.config_net;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.view.View;

import com.belderix.manager.MxEasyLinkManager;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAwsConfigNetBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.BaseUtils;
import com.vondear.rxtool.RxLocationTool;
import com.vondear.rxtool.RxNetTool;

import java.util.HashMap;
import java.util.Map;

/**
 * aws配网，输入连接的wifi密码界面
 */
public class AwsConfigNetActivity extends BaseAty {

    private ActivityAwsConfigNetBinding mActivityAwsConfigNetBinding;

    /**
     * Copied from the intent in onCreate and passed on unchanged in onNextStep.
     */
    private String mProductKey = "";

    /**
     * Shared by the UI thread and the polling thread: refreshWifiInfo sets it to true, onDestroy
     * sets it to false, and the loop checks it once per pass.
     */
    private boolean mIsRefreshWifiInfo = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityAwsConfigNetBinding = DataBindingUtil.setContentView(this, R.layout.activity_aws_config_net);
        mActivityAwsConfigNetBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.input_family_wifi_password_text));
        mActivityAwsConfigNetBinding.inActiobbar.vBottomLine.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        mActivityAwsConfigNetBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        mActivityAwsConfigNetBinding.setAwsConfigNetActivity(this);
        // If the intent lacks the extra, getStringExtra returns null, and that null is what
        // onNextStep puts into the map.
        mProductKey = getIntent() != null ? getIntent().getStringExtra("product_key") : "";

        mActivityAwsConfigNetBinding.edWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mActivityAwsConfigNetBinding.edWifiPassword.setAutoShowKeyBoard(false);
        mActivityAwsConfigNetBinding.edWifiPassword.setContentHint(getResources().getString(R.string.input_wifi_password_tip_text));
        mActivityAwsConfigNetBinding.edWifiPassword.setContentTextMaxLength(63);
        mActivityAwsConfigNetBinding.edWifiPassword.isCanContainsChinese(false);
        // Html.fromHtml renders the markup in the notice string instead of showing it as plain
        // text.
        mActivityAwsConfigNetBinding.tvOpenLocationSwitchNoticeTip.setText(Html.fromHtml(getResources().getString(R.string.open_location_settings_page_notice_text)));
        // Started last because the first pass writes into tvWifiSsid and the location panels,
        // which must already be bound.
        refreshWifiInfo();
    }

    /**
     * 刷新wifi的信息
     */
    private void refreshWifiInfo() {
        // Set to true before the thread starts so that the while check lets the loop run.
        mIsRefreshWifiInfo = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass posts one runnable to the UI thread and then sleeps for 1000 ms, so
                // the SSID and panels refresh about once a second for as long as the flag stays
                // true.
                while (mIsRefreshWifiInfo) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The SSID is shown exactly as returned, including the unknown-SSID
                            // placeholder or an empty string.
                            mActivityAwsConfigNetBinding.tvWifiSsid.setText(MxEasyLinkManager.getInstance().getSSID(mCtx));//动态获取WIFI网络名称
                            // On API 23 and up, an unknown or empty SSID with location off shows
                            // the location-disabled panel, and with location on shows the enabled
                            // panel; a known SSID always shows the enabled panel.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0以上判断是否开启了GPS定位开关
                                if (getResources().getString(R.string.unknown_ssid_tip).equals(MxEasyLinkManager.getInstance().getSSID(mCtx))
                                        || "".equals(MxEasyLinkManager.getInstance().getSSID(mCtx))) {
                                    if (!RxLocationTool.isLocationEnabled(mCtx)) {
                                        mActivityAwsConfigNetBinding.rlLocationDisable.setVisibility(View.VISIBLE);
                                        mActivityAwsConfigNetBinding.llLocationEnable.setVisibility(View.GONE);
                                    } else {
                                        mActivityAwsConfigNetBinding.rlLocationDisable.setVisibility(View.GONE);
                                        mActivityAwsConfigNetBinding.llLocationEnable.setVisibility(View.VISIBLE);
                                    }
                                } else {//android6.0以上手机，已获取到WiFi名称
                                    mActivityAwsConfigNetBinding.rlLocationDisable.setVisibility(View.GONE);
                                    mActivityAwsConfigNetBinding.llLocationEnable.setVisibility(View.VISIBLE);
                                }
                            } else {//android6.0以下，不检查定位开关
                                // Below API 23 the location switch is not checked, and the enabled
                                // panel is always shown.
                                mActivityAwsConfigNetBinding.rlLocationDisable.setVisibility(View.GONE);
                                mActivityAwsConfigNetBinding.llLocationEnable.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // An interrupt is only printed and the loop goes on; only the flag ends it.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * 跳转wifi设置
     */
    public void onSelectWiFi() {
        // After the user picks a network in system settings and returns, the next polling pass
        // shows the new SSID.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop sees the cleared flag at its next check, so a pass already under way can still
        // post one more UI update.
        mIsRefreshWifiInfo = false;
    }

    /**
     * 下一步
     */
    public void onNextStep() {
        // The SSID is taken from the text the last polling pass wrote, not read fresh from the
        // system.
        String wifiSsid = mActivityAwsConfigNetBinding.tvWifiSsid.getText().toString();
        // The unknown-SSID placeholder or an empty SSID shows a "not connected" toast and does not
        // navigate.
        if (getResources().getString(R.string.unknown_ssid_tip).equals(wifiSsid) || "".equals(wifiSsid)) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.not_connected_wifi_tip_text));
        } else {
            // A 5 GHz connection shows a toast and stops here, so no navigation happens.
            if(RxNetTool.isWifi5G(this)){
                BaseUtils.showShortToast(mCtx,getResources().getString(R.string.connected_wifi_is_5g_tip_text));
                return;
            }

            // The SSID, the entered password and the product key are handed to goActivity under
            // these three keys.
            Map<String, String> mapValue = new HashMap<>();
            mapValue.put("wifi_ssid", mActivityAwsConfigNetBinding.tvWifiSsid.getText().toString());
            mapValue.put("wifi_password", mActivityAwsConfigNetBinding.edWifiPassword.getContentText());
            mapValue.put("product_key", mProductKey);

            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.awsConfigNetProgressActivity", mapValue);
        }
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * 跳转定位设置界面
     */
    public void openGpsSettings() {
        // Once the user turns location on, the polling loop switches to the enabled panel on its
        // next pass.
        RxLocationTool.openGpsSettings(mCtx);
    }
}
