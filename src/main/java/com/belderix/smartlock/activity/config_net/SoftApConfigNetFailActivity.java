/*
 * Failure screen for soft-AP network setup. onCreate restyles the action bar with a grey
 * background, white title and white back icon. The back arrow, the retry button and the hardware
 * back key all call finishs. That closes the config progress screens, the soft-AP list and this
 * activity, so the user returns to whatever screen sits below them.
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
import com.belderix.smartlock.databinding.ActivitySoftapConfigNetFailBinding;

import java.util.List;

public class SoftApConfigNetFailActivity extends BaseAty {

    private ActivitySoftapConfigNetFailBinding mActivitySoftapConfigNetFailBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivitySoftapConfigNetFailBinding = DataBindingUtil.setContentView(this, R.layout.activity_softap_config_net_fail);
        mActivitySoftapConfigNetFailBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.config_net_fail_text));
        mActivitySoftapConfigNetFailBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        mActivitySoftapConfigNetFailBinding.inActiobbar.rlActionRoot.setBackgroundColor(getResources().getColor(R.color.color_757C84));
        mActivitySoftapConfigNetFailBinding.inActiobbar.vBottomLine.setBackgroundColor(getResources().getColor(R.color.color_757C84));
        mActivitySoftapConfigNetFailBinding.inActiobbar.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
        mActivitySoftapConfigNetFailBinding.inActiobbar.ivBack.setImageResource(R.mipmap.icon_back_white);
        mActivitySoftapConfigNetFailBinding.setSoftApConfigNetFailActivity(this);
    }

    public void onBack(View view) {
        finishs();
    }

    /**
     * Retry starts nothing itself; it only unwinds to the earlier screen so the user can begin
     * again from there.
     */
    public void onRetry() {
        finishs();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes the flow first, then still passes the back key to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishs();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishs() {
        List<Activity> allActivity = MxLockApplication.getInstance().getActivities();
        for (Activity activity : allActivity) {
            // Unlike the success screen's version, this one also closes SoftApListActivity, so a
            // retry cannot reuse the old AP list and its bind code.
            if (activity instanceof AwsConfigNetProgressActivity || activity instanceof ConfigNetProgressActivity || activity instanceof SoftApListActivity) {
                MxLockApplication.getInstance().finishActivity(activity);
            }
        }
        finish();
    }
}
