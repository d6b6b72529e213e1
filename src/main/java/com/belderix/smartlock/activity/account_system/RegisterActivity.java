/*
 * Hosts the registration screen and hands its work to RegisterActivityProxy. The layout calls
 * onNextStep, onSelectCountryCode and onBack through the binding variable set in onCreate.
 * Choosing a country code opens a picker by intent action with request code 10110. Every activity
 * result is forwarded to the proxy, and onDestroy releases the proxy.
 */
package com.belderix.smartlock.activity.account_system;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityRegisterBinding;
import com.belderix.smartlock.proxy.RegisterActivityProxy;

public class RegisterActivity extends BaseAty {

    private RegisterActivityProxy mRegisterActivityProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRegisterActivityProxy = new RegisterActivityProxy();
        mRegisterActivityProxy.onCreate(this, (ActivityRegisterBinding) DataBindingUtil.setContentView(this, R.layout.activity_register));
        mRegisterActivityProxy.getViewDataBinding().setRegisterActivity(this);
    }

    public void onNextStep() {
        mRegisterActivityProxy.onNextStep();
    }

    public void onSelectCountryCode() {
        Intent intent = new Intent();
        // Action string for the country code picker. The "is_show_country_flag" extra set to false
        // is passed to that screen.
        intent.setAction("com.belderix.country_code_selector.library.pickActivity");
        intent.putExtra("is_show_country_flag", false);
        // Request code 10110 is how this result can be recognised in the forwarded
        // onActivityResult.
        startActivityForResult(intent, 10110);
    }

    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded with no filtering on requestCode or resultCode, so the proxy sees every
        // result.
        mRegisterActivityProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike LoginActivity, there is no null check here, so this relies on onCreate having
        // assigned the proxy.
        mRegisterActivityProxy.onDestroy();
    }
}
