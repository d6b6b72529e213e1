/*
 * Shows the static contact page, with a title bar whose back arrow closes the page.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityContactUsBinding;

/**
 * 描述：联系我们页面
 */
public class ContactUsActivity extends BaseAty {
    private ActivityContactUsBinding mActivityContactUsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ================ 填充视图 ================
        mActivityContactUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        mActivityContactUsBinding.setContactUsActivity(this);
        // ================ 标题栏处理 ================
        mActivityContactUsBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.contact_our_text));
        // Back only finishes this activity; the page holds no state to save.
        mActivityContactUsBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
