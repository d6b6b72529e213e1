/*
 * Drives the last step of phone registration. init reads the verification code, phone and country
 * code from the launching Intent. It then attaches one shared listener to both password fields,
 * and that listener enables the submit button only while checkParams passes. onSubmit installs a
 * response interceptor on the presenter before sending the registration request. When a response
 * arrives, the interceptor stores the returned tokens and credentials, opens the home screen and
 * finishes the other tracked activities.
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
import com.belderix.smartlock.databinding.ActivitySetupPasswordBinding;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.AccountSytemPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.view_binder.interfaces.AccountSystemViewBinder;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.listener.OnResponseInterceptor;
import com.belnedex.mvp.proxy.MxControllerProxy;

import java.util.List;

public class SetupPasswordActivityProxy extends MxControllerProxy<ActivitySetupPasswordBinding, AccountSytemPresenter, AccountSystemViewBinder, AccountSytemModel> {
    /**
     * Set in init by casting the incoming context, so this proxy requires a BaseAty host; it
     * supplies the Intent extras, string resources and toast context used below.
     */
    private BaseAty mCtx;
    private String mVerificationCode;
    private String mPhoneNum;
    private String mCountryCode;

    public SetupPasswordActivityProxy() {
        super(AccountSytemPresenter.class, AccountSystemViewBinder.class, AccountSytemModel.class);
    }

    @Override
    public void onCreate(Context context, ActivitySetupPasswordBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCtx = (BaseAty) context;
        // Each extra falls back to an empty string when the Intent or the extra is missing. An
        // empty country code or phone then keeps checkParams false, so the button stays disabled;
        // the verification code is never checked and is sent as read.
        mVerificationCode = (mCtx.getIntent() != null && mCtx.getIntent().getStringExtra("VerificationCode") != null) ? mCtx.getIntent().getStringExtra("VerificationCode") : "";
        mPhoneNum = (mCtx.getIntent() != null && mCtx.getIntent().getStringExtra("Phone") != null) ? mCtx.getIntent().getStringExtra("Phone") : "";
        mCountryCode = (mCtx.getIntent() != null && mCtx.getIntent().getStringExtra("CountryCode") != null) ? mCtx.getIntent().getStringExtra("CountryCode") : "";
        getViewDataBinding().edPassword.setContentHint(mCtx.getResources().getString(R.string.password_tip_text));
        getViewDataBinding().edRePassword.setContentHint(mCtx.getResources().getString(R.string.re_input_password_tip_text));
        getViewDataBinding().edPassword.isCanContainsChinese(false);
        getViewDataBinding().edRePassword.isCanContainsChinese(false);
        // The extras are read before these listeners are attached, so checkParams always sees
        // them; sharing one listener means an edit in either field re-runs every rule.
        getViewDataBinding().edPassword.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edRePassword.setOnTextChangeListener(mOnTextChangeListener);
    }

    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String s) {
            if (!checkParams()) {
                getViewDataBinding().setIsBtnEnable(false);
            } else {
                getViewDataBinding().setIsBtnEnable(true);
            }
        }
    };

    /**
     * The agreement checkbox is tested only here and not in checkParams, so the button can be
     * enabled while the box is unticked; in that case a toast is shown and no request is made.
     */
    public void onSubmit() {
        if (!getViewDataBinding().cbConfirmRegister.isChecked()) {
            BaseUtils.showShortToast(mCtx, mCtx.getResources().getString(R.string.please_read_service_agreement_text));
            return;
        }
        // Installed before phoneRegisterURL is called, so the interceptor is in place when this
        // request's response comes back.
        getPresenter().setOnResponseInterceptor(new OnResponseInterceptor<AccountSystemContentResponse>() {
            @Override
            public void onResponseInterceptor(AccountSystemContentResponse data) {
                if (data != null && BaseUtils.isNotNull(data)) {
                    // A missing user key is stored as an empty string, while bindGeTuiPush below
                    // receives the raw value.
                    String userKey = (data != null && data.getUser_key() != null) ? data.getUser_key() : "";
                    MxLockApplication.getInstance().setEndUserKey(userKey);
                    // The access token goes both to the shared HTTP request singleton, for later
                    // calls, and to the application object, next to the refresh token.
                    MxHttpRequest.getInstance().setToken(data.getAccess_token());
                    MxLockApplication.getInstance().setAccessToken(data.getAccess_token());
                    MxLockApplication.getInstance().setRefreshToken(data.getRefresh_token());
                    getSharedPrefsUtil().putValue("share_data", "user_name", mPhoneNum);
                    getSharedPrefsUtil().putValue("share_data", "user_password", getViewDataBinding().edPassword.getContentText());
                    MxLockApplication.getInstance().bindGeTuiPush(data.getUser_key());
                    // Home is opened first; the loop then finishes every tracked activity that is
                    // not a HomeActivity, this screen included.
                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.homeActivity");
                    List<Activity> activities = MxLockApplication.getInstance().getActivities();
                    for (Activity activity : activities) {
                        if (!(activity instanceof HomeActivity)) {
                            MxLockApplication.getInstance().finishActivity(activity);
                        }
                    }
                }
            }
        });
        // The password is sent untrimmed, exactly as typed, and the loading indicator is marked
        // not cancelable while the request runs.
        getPresenter().phoneRegisterURL(mCountryCode, mPhoneNum, mVerificationCode, getViewDataBinding().edPassword.getContentText().toString(), new IHttpResponseImp().context(mCtx).isCancelableLoading(false).setTipText("注册成功", ""));
    }

    /**
     * Rules run in order and any failure returns false: country code and phone non-empty; trimmed
     * password at least 6 characters; password accepted by BaseUtils.isPassword; repeat non-empty
     * and exactly equal to the untrimmed password. Example: "abc123 " trims to six characters and
     * passes the length rule, but a repeat of "abc123" fails the last rule because equality
     * compares the untrimmed text.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(mCountryCode)) {
            return false;
        }
        if (TextUtils.isEmpty(mPhoneNum)) {
            return false;
        }
        if (TextUtils.isEmpty(getViewDataBinding().edPassword.getContentText().toString().trim()) || getViewDataBinding().edPassword.getContentText().toString().trim().length() < 6) {
            return false;
        }
        if (TextUtils.isEmpty(getViewDataBinding().edPassword.getContentText().toString()) || !BaseUtils.isPassword(getViewDataBinding().edPassword.getContentText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(getViewDataBinding().edPassword.getContentText().toString()) || TextUtils.isEmpty(getViewDataBinding().edRePassword.getContentText().toString()) || !getViewDataBinding().edPassword.getContentText().toString().equals(getViewDataBinding().edRePassword.getContentText().toString())) {
            return false;
        }

        return true;
    }
}
