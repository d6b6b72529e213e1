/*
 * Fetches user groups either by lock user id or by user info. Both methods forward their arguments
 * unchanged to the user group model, together with the caller's response callback. Responses go to
 * the base presenter with no extra handling. Unlike the list presenters, it extends the plain
 * presenter, whose onCreate also takes a data binding.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryUserGroupModel;
import com.belderix.model_imp.content.response.QueryUserGroupResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryUserGroupViewBinder;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

/**
 * QueryUserGroup Presenter
 * <p>
 */
public class QueryUserGroupPresenter extends MxPresenter<QueryUserGroupViewBinder, QueryUserGroupResponse, QueryUserGroupModel> {

    /**
     * 一般用法
     *
     * @param queryUserGroup
     */
    public QueryUserGroupPresenter(QueryUserGroupViewBinder queryUserGroup) {
        super(QueryUserGroupModel.class, queryUserGroup);
    }


    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
        super.onCreate(context, dataBinding);
    }
    public QueryUserGroupPresenter(){

    }

    public void getQueryUserGroupByLockUserId(String userGroupId,int index, IHttpResponse getQueryUserGroup){
        getModel().getQueryUserGroupByLockUserId(userGroupId,index,getQueryUserGroup);
    }

    /**
     * index, offset and start are passed through as given; no range checks are made here.
     */
    public void getQueryUserGroupByUserInfo(String user_id,int index,int offset,int start, IHttpResponse getQueryUserGroup){
        getModel().getQueryUserGroupByUserInfo(user_id,index,offset,start,getQueryUserGroup);
    }

    @Override
    public List<QueryUserGroupResponse> onNewData(Object responseDataList) {
        // Pure delegation, with no clearing or parsing.
        return super.onNewData(responseDataList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
