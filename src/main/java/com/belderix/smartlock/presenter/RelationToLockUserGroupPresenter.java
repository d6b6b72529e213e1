/*
 * Links a lock to user groups. relationToLockUserGroup forwards the lock id, the path variable
 * list and a bound id to the model with the caller's callback. Each response is logged as JSON
 * before the base presenter processes it.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.RelationToLockUserGroupModel;
import com.belderix.model_imp.content.response.relation_to_lock_user_group.RelationToLockUserGroupResponse;
import com.belderix.smartlock.view_binder.interfaces.RelationToLockUserGroupViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * RelationToLockUserGroup Presenter
 * <p>
 */
public class RelationToLockUserGroupPresenter extends MxPresenter<RelationToLockUserGroupViewBinder, RelationToLockUserGroupResponse, RelationToLockUserGroupModel> {

    public RelationToLockUserGroupPresenter(RelationToLockUserGroupViewBinder relationToLockUserGroup) {
        super(RelationToLockUserGroupModel.class, relationToLockUserGroup);
    }


    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
        super.onCreate(context, dataBinding);
    }


    /**
     * The pathVariable list and boundId go to the model as given; this presenter does not check
     * them.
     */
    public void relationToLockUserGroup(String lockId,ArrayList<String> pathVariable,String boundId, IHttpResponse relationToLockUserGroup){
        getModel().relationToLockUserGroup(lockId,pathVariable,boundId,relationToLockUserGroup);
    }

    @Override
    public List<RelationToLockUserGroupResponse> onNewData(Object responseDataList) {
        // The whole response is serialised for the debug log on every call, before delegation.
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(responseDataList));
        return super.onNewData(responseDataList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

}
