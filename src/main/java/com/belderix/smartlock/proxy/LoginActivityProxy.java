/*
 * Drives the password login screen. init fills in the saved username from shared preferences and
 * puts one listener on both fields. The login button is enabled only while the username is a valid
 * phone number and the password passes the password check. passwordLoginURL registers a response
 * interceptor on the presenter first and then sends the login request. The interceptor stores the
 * user key and token and binds the push client id; only if that bind succeeds does it save the
 * session and credentials, open the home screen and finish the other tracked activities.
 */
package com.belderix.smartlock.proxy;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.belderix.http.request.MxHttpRequest;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.model_imp.content.model.BindPushIdModel;
import com.belderix.model_imp.content.response.AccountSystemContentResponse;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityLoginBinding;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.AccountSytemPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.view_binder.interfaces.AccountSystemViewBinder;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.listener.OnResponseInterceptor;
import com.belnedex.mvp.proxy.MxControllerProxy;

import org.json.JSONObject;

public class LoginActivityProxy extends MxControllerProxy<ActivityLoginBinding,
        AccountSytemPresenter,
        AccountSystemViewBinder,
        AccountSytemModel> {

    /**
     * Set in init; the host context must be a BaseAty.
     */
    private BaseAty mCtx;

    public LoginActivityProxy() {
        super(AccountSytemPresenter.class, AccountSystemViewBinder.class, AccountSytemModel.class);
    }

    @Override
    public void onCreate(Context context, ActivityLoginBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCtx = (BaseAty) context;

        // A stored user name, if there is one, is shown so the user only has to type the password.
        String userName = getSharedPrefsUtil().getValue("share_data", "user_name", null);
        getSharedPrefsUtil().getValue("share_data", "user_password", null);
        if (userName != null) {
            getViewDataBinding().edUsername.setContentText(userName);
        }

        getViewDataBinding().edUsername.isCanContainsChinese(false);
        getViewDataBinding().edPassword.isCanContainsChinese(false);
        getViewDataBinding().edUsername.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edPassword.setOnTextChangeListener(mOnTextChangeListener);
    }

    public void passwordLoginURL(String phoneNum, String passWord) {
        // The interceptor is registered before the request is sent, so it is already in place when
        // the login response is delivered.
        getPresenter().setOnResponseInterceptor(new OnResponseInterceptor<AccountSystemContentResponse>() {
            @Override
            public void onResponseInterceptor(AccountSystemContentResponse accountSystemContentResponse) {
                if (BaseUtils.isNotNull(accountSystemContentResponse)) {
                    // Falls back to an empty user key when the response carries none.
                    String endUserId = "";
                    if (accountSystemContentResponse != null
                            && accountSystemContentResponse.getUser_key() != null) {
                        endUserId = accountSystemContentResponse.getUser_key();
                    }

                    MxLockApplication.getInstance().setEndUserKey(endUserId);
                    // The token is set on the shared request object before the push-bind request
                    // below is made.
                    MxHttpRequest.getInstance().setToken(accountSystemContentResponse.getAccess_token());
                    // Binds this device's push client id with the platform "android". This call
                    // carries the login success and failure tips, so the login result the user
                    // sees comes from this step.
                    new BindPushIdModel().bindGeTuiPushId(PushManager.getInstance().getClientid(mCtx),
                            "android", new IHttpResponseImp().context(mCtx)
                                    .setTipText("登录成功", "登录失败")
                                    .success(new ILockHttpSuccess() {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            ((NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE))
                                                    .cancel(-3728372);

                                            // The session tokens are stored on the application
                                            // only after the push bind succeeds, not when the
                                            // login response first arrives.
                                            MxLockApplication.getInstance().setAccessToken(accountSystemContentResponse.getAccess_token());
                                            MxLockApplication.getInstance().setRefreshToken(accountSystemContentResponse.getRefresh_token());
                                            // The user name saved here is what init fills in on
                                            // the next visit.
                                            getSharedPrefsUtil().putValue("share_data",
                                                    "user_name",
                                                    getViewDataBinding().edUsername.getContentText());

                                            getSharedPrefsUtil().putValue("share_data",
                                                    "user_password",
                                                    getViewDataBinding().edPassword.getContentText().toString());

                                            MxLockApplication.getInstance().bindGeTuiPush(accountSystemContentResponse.getUser_key());
                                            ActivityActionUtils.goActivity(mCtx,
                                                    "com.belderix.smartlock.homeActivity");
                                            // After the home screen is launched, every tracked
                                            // activity that is not a HomeActivity is finished.
                                            for (Activity activity: MxLockApplication.getInstance().getActivities()) {
                                                if (!(activity instanceof HomeActivity)) {
                                                    MxLockApplication.getInstance().finishActivity(activity);
                                                }
                                            }
                                        }
                                    }));
                }
            }
        });

        getPresenter().passwordLoginURL(phoneNum,
                passWord,
                new IHttpResponseImp().context(mCtx)
                        .setTipText("登录成功", "登录失败 ")
                        .success(new ILockHttpSuccess() {
                            // Nothing happens here; the follow-up work lives in the interceptor
                            // registered above.
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                            }
                        }));
    }

    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String content) {
            // Both fields share this listener, so the button state is recomputed from both fields
            // on every change.
            getViewDataBinding().setIsBtnEnable(checkParams());
        }
    };

    /**
     * Reads the untrimmed field text. The username must be non-empty and pass BaseUtils.isPhone,
     * and the password must be non-empty and pass BaseUtils.isPassword.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(getViewDataBinding().edUsername.getContentText().toString()) ||
                !BaseUtils.isPhone(getViewDataBinding().edUsername.getContentText().toString())) {
            return false;
        }

        if (TextUtils.isEmpty(getViewDataBinding().edPassword.getContentText().toString()) ||
                !BaseUtils.isPassword(getViewDataBinding().edPassword.getContentText().toString())) {
            return false;
        }

        return true;
    }
}
