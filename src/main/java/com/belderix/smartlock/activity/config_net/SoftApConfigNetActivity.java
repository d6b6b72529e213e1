/*
 * Guides the user onto the device's soft-AP Wi-Fi network. A background thread refreshes the shown
 * SSID once a second while mIsRefreshWifiInfo is true, and onDestroy clears the flag. From Android
 * M on, an unknown or empty SSID with location turned off swaps in a panel asking to enable
 * location. onSelectWiFi opens the system Wi-Fi settings and openGpsSettings the location
 * settings. onNextStep accepts only an SSID with the expected prefix before opening the soft-AP
 * list.
 */
package com.belderix.smartlock.activity.config_net;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import com.belderix.manager.MxEasyLinkManager;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivitySoftapConfigNetBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.BaseUtils;
import com.vondear.rxtool.RxLocationTool;

public class SoftApConfigNetActivity extends BaseAty {

    /**
     * Loop condition for the refresh thread: it is set true when refreshing starts and false in
     * onDestroy.
     */
    private boolean mIsRefreshWifiInfo = true;
    private ActivitySoftapConfigNetBinding mActivitySoftapConfigNetBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivitySoftapConfigNetBinding = DataBindingUtil.setContentView(this, R.layout.activity_softap_config_net);
        mActivitySoftapConfigNetBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.softap_config_net_text));
        mActivitySoftapConfigNetBinding.inActiobbar.vBottomLine.setBackgroundColor(getResources().getColor(R.color.transparent));
        mActivitySoftapConfigNetBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        mActivitySoftapConfigNetBinding.inActiobbar.ivBack.setImageResource(R.mipmap.icon_back_blue);
        mActivitySoftapConfigNetBinding.setSoftApConfigNetActivity(this);
        // The tip string's format placeholder is filled with the app name.
        mActivitySoftapConfigNetBinding.tvTip.setText(String.format(getResources().getString(R.string.soft_ap_config_net_tip_text), getResources().getString(R.string.app_name)));
        mActivitySoftapConfigNetBinding.tvOpenLocationSwitchNoticeTip.setText(Html.fromHtml(getResources().getString(R.string.open_location_settings_page_notice_text)));
        refreshWifiInfo();
    }

    private void refreshWifiInfo() {
        mIsRefreshWifiInfo = true;
        // Each pass posts one UI update and then sleeps 1000 ms, so the shown SSID can trail the
        // real connection by about a second. An interrupt is only logged and the loop carries on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (mIsRefreshWifiInfo) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivitySoftapConfigNetBinding.tvWifiSsid.setText(MxEasyLinkManager.getInstance().getSSID(mCtx));
                            // The location panel appears only on API 23 and above, when the SSID
                            // equals the unknown-SSID text or is empty and location is off. Every
                            // other case, including any older API level, shows the normal Wi-Fi
                            // panel.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (getResources().getString(R.string.unknown_ssid_tip).equals(MxEasyLinkManager.getInstance().getSSID(mCtx)) || "".equals(MxEasyLinkManager.getInstance().getSSID(mCtx)))) {
                                if (!RxLocationTool.isLocationEnabled(mCtx)) {
                                    mActivitySoftapConfigNetBinding.rlLocationDisable.setVisibility(View.VISIBLE);
                                    mActivitySoftapConfigNetBinding.llLocationEnable.setVisibility(View.GONE);
                                } else {
                                    mActivitySoftapConfigNetBinding.rlLocationDisable.setVisibility(View.GONE);
                                    mActivitySoftapConfigNetBinding.llLocationEnable.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mActivitySoftapConfigNetBinding.rlLocationDisable.setVisibility(View.GONE);
                                mActivitySoftapConfigNetBinding.llLocationEnable.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void onSelectWiFi() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop sees the cleared flag at its next check, within about one sleep interval.
        mIsRefreshWifiInfo = false;
    }

    public void onNextStep() {

        // Uses the SSID last written to the text view, not a fresh query, so it is at most about a
        // second old.
        String ssid = mActivitySoftapConfigNetBinding.tvWifiSsid.getText().toString();
        if (ssid == null || "".equals(ssid)) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.softap_config_net_hint_text));
            return;
        }
        // The prefix test is case-sensitive. For example, "Lock_01" and "AWS_7" pass, while
        // "lock_01" or a home network name show the select-softap toast.
        if (!ssid.startsWith("Lock") && !ssid.startsWith("AWS")) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.select_softap_tip_text));
            return;
        }
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.softApListActivity");
    }

    public void onBack(View view) {
        finish();
    }

    public void openGpsSettings() {
        // Opens location settings, since without location the check above treats the SSID as
        // unknown.
        RxLocationTool.openGpsSettings(mCtx);
    }
}
