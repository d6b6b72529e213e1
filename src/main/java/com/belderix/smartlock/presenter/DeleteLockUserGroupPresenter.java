/*
 * Presenter that forwards a request to delete a user group from a lock to
 * DeleteLockUserGroupModel, passing the caller's IHttpResponse along for the outcome. onNewData
 * only logs the incoming data as JSON and leaves the rest to MxPresenter. getContentFilter returns
 * null, so no filter applies.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.DeleteLockUserGroupModel;
import com.belderix.model_imp.content.response.delete_lock_user_group.DeleteLockUserGroupResponse;
import com.belderix.smartlock.view_binder.interfaces.DeleteLockUserGroupViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class DeleteLockUserGroupPresenter extends MxPresenter<DeleteLockUserGroupViewBinder, DeleteLockUserGroupResponse, DeleteLockUserGroupModel> {

    public DeleteLockUserGroupPresenter(DeleteLockUserGroupViewBinder viewBinder) {
        super(DeleteLockUserGroupModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    public void deleteLockUserGroup(String lockId, String userGroupId, IHttpResponse iHttpResponse) {
        // lockId and userGroupId go to the model unchanged; this presenter does not check them for
        // null or empty values.
        getModel().deleteLockUserGroup(lockId, userGroupId, iHttpResponse);
    }

    @Override
    public List<DeleteLockUserGroupResponse> onNewData(Object data) {
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(data));
        // Only logging is added; the list returned comes straight from super.onNewData.
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
