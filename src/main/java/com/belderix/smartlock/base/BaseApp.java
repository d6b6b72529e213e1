/*
 * Keeps the app's access and refresh tokens in shared preferences, and at startup hooks a response
 * interceptor into the shared HTTP request singleton. Every response body passes through the
 * interceptor. When the body parses to a base bean with code 10401, the stored tokens are cleared
 * and a one-button dialog is shown on the last activity in the application's activity list, and
 * its confirm button opens the login screen. Subclasses supply the context that the interceptor
 * hands to the HTTP layer.
 */
package com.belderix.smartlock.base;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.BaseBean;
import com.belderix.http.interfaces.IResponseInterceptor;
import com.belderix.http.request.MxHttpRequest;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.utils.DialogUtils;
import com.belnedex.mvp.sp.SharedPrefsUtil;

public abstract class BaseApp extends MultiDexApplication {

    /**
     * Created in onCreate, so the token getters and setters must not be called before then.
     */
    protected SharedPrefsUtil mSharedPrefsUtil;

    public void setAccessToken(String data) {
        mSharedPrefsUtil.putValue("share_data", "access_token", data);
    }

    public String getAccessToken() {
        // Returns an empty string when no access token has been stored.
        String data = mSharedPrefsUtil.getValue("share_data", "access_token", "");
        return data;
    }

    public void setRefreshToken(String data) {
        mSharedPrefsUtil.putValue("share_data", "refresh_token", data);
    }

    public String getRefreshToken() {
        String data = mSharedPrefsUtil.getValue("share_data", "refresh_token", "");
        return data;
    }

    public void clearToken() {
        mSharedPrefsUtil.putValue("share_data", "access_token", null);
        mSharedPrefsUtil.putValue("share_data", "refresh_token", null);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSharedPrefsUtil = new SharedPrefsUtil(this);
        // The interceptor field is already set here because field initialisers run when the
        // application object is constructed, before onCreate.
        MxHttpRequest.getInstance().setResponseInterceptor(mIResponseInterceptor);
    }

    private IResponseInterceptor mIResponseInterceptor = new IResponseInterceptor() {
        @Override
        public void onResponseInterceptor(String response) {

            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
            // Code 10401: the login session is no longer valid, so drop the tokens and send the user to log in again
            if (baseBean != null && "10401".equals(baseBean.getCode())) {
                MxLockApplication.getInstance().clearToken();
                DialogUtils
                        .oneButtonDialog(
                                (Context) MxLockApplication.getInstance()
                                        .getActivities()
                                        .get(MxLockApplication.getInstance()
                                                .getActivities()
                                                .size() - 1),
                                "登录信息已失效",
                                new DialogUtils.OnOneBtnDialogListener() {
                                    @Override
                                    public void onSure(String data) {
                                        goLoginPage();
                                    }
                                });
            }
        }

        @Override
        public Context getContext() {
            // Each concrete application decides which context the HTTP layer receives.
            return BaseApp.this.getAppContext();
        }
    };

    public void goLoginPage(){
        Intent intent = new Intent();
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // drops the existing task so Back cannot return to screens from the expired session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The login screen is found by this intent action rather than by class.
        intent.setAction("com.belderix.smartlock.loginActivity");
        startActivity(intent);
    }

    protected abstract Context getAppContext();

}
