/*
 * Shows the hijack alert screen with a back arrow in the title bar. Two public handlers open other
 * screens by action string through ActivityActionUtils: one for changing a user nickname and one
 * for configuring phone numbers.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityHijackAlertBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;

public class HijackAlertActivity extends BaseAty {

    private ActivityHijackAlertBinding mActivityHijackAlertBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityHijackAlertBinding = DataBindingUtil.setContentView(this, R.layout.activity_hijack_alert);
        // Passing the activity into the binding lets the layout refer to its public handlers.
        mActivityHijackAlertBinding.setHijackAlertActivity(this);
        mActivityHijackAlertBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.hijack_alert_text));
        mActivityHijackAlertBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void onModifyUserName() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.modifyUserNicknameActivity");
    }

    public void onConfigPhoneNum() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.hijackAlertUserPhoneNumConfigActivity");
    }

}
