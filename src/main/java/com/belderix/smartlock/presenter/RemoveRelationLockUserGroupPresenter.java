/*
 * Removes links between a lock and user groups. removeRelationLockUserGroup forwards the lock id
 * and the list of path variables to the model with the caller's callback. onNewData logs each
 * response as JSON, then defers to the base presenter.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.RemoveRelationLockUserGroupModel;
import com.belderix.model_imp.content.response.remove_relation_lock_user_group.RemoveRelationLockUserGroupResponse;
import com.belderix.smartlock.view_binder.interfaces.RemoveRelationLockUserGroupViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

/**
 * RemoveRelationLockUserGroup Presenter
 * <p>
 */
public class RemoveRelationLockUserGroupPresenter extends MxPresenter<RemoveRelationLockUserGroupViewBinder, RemoveRelationLockUserGroupResponse, RemoveRelationLockUserGroupModel> {

    public RemoveRelationLockUserGroupPresenter(RemoveRelationLockUserGroupViewBinder removeRelationLockUserGroup) {
        super(RemoveRelationLockUserGroupModel.class, removeRelationLockUserGroup);
    }


    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
        super.onCreate(context, dataBinding);
    }


    /**
     * Accepts any List, whereas the linking presenter requires an ArrayList. The list goes to the
     * model unchanged.
     */
    public void removeRelationLockUserGroup(String lockId,List<String> pathVariable, IHttpResponse removeRelationLockUserGroup){
        getModel().removeRelationLockUserGroup(lockId,pathVariable,removeRelationLockUserGroup);
    }

    @Override
    public List<RemoveRelationLockUserGroupResponse> onNewData(Object responseDataList) {
        // The log line is written before the base class handles the response, so it shows the raw
        // data even if later handling fails.
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(responseDataList));
        return super.onNewData(responseDataList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

}
