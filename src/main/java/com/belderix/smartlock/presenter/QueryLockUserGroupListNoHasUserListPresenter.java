/*
 * Recycler-view presenter for all user groups of a lock, loaded through
 * QueryLockUserGroupListNoHasUserListModel. Its public query has the same name and arguments as
 * the presenter for groups that a lock has, so callers choose which list they get by choosing the
 * presenter. onNewData clears the items before passing each payload to the base class, so every
 * response replaces the whole list.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockUserGroupListNoHasUserListModel;
import com.belderix.model_imp.content.response.query_lock_user_group_list.LockUserGroupNoHasUserListResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryLockUserGroupListNoHasUserListViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

/**
 * Description ：探测门锁所有用户组列表 P层
 * <p>
 */
public class QueryLockUserGroupListNoHasUserListPresenter extends MxRecyclerViewPresenter<QueryLockUserGroupListNoHasUserListViewBinder, LockUserGroupNoHasUserListResponse, QueryLockUserGroupListNoHasUserListModel> {


    public QueryLockUserGroupListNoHasUserListPresenter(QueryLockUserGroupListNoHasUserListViewBinder viewBinder) {
        super(QueryLockUserGroupListNoHasUserListModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object) {
        super.onCreate(object);
    }

    public void queryLockUserGroupList(String deviceId, IHttpResponse callback) {
        // Forwards the device id and callback unchanged, without checking for an empty or null id.
        getModel().queryLockUserGroupList(deviceId, callback);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public List<LockUserGroupNoHasUserListResponse> onNewData(Object newData) {
        // Without this clear, repeated queries would leave the earlier groups in the list.
        clearData();
        return super.onNewData(newData);
    }
}
