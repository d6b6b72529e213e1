/*
 * Shows the provisioning guide and routes the user onward by action string through
 * ActivityActionUtils. The main path opens the EasyLink provisioning screen, the action bar's
 * right text opens the SoftAP provisioning screen, and back closes the page.
 */
package com.belderix.smartlock.activity.config_net;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityConfigNetGuidePageBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;

public class ConfigNetGuideActivity extends BaseAty {

    private ActivityConfigNetGuidePageBinding mActivityConfigNetGuidePageBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityConfigNetGuidePageBinding = DataBindingUtil.setContentView(this, R.layout.activity_config_net_guide_page);

        // Hands the activity to the layout binding, so layout expressions can call its public
        // methods, including onStartConfigNet, which takes no View.
        mActivityConfigNetGuidePageBinding.setConfigNetGuideActivity(this);

        mActivityConfigNetGuidePageBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.config_net_guide_page_title_text));

        {
            // Turns the action bar's right text into the SoftAP entry point and hides the bar's
            // bottom line.
            mActivityConfigNetGuidePageBinding.inActiobbar.tvRight.setText(getResources().getString(R.string.softap_config_net_text));
            mActivityConfigNetGuidePageBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
            mActivityConfigNetGuidePageBinding.inActiobbar.vBottomLine.setVisibility(View.INVISIBLE);
            mActivityConfigNetGuidePageBinding.inActiobbar.tvRight.setOnClickListener(this::onSoftApConfigNet);
        }

        mActivityConfigNetGuidePageBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
    }

    public void onStartConfigNet() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.awsConfigNetActivity");
    }

    public void onSoftApConfigNet(View view) {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.softApConfigNetActivity");
    }

    public void onBack(View view) {
        finish();
    }

}
