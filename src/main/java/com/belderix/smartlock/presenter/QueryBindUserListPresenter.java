/*
 * Recycler-view presenter for the users bound to a device, which separates admin entries from the
 * rest. queryBindUserList forwards the request to QueryBindUserListModel. onNewData clears the
 * list, then removes each entry whose is_admin flag is set from the incoming list and reports it
 * to the OnAdminUserCallback given at construction. After that, the remaining users go to the base
 * class.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryBindUserListModel;
import com.belderix.model_imp.content.response.bind_users.BindUserListResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryBindUserListViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.Iterator;
import java.util.List;

/**
 * Description ：查询绑定用户列表 P层
 * <p>
 */
public class QueryBindUserListPresenter extends MxRecyclerViewPresenter<QueryBindUserListViewBinder, BindUserListResponse, QueryBindUserListModel> {

    /**
     * May be null; admins are still removed from the list in that case, they are just not
     * reported.
     */
    private OnAdminUserCallback mOnAdminUserCallback;

    public QueryBindUserListPresenter(QueryBindUserListViewBinder viewBinder, OnAdminUserCallback callback) {
        super(QueryBindUserListModel.class, viewBinder);
        this.mOnAdminUserCallback = callback;
    }

    public void queryBindUserList(String deviceId, IHttpResponse callback) {
        getModel().queryBindUserList(deviceId, callback);
    }

    @Override
    public void onCreate(Context object) {
        super.onCreate(object);
    }

    @Override
    public List<BindUserListResponse> onNewData(Object newData) {
        clearData();

        try {
            // If the payload is not a List, the cast throws and the catch passes the payload on
            // unmodified; the element type is not checked at the cast.
            List<BindUserListResponse> tempData = (List<BindUserListResponse>) newData;
            for (Iterator<BindUserListResponse> iterator = tempData.iterator(); iterator.hasNext(); ) {
                BindUserListResponse bindUserListResponse = iterator.next();

                if (bindUserListResponse != null) {
                    if (bindUserListResponse.getIs_admin()) {
                        // Removing through the iterator lets the loop change the list safely. The
                        // removal changes the payload list itself, and that list is what the base
                        // class receives below.
                        iterator.remove();
                        if (mOnAdminUserCallback != null) {
                            mOnAdminUserCallback.onAdminUser(bindUserListResponse);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onNewData(newData);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }

    /**
     * The callback runs once for each admin found in a response; for example, two admin entries
     * give two calls.
     */
    public interface OnAdminUserCallback {

        void onAdminUser(BindUserListResponse bindUserListResponse);
    }
}
