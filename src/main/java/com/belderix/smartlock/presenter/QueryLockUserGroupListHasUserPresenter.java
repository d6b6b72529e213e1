/*
 * Recycler-view presenter for the user groups a lock has, loaded in one request per device through
 * QueryLockUserGroupListHasUserModel. queryLockUserGroupList forwards the device id and callback
 * to the model. onNewData clears the current items before it passes the payload to the base class,
 * so each response replaces the list. onPageEnd is empty, so no further page is requested.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockUserGroupListHasUserModel;
import com.belderix.model_imp.content.response.query_lock_user_group_list_has_user.LockUserGroupHasUserResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryLockUserGroupListHasUserViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

/**
 * Description ：探测门锁拥有的用户组列表 P层
 * <p>
 */
public class QueryLockUserGroupListHasUserPresenter extends MxRecyclerViewPresenter<QueryLockUserGroupListHasUserViewBinder, LockUserGroupHasUserResponse, QueryLockUserGroupListHasUserModel> {


    public QueryLockUserGroupListHasUserPresenter(QueryLockUserGroupListHasUserViewBinder viewBinder) {
        super(QueryLockUserGroupListHasUserModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object) {
        super.onCreate(object);
    }

    public void queryLockUserGroupList(String deviceId, IHttpResponse callback) {
        // Delegates to the model's queryLockUserGroupListHasUser even though the public name is
        // shorter.
        getModel().queryLockUserGroupListHasUser(deviceId, callback);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public List<LockUserGroupHasUserResponse> onNewData(Object newData) {
        // Clearing first keeps groups from an earlier device or an earlier refresh out of the new
        // list.
        clearData();
        return super.onNewData(newData);
    }
}
