/*
 * Decides at launch whether to open the home screen or the login screen. Both saved tokens must be
 * non-empty, or the app goes straight to login. Otherwise the stored access token is put on the
 * shared MxHttpRequest instance and a token refresh is requested with the refresh token. If the
 * response envelope and its data both parse, both new tokens are saved to MxLockApplication and
 * the home screen opens. Other outcomes of a Success result lead to login, as do Fail and Error.
 * Each navigation finishes this activity, so it never stays in the back stack.
 */
package com.belderix.smartlock.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.BaseBean;
import com.belderix.http.request.MxHttpRequest;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.model_imp.content.response.AccountSystemContentResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityWelcomeBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

public class WelcomeActivity extends BaseAty {

    /**
     * Only assigned when this activity is the task root. On the early-finish path it stays null.
     */
    public ActivityWelcomeBinding mActivityWelcomeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When another activity already roots the task, this one closes without showing a layout
        // or touching the tokens. The existing stack shows through instead.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        mActivityWelcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        String accessToken = MxLockApplication.getInstance().getAccessToken();
        String refreshToken = MxLockApplication.getInstance().getRefreshToken();

        // Empty or null in either token is enough to skip the refresh request entirely.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken)) {
            goLoginPage();
        } else {

            // Stored before refreshTokensURL is called, so the shared request instance already
            // holds the old access token when the refresh runs.
            MxHttpRequest.getInstance().setToken(accessToken);
            new AccountSytemModel().refreshTokensURL(refreshToken, new IHttpResponseImp()
                    .context(mCtx)
                    .isCancelableLoading(false)
                    .finish(new ILockHttpFinish() {
                        @Override
                        public void onFinish(ResultType resultType, JSONObject response) {
                            if (ResultType.Success.equals(resultType)) {
                                // Parsing happens twice. The whole response first becomes a
                                // BaseBean, and then its data string becomes
                                // AccountSystemContentResponse.
                                BaseBean baseBean = JSON.parseObject(String.valueOf(response), BaseBean.class);

                                if (BaseUtils.isNotNull(baseBean) && BaseUtils.isNotNull(baseBean.getData())) {
                                    AccountSystemContentResponse accountSystemContentResponse = JSON.parseObject(baseBean.getData(), AccountSystemContentResponse.class);

                                    if (accountSystemContentResponse != null) {
                                        // Both tokens are replaced before the navigation. Every
                                        // later launch reads these values.
                                        MxLockApplication.getInstance().setAccessToken(accountSystemContentResponse.getAccess_token());
                                        MxLockApplication.getInstance().setRefreshToken(accountSystemContentResponse.getRefresh_token());
                                        goHomePage();
                                    } else {
                                        goLoginPage();
                                    }
                                } else {
                                    goLoginPage();
                                }
                            } else if (ResultType.Fail.equals(resultType) || ResultType.Error.equals(resultType)) {
                                goLoginPage();
                            }
                        }
                    }));
        }
    }

    /**
     * 跳转到主页
     */
    private void goHomePage() {
        // Opens the home screen by its intent action string. Finishing afterwards keeps the back
        // key from returning here.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.homeActivity");
        finish();
    }

    /**
     * 跳转到登录页
     */
    private void goLoginPage() {
        // Same pattern as goHomePage, but with an extra true argument to goActivity.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.loginActivity", true);
        finish();
    }
}
