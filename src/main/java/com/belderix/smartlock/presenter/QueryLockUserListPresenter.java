/*
 * Recycler-view presenter for a lock's user list, fetched per device through
 * QueryLockUserListModel. queryLockUserList only forwards the device id and callback. onNewData
 * clears the current items and then gives the payload to the base class, so each response replaces
 * the list. onPageEnd is empty, so the list never loads a further page by itself.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockUserListModel;
import com.belderix.model_imp.content.response.query_lock_user_list.QueryLockUserListResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryLockUserListViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

/**
 * Description ：查询门锁用户列表 P层
 * <p>
 */
public class QueryLockUserListPresenter extends MxRecyclerViewPresenter<QueryLockUserListViewBinder, QueryLockUserListResponse, QueryLockUserListModel> {


    public QueryLockUserListPresenter(QueryLockUserListViewBinder viewBinder) {
        super(QueryLockUserListModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object) {
        super.onCreate(object);
    }

    public void queryLockUserList(String deviceId, IHttpResponse callback) {
        getModel().queryLockUserList(deviceId, callback);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public List<QueryLockUserListResponse> onNewData(Object newData) {
        // Clearing before the base call keeps users from a previous device or an earlier refresh
        // out of the new list.
        clearData();
        return super.onNewData(newData);
    }
}
