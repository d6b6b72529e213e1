/*
 * Hosts the change-password screen and hands its work to ModifyPasswordActivityProxy. The proxy
 * gets this activity and its binding. The binding gets this activity so the layout's submit
 * handler reaches onSubmit, which calls the proxy's request method with no arguments.
 */
package com.belderix.smartlock.activity.account_system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityModifyPasswordBinding;
import com.belderix.smartlock.proxy.ModifyPasswordActivityProxy;

public class ModifyPasswordActivity extends BaseAty {

    private ModifyPasswordActivityProxy mModifyPasswordActivityProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mModifyPasswordActivityProxy = new ModifyPasswordActivityProxy();
        mModifyPasswordActivityProxy.onCreate(this, (ActivityModifyPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_modify_password));
        mModifyPasswordActivityProxy.getViewDataBinding().setModifyPasswordActivity(this);
    }

    public void onSubmit() {
        // No input is passed from here, so the proxy has to obtain the old and new passwords
        // itself.
        mModifyPasswordActivityProxy.useOldPasswordModifyNewPasswordURL();
    }
}
