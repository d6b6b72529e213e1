/*
 * Drives the password reset screen: it takes the phone number and verification code from the
 * launching Intent and enables the submit button only while both password fields hold the same
 * valid password. onSubmit sends the reset through the presenter. It first registers an
 * interceptor that runs on a non-null response: the interceptor stores the returned user key and
 * tokens, saves the phone number and new password to shared preferences, binds push for the user
 * key, opens the home screen and finishes the other tracked activities. init must run before
 * onSubmit or checkParams, because both read mCtx, mPhoneNum and mVerificationCode.
 */
package com.belderix.smartlock.proxy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.belderix.http.request.MxHttpRequest;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.model_imp.content.response.AccountSystemContentResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityReSetupPasswordBinding;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.AccountSytemPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.view_binder.interfaces.AccountSystemViewBinder;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.listener.OnResponseInterceptor;
import com.belnedex.mvp.proxy.MxControllerProxy;

public class ReSetupPasswordActivityProxy extends MxControllerProxy<ActivityReSetupPasswordBinding, AccountSytemPresenter, AccountSystemViewBinder, AccountSytemModel> {

    private BaseAty mCtx;
    private String mVerificationCode;
    private String mPhoneNum;


    /**
     * Both password fields share this listener, so an edit in either one re-runs the full
     * validation and updates the button state through the binding.
     */
    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String contentText) {
            getViewDataBinding().setIsBtnEnable(checkParams());
        }
    };


    public ReSetupPasswordActivityProxy() {
        super(AccountSytemPresenter.class, AccountSystemViewBinder.class, AccountSytemModel.class);

    }


    @Override
    public void onCreate(Context context, ActivityReSetupPasswordBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // The cast requires the hosting context to be a BaseAty; any other Context throws
        // ClassCastException here.
        mCtx = (BaseAty) context;

        // A missing Intent or extra becomes an empty string rather than null, so checkParams sees
        // "" and keeps the button disabled while the phone number is empty.
        mVerificationCode = mCtx.getIntent() != null && mCtx.getIntent().getStringExtra("VerificationCode") != null ? mCtx.getIntent().getStringExtra("VerificationCode") : "";
        mPhoneNum = mCtx.getIntent() != null && mCtx.getIntent().getStringExtra("Phone") != null ? mCtx.getIntent().getStringExtra("Phone") : "";

        getViewDataBinding().edPassword.setContentHint(mCtx.getResources().getString(R.string.password_tip_text));

        getViewDataBinding().edRePassword.setContentHint(mCtx.getResources().getString(R.string.re_input_password_tip_text));

        getViewDataBinding().edPassword.isCanContainsChinese(false);
        getViewDataBinding().edRePassword.isCanContainsChinese(false);


        getViewDataBinding().edPassword.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edRePassword.setOnTextChangeListener(mOnTextChangeListener);
    }


    public void onSubmit() {

        // The interceptor is registered before reSetPassword is called below, so the response
        // handling is in place before the request is sent.
        getPresenter().setOnResponseInterceptor(new OnResponseInterceptor<AccountSystemContentResponse>() {
            @Override
            public void onResponseInterceptor(AccountSystemContentResponse response) {
                if (BaseUtils.isNotNull(response)) {


                    // A null user key is stored as an empty string.
                    String bindUserKey = (response != null && response.getUser_key() != null) ? response.getUser_key() : "";
                    MxLockApplication.getInstance().setEndUserKey(bindUserKey);
                    // The access token is handed to the shared MxHttpRequest instance and also
                    // kept on the application, together with the refresh token.
                    MxHttpRequest.getInstance().setToken(response.getAccess_token());


                    MxLockApplication.getInstance().setAccessToken(response.getAccess_token());
                    MxLockApplication.getInstance().setRefreshToken(response.getRefresh_token());


                    getSharedPrefsUtil().putValue("share_data", "user_name", mPhoneNum);
                    getSharedPrefsUtil().putValue("share_data", "user_password", getViewDataBinding().edPassword.getContentText());
                    MxLockApplication.getInstance().bindGeTuiPush(response.getUser_key());

                    // The home screen is started first. The loop then finishes every tracked
                    // activity that is not a HomeActivity, which includes this reset screen.
                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.homeActivity");

                    // Close every open screen except the home screen
                    for (Activity activity : MxLockApplication.getInstance().getActivities()) {
                        if (!(activity instanceof HomeActivity)) {
                            MxLockApplication.getInstance().finishActivity(activity);
                        }
                    }
                }
            }
        });

        // Only the first field's text is sent; the confirmation field takes part only in
        // checkParams. The response handler carries mCtx and a success tip, with an empty second
        // tip text.
        getPresenter().reSetPassword(mPhoneNum,
                mVerificationCode,
                getViewDataBinding().edPassword.getContentText().toString(),
                new IHttpResponseImp().context(mCtx).setTipText("密码重置成功",""));
    }


    /**
     * Returns true only when the phone number from the Intent is non-empty, the first password is
     * non-empty and accepted by BaseUtils.isPassword, the confirmation is non-empty, and both
     * texts are equal. For example, "abc123" against "abc124" fails the final equals check even if
     * isPassword accepts the first.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(mPhoneNum)) {
            return false;
        }

        if (TextUtils.isEmpty(getViewDataBinding().edPassword.getContentText().toString())) {
            return false;
        }
        if (!BaseUtils.isPassword(getViewDataBinding().edPassword.getContentText().toString())) {
            return false;
        }

        if (TextUtils.isEmpty(getViewDataBinding().edPassword.getContentText().toString())) {
            return false;
        }

        if (TextUtils.isEmpty(getViewDataBinding().edRePassword.getContentText().toString())) {
            return false;
        }


        if (!getViewDataBinding().edPassword.getContentText().toString()
                .equals(getViewDataBinding().edRePassword.getContentText().toString())) {
            return false;
        }


        return true;
    }

}
