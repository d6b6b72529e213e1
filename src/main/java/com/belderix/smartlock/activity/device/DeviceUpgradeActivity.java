/*
 * Shows a device-upgrade screen with a scrollable update description and a fixed current-version
 * label. Whether an upgrade is offered is decided at random once in onCreate and pushed into the
 * binding. The upgrade action only shows a toast, and onDestroy calls MxCountry.destroy after the
 * base teardown.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityDeviceUpgradeBinding;
import com.belderix.utils.BaseUtils;

public class DeviceUpgradeActivity extends BaseAty  {
    public ActivityDeviceUpgradeBinding mActivityDeviceUpgradeBinding;
    private boolean mIsNeedUpgrade = false;   //是否需要升级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityDeviceUpgradeBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_upgrade);
        mActivityDeviceUpgradeBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.device_upgrade_text));
        mActivityDeviceUpgradeBinding.setDeviceUpgradeActivity(this);
        mActivityDeviceUpgradeBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        mActivityDeviceUpgradeBinding.tvUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The current version shown is always the literal "v2.0.0" placed into the formatted
        // string.
        mActivityDeviceUpgradeBinding.tvDeviceCurrentVersion.setText(String.format(getResources().getString(R.string.device_current_version_text),"v2.0.0"));
        int minNum = 1;
        int maxNum = 9;
        //随机决定是否需要升级
        mIsNeedUpgrade = (int) (Math.random() * maxNum + minNum) > 5;
        mActivityDeviceUpgradeBinding.setIsNeedUpgrade(mIsNeedUpgrade);
    }

    /**
     * 返回
     */
    public void onBack(View view) {
        finish();
    }

    /**
     * 立即升级
     */
    public void onImmediatelyUpgrade(){
        // No upgrade request is made; the action only shows a short toast.
        BaseUtils.showShortToast(mCtx,"立即升级");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, each time this screen is destroyed.
        MxCountry.destroy();
    }


}
