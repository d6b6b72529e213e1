/*
 * A screen shown when network setup fails, with a grey action bar and a white title and back icon.
 * The back button, Retry and the back key all go through finishs. finishs closes any open
 * AwsConfigNetProgressActivity or ConfigNetProgressActivity from the application's activity list
 * and then this screen, leaving AwsConfigNetActivity open. onSoftAp also closes
 * AwsConfigNetActivity, then opens the soft-AP setup screen by its action name.
 */
package com.belderix.smartlock.activity.config_net;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAwsConfigNetFailBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;

import java.util.List;

/**
 * 智能配网失败界面
 */
public class AwsConfigNetFailActivity extends BaseAty {

    private ActivityAwsConfigNetFailBinding mActivityAwsConfigNetFailBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityAwsConfigNetFailBinding = DataBindingUtil.setContentView(this, R.layout.activity_aws_config_net_fail);
        mActivityAwsConfigNetFailBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.config_net_fail_text));
        mActivityAwsConfigNetFailBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        mActivityAwsConfigNetFailBinding.inActiobbar.rlActionRoot.setBackgroundColor(getResources().getColor(R.color.color_757C84));
        mActivityAwsConfigNetFailBinding.inActiobbar.vBottomLine.setBackgroundColor(getResources().getColor(R.color.color_757C84));
        mActivityAwsConfigNetFailBinding.inActiobbar.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
        mActivityAwsConfigNetFailBinding.inActiobbar.ivBack.setImageResource(R.mipmap.icon_back_white);
        mActivityAwsConfigNetFailBinding.setAwsConfigNetFailActivity(this);
    }

    public void onBack(View view) {
        finishs();
    }

    /**
     * 重试
     */
    public void onRetry() {
        finishs();
    }

    /**
     * 跳转softAp
     */
    public void onSoftAp() {
        List<Activity> activities = MxLockApplication.getInstance().getActivities();
        for (Activity activity : activities) {
            // Unlike finishs, this also closes the Wi-Fi password screen, so none of the setup
            // screens listed here stay open under the soft-AP flow.
            if (activity instanceof AwsConfigNetActivity || activity instanceof AwsConfigNetProgressActivity || activity instanceof ConfigNetProgressActivity) {
                MxLockApplication.getInstance().finishActivity(activity);
            }
        }

        // This screen is finished before the soft-AP screen is started, so it is not kept in the
        // task.
        finish();
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.softApConfigNetActivity");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The progress screens and this one are finished first, and then the superclass result
            // is returned.
            finishs();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by onBack, onRetry and the back key. It closes only the progress screens, which
     * leaves any open AwsConfigNetActivity in place.
     */
    private void finishs() {
        List<Activity> activities = MxLockApplication.getInstance().getActivities();
        for (Activity activity : activities) {
            if (activity instanceof AwsConfigNetProgressActivity || activity instanceof ConfigNetProgressActivity) {
                MxLockApplication.getInstance().finishActivity(activity);
            }
        }
        finish();
    }

}
