/*
 * Shows the alert detail screen: it binds the layout, sets the title and closes on the back arrow,
 * with no other logic.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAlertDetailBinding;

public class AlertDetailActivity extends BaseAty {
    public ActivityAlertDetailBinding mActivityAlertDetailBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityAlertDetailBinding = DataBindingUtil.setContentView(this,R.layout.activity_alert_detail);
        mActivityAlertDetailBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.alert_detail_text));
        // The binding receives the activity so that layout expressions can call its public
        // methods.
        mActivityAlertDetailBinding.setAlertDetailActivity(this);
        mActivityAlertDetailBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
    }

    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
