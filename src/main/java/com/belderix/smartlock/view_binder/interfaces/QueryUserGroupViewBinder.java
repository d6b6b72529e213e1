/*
 * Handles callbacks for user-group query responses, but all five of its callbacks have empty
 * bodies, so a query routed here changes no views and drops both its results and its errors.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.QueryUserGroupResponse;
import com.belnedex.mvp.proxy.IMxViewBinderImp;

import java.util.List;

/**
 * 查询用户组
 */

public class QueryUserGroupViewBinder extends IMxViewBinderImp<QueryUserGroupResponse> {
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<QueryUserGroupResponse> list) {

    }

    @Override
    public void bindViews(QueryUserGroupResponse value, ViewDataBinding binding) {

    }
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestFail(String error) {

    }
}
