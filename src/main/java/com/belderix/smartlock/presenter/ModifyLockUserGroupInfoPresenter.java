/*
 * Presenter for editing a lock user group, which a device id and a group id identify together. The
 * group name and the group avatar are sent as separate requests. Both methods only delegate to
 * ModifyLockUserGroupInfoModel with the caller's callback, and the presenter holds no state of its
 * own. onNewData logs the payload as JSON and lets the base class build the response list.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.ModifyLockUserGroupInfoModel;
import com.belderix.model_imp.content.response.modify_lock_user_group_info.ModifyLockUserGroupInfoResponse;
import com.belderix.smartlock.view_binder.interfaces.ModifyLockUserGroupInfoViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class ModifyLockUserGroupInfoPresenter extends MxPresenter<ModifyLockUserGroupInfoViewBinder, ModifyLockUserGroupInfoResponse, ModifyLockUserGroupInfoModel> {


    public ModifyLockUserGroupInfoPresenter(ModifyLockUserGroupInfoViewBinder viewBinder) {
        super(ModifyLockUserGroupInfoModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object, ViewDataBinding dataBinding) {
        super.onCreate(object, dataBinding);
    }

    public void modifyLockUserGroupName(String deviceId, String groupId, String name, IHttpResponse callback) {
        getModel().modifyLockUserGroupName(deviceId, groupId, name, callback);
    }

    public void modifyLockUserGroupAvatar(String deviceId, String groupId, String imgUrl, IHttpResponse callback) {
        // The avatar goes out as a URL string, and this class does no image handling of its own.
        getModel().modifyLockUserGroupAvatar(deviceId, groupId, imgUrl, callback);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public List<ModifyLockUserGroupInfoResponse> onNewData(Object newData) {

        // Object2Json runs before the log call, so the payload is serialised on every response.
        LogUtil.d("onNewData-------->" + " " + JsonUtil.Object2Json(newData));

        return super.onNewData(newData);
    }
}
