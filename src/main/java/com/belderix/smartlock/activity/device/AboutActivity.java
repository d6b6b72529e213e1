/*
 * Shows the about screen with the app version and a back button, and exposes handlers that open
 * other screens by action string; one of them opens a configuration page only after ten quick
 * taps.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAboutBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.BaseUtils;

public class AboutActivity extends BaseAty {

    private int COUNTS = 10;             //点击次数
    private long DURATION = 2000;       //规定有效时间
    /**
     * Sliding window of the last COUNTS tap times, oldest at index 0; slots stay zero until that
     * many taps have been recorded.
     */
    private long[] mHits = new long[COUNTS];

    private ActivityAboutBinding mActivityAboutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivityAboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        this.mActivityAboutBinding.setAboutActivity(this);
        this.mActivityAboutBinding.inActiobbar.tvTitle.setText(this.getResources().getString(R.string.about_text));
        this.mActivityAboutBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.mActivityAboutBinding.tvAppVersion.setText(BaseUtils.getVersion(this));

    }

    public void onShowConfigPage() {
        // Drops the oldest time and appends now. Taps 150 ms apart make the ten times span 1350
        // ms, within DURATION, so the page opens; taps 300 ms apart span 2700 ms and nothing
        // happens.
        System.arraycopy(this.mHits, 1, this.mHits, 0, this.mHits.length - 1);
        this.mHits[this.mHits.length - 1] = SystemClock.uptimeMillis();
        if (this.mHits[0] >= (SystemClock.uptimeMillis() - this.DURATION)) {
            // Clearing the window means the next trigger needs ten fresh taps.
            this.mHits = new long[this.COUNTS];
            ActivityActionUtils.goActivity(this.mCtx, "com.belderix.smartlock.appConfigActivity");
        }
    }

    /**
     * 用户协议
     */
    public void onShowUserAgreement() {
        ActivityActionUtils.goActivity(this.mCtx, "com.belderix.smartlock.registerAgreementActivity");
    }

    /**
     * 联系我们
     */
    public void onShowContactUsPage() {
        ActivityActionUtils.goActivity(this.mCtx, "com.belderix.smartlock.contactUsActivity");
    }
}
