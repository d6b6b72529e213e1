/*
 * Hosts the password reset screen and hands its work to ReSetupPasswordActivityProxy. The proxy
 * gets this activity and the binding created by setContentView. The binding then gets this
 * activity as its variable, so the layout can call onBack, which closes the screen, and onSubmit,
 * which passes to the proxy.
 */
package com.belderix.smartlock.activity.account_system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityReSetupPasswordBinding;
import com.belderix.smartlock.proxy.ReSetupPasswordActivityProxy;

public class ReSetupPasswordActivity extends BaseAty {

    private ReSetupPasswordActivityProxy mReSetupPasswordActivityProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mReSetupPasswordActivityProxy = new ReSetupPasswordActivityProxy();
        mReSetupPasswordActivityProxy.onCreate(this, (ActivityReSetupPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_re_setup_password));
        // Only valid after the proxy's onCreate, which supplies the binding that
        // getViewDataBinding returns.
        mReSetupPasswordActivityProxy.getViewDataBinding().setReSetupPasswordActivity(this);
    }

    public void onBack() {
        finish();
    }

    public void onSubmit() {
        // Takes no arguments. The proxy works from its own state.
        mReSetupPasswordActivityProxy.onSubmit();
    }
}
