/*
 * Hosts the forgot-password screen and hands its work to ForgetPasswordActivityProxy. The proxy
 * receives this activity and the inflated binding. The binding then gets this activity as its
 * layout variable, so the layout's handlers reach onBack and onNextStep. onNextStep passes
 * straight to the proxy.
 */
package com.belderix.smartlock.activity.account_system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityForgetPasswordBinding;
import com.belderix.smartlock.proxy.ForgetPasswordActivityProxy;

public class ForgetPasswordActivity extends BaseAty {

    public ForgetPasswordActivityProxy mForgetPasswordActivityProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mForgetPasswordActivityProxy = new ForgetPasswordActivityProxy();
        mForgetPasswordActivityProxy.onCreate(this,
                (ActivityForgetPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_forget_password));
        // Must follow the proxy's onCreate, because getViewDataBinding returns the binding handed
        // in on the line above.
        mForgetPasswordActivityProxy.getViewDataBinding().setForgetPasswordActivity(this);
    }

    public void onBack() {
        finish();
    }

    public void onNextStep() {
        // Takes no arguments. Any input the step needs is not passed from here.
        mForgetPasswordActivityProxy.onNextStep();
    }

}
