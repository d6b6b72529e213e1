/*
 * Presenter for account operations: registration, login, password change and reset, logout and
 * token refresh. Each request is forwarded unchanged to the model from getModel(), together with
 * the caller's IHttpResponse. When new data arrives, onNewData logs it as JSON and hands its first
 * element to the response interceptor if one is registered. It then defers to MxPresenter for the
 * usual handling.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.model_imp.content.response.AccountSystemContentResponse;
import com.belderix.smartlock.view_binder.interfaces.AccountSystemViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class AccountSytemPresenter extends MxPresenter<AccountSystemViewBinder, AccountSystemContentResponse, AccountSytemModel> {

    /**
     * Calls the superclass implicitly, so no model class or view binder is passed, unlike the
     * other constructor.
     */
    public AccountSytemPresenter() {
    }

    public AccountSytemPresenter(AccountSystemViewBinder viewBinder) {
        // Passes AccountSytemModel.class to MxPresenter; getModel() in the methods below is typed
        // by this model.
        super(AccountSytemModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding viewDataBinding) {
        // Adds nothing to MxPresenter's own setup.
        super.onCreate(context, viewDataBinding);
    }

    //手机号注册验证码获取
    public void getRegisterVerificationCode(String uniqueCode, String mail, IHttpResponse iHttpResponse) {
        // Each request method below is a plain pass-through: arguments reach the model in the same
        // order, and the IHttpResponse is handed on untouched.
        getModel().getRegisterVerificationCode(uniqueCode, mail, iHttpResponse);
    }

    //检查手机号注册验证码
    public void checkRegisterVerificationCode(String uniqueCode, String mail, String verificationCode, IHttpResponse iHttpResponse) {
        getModel().checkRegisterVerificationCode(uniqueCode, mail, verificationCode, iHttpResponse);
    }

    //手机号注册
    public void phoneRegisterURL(String uniqueCode, String mail, String verificationCode, String password, IHttpResponse iHttpResponse) {
        getModel().phoneRegisterURL(uniqueCode, mail, verificationCode, password, iHttpResponse);
    }

    //邮箱、手机号密码登录
    public void passwordLoginURL(String mail, String password, IHttpResponse iHttpResponse) {
        // The first parameter is named mail, but the comment above covers email or phone number;
        // the value is passed on as given.
        getModel().passwordLoginURL(mail, password, iHttpResponse);
    }

    //使用旧密码修改密码
    public void useOldPasswordModifyNewPasswordURL(String oldPassword, String newPassword, IHttpResponse iHttpResponse) {
        getModel().useOldPasswordModifyNewPasswordURL(oldPassword, newPassword, iHttpResponse);
    }

    //退出登录
    public void logout(IHttpResponse iHttpResponse) {
        getModel().logout(iHttpResponse);
    }

    //手机号验证码登录 发送验证码
    public void sendLoginVerificationCode(String phone, IHttpResponse iHttpResponse) {
        getModel().sendLoginVerificationCode(phone, iHttpResponse);
    }

    //手机号验证码登录
    public void loginByVerificationCode(String phone, String verificationCode, IHttpResponse iHttpResponse) {
        getModel().loginByVerificationCode(phone, verificationCode, iHttpResponse);
    }

    //刷新令牌URL
    public void refreshTokensURL(String refreshToken, IHttpResponse iHttpResponse) {
        // The refresh token is passed through as given; this presenter keeps no token state.
        getModel().refreshTokensURL(refreshToken, iHttpResponse);
    }

    //邮箱、手机号忘记密码验证码获取
    public void getForgetPasswordVerificationCode(String uniqueCode, IHttpResponse iHttpResponse) {
        getModel().getForgetPasswordVerificationCode(uniqueCode, iHttpResponse);
    }

    //邮箱、手机号忘记密码检查验证码
    public void checkForgetPasswordVerificationCode(String uniqueCode, String verificationCode, IHttpResponse iHttpResponse) {
        getModel().checkForgetPasswordVerificationCode(uniqueCode, verificationCode, iHttpResponse);
    }

    //邮箱、手机号忘记密码重置密码
    public void reSetPassword(String uniqueCode, String newPassword, String verificationCode, IHttpResponse iHttpResponse) {
        getModel().reSetPassword(uniqueCode, newPassword, verificationCode, iHttpResponse);
    }

    @Override
    public List<AccountSystemContentResponse> onNewData(Object data) {
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(data));
        // Unchecked cast: data must be a List of AccountSystemContentResponse, and get(0) requires
        // at least one element.
        List<AccountSystemContentResponse> moduleBeans = (List<AccountSystemContentResponse>) data;
        AccountSystemContentResponse moduleBean = moduleBeans.get(0);
        // The interceptor sees only the first element, and only when it is non-null;
        // super.onNewData still gets the full list.
        if (mOnResponseInterceptor != null && moduleBean != null) {
            mOnResponseInterceptor.onResponseInterceptor(moduleBean);
        }
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        // Null means this presenter applies no content filter.
        return null;
    }
}
