/*
 * Thin presenter for the user profile: each request method passes its arguments and callback
 * unchanged to the model from getModel, so results reach the caller through its IHttpResponse.
 * When new data reaches onNewData, it logs the data as JSON. It then gives the first
 * UserInfoResponse to the response interceptor if one is set, and hands the data on to the base
 * class.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.UserInfoModel;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.smartlock.view_binder.interfaces.UserInfoViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class UserInfoPresenter extends MxPresenter<UserInfoViewBinder, UserInfoResponse, UserInfoModel> {
    public UserInfoPresenter(UserInfoViewBinder userInfoViewBinder) {
        // Passes the model class and the view binder to the base class; getModel below returns the
        // model the base class holds.
        super(UserInfoModel.class, userInfoViewBinder);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    public void getUserInfo(IHttpResponse iHttpResponse){
        getModel().getUserInfo(iHttpResponse);
    }

    public void modifyUserAvatar(String path, IHttpResponse iHttpResponse){
        getModel().modifyUserAvatar(path, iHttpResponse);
    }

    public void modifyUserNickname(String name, IHttpResponse iHttpResponse){
        getModel().modifyUserNickname(name, iHttpResponse);
    }

    public void modifyUserBirthday(String date, IHttpResponse iHttpResponse){
        getModel().modifyUserBirthday(date, iHttpResponse);
    }

    public void modifyPushSwitch(boolean isOpen, IHttpResponse iHttpResponse){
        getModel().modifyPushSwitch(isOpen, iHttpResponse);
    }

    public void modifyUserLanguage(String language, IHttpResponse iHttpResponse){
        getModel().modifyUserLanguage(language, iHttpResponse);
    }

    public void modifyUserGender(String gender, IHttpResponse iHttpResponse){
        getModel().modifyUserGender(gender, iHttpResponse);
    }

    @Override
    public MxFilterContent getContentFilter() {
        // No content filter is supplied for this presenter.
        return null;
    }

    @Override
    public List<UserInfoResponse> onNewData(Object o) {
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(o));
        // Expects o to be a non-empty List of UserInfoResponse, since the cast and get(0) rely on
        // it; only the first element reaches the interceptor.
        UserInfoResponse response = ((List<UserInfoResponse>) o).get(0);
        // The interceptor is optional and is skipped for a null first element; the base class
        // still receives the whole data either way.
        if (mOnResponseInterceptor != null && response != null) {
            mOnResponseInterceptor.onResponseInterceptor(response);
        }
        return super.onNewData(o);
    }
}
