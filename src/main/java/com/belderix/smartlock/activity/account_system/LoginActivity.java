/*
 * Hosts the login screen around LoginActivityProxy. onCreate gives the proxy this activity and the
 * binding from setContentView, then registers this activity as the layout variable so the layout
 * can call onLogin, forgetPassword and register. Login reads both input fields from the proxy's
 * binding and passes the text to the proxy. The other two actions open screens by intent action
 * string. onDestroy releases the proxy.
 */
package com.belderix.smartlock.activity.account_system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityLoginBinding;
import com.belderix.smartlock.proxy.LoginActivityProxy;
import com.belderix.smartlock.utils.ActivityActionUtils;

public class LoginActivity extends BaseAty {

    private LoginActivityProxy mLoginActivityProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoginActivityProxy = new LoginActivityProxy();
        // The cast matches R.layout.activity_login. A different layout would fail the cast here.
        mLoginActivityProxy.onCreate(this, (ActivityLoginBinding) DataBindingUtil.setContentView(this, R.layout.activity_login));
        mLoginActivityProxy.getViewDataBinding().setLoginActivity(this);
    }

    /**
     * 登录按钮
     */
    public void onLogin() {
        // The username comes first and the password second, both read from the binding at click
        // time. getContentText must not return null, or toString throws.
        mLoginActivityProxy.passwordLoginURL(
                ((ActivityLoginBinding) mLoginActivityProxy.getViewDataBinding()).edUsername.getContentText().toString(),
                ((ActivityLoginBinding) mLoginActivityProxy.getViewDataBinding()).edPassword.getContentText().toString()
        );
    }

    /**
     * 忘记密码
     */
    public void forgetPassword() {
        // The target activity is chosen by action string, so it must match a declared intent
        // filter.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.forgetPasswordAty");
    }

    /**
     * 注册
     */
    public void register() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.registerAty");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the assignment, so releasing the proxy is skipped in
        // that case.
        if (mLoginActivityProxy != null)
            mLoginActivityProxy.onDestroy();
    }
}
