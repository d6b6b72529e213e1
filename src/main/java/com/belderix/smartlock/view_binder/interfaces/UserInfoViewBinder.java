/*
 * Implements the view-binder callbacks for user info responses with every body empty, so finding
 * views, binding a response and the request start, success and failure callbacks all leave the
 * screen unchanged.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class UserInfoViewBinder implements IMxViewBinder<UserInfoResponse> {

    @Override
    public void findViews() {


    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void bindViews(UserInfoResponse response, ViewDataBinding viewDataBinder) {

    }

    @Override
    public void onRequestSucc(List<UserInfoResponse> baseContentDatas) {


    }

    @Override
    public void onRequestFail(String errorMsg) {

    }
}
