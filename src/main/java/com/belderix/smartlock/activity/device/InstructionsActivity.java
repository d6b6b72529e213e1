/*
 * Shows a fixed instructions page: it inflates the layout with data binding, sets the action-bar
 * title from a string resource and makes the back arrow finish the activity, with no other state
 * or input.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityInstructionsBinding;

public class InstructionsActivity extends BaseAty {

    private ActivityInstructionsBinding mActivityInstructionsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityInstructionsBinding = DataBindingUtil.setContentView(this,R.layout.activity_instructions);
        mActivityInstructionsBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.instructions_page_title_text));
        mActivityInstructionsBinding.inActiobbar.ivBack.setOnClickListener(v -> finish());
    }
}
