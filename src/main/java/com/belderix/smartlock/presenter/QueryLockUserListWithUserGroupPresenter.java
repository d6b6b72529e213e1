/*
 * Lists the users of a lock grouped by user group, through a recycler-view presenter. The
 * constructor passes the view binder and model class to the base class.
 * queryLockUserListWithUserGroup forwards a lock id to the model along with the caller's callback.
 * Each response runs clearData before the base class handles it.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockUserListWithUserGroupModel;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryLockUserListWithUserGroupViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

/**
 * QueryLockUserListWithUserGroup Presenter
 * <p>
 */
public class QueryLockUserListWithUserGroupPresenter extends MxRecyclerViewPresenter<QueryLockUserListWithUserGroupViewBinder, LockUserListWithUserGroupResponse, QueryLockUserListWithUserGroupModel> {
    public QueryLockUserListWithUserGroupPresenter(QueryLockUserListWithUserGroupViewBinder queryLockUserListWithUserGroup) {
        super(QueryLockUserListWithUserGroupModel.class, queryLockUserListWithUserGroup);
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onPageEnd() {

    }

    /**
     * Forwards the call unchanged. The result reaches the caller through the given IHttpResponse,
     * not through a return value.
     */
    public void queryLockUserListWithUserGroup(String lockId,IHttpResponse queryLockUserListWithUserGroup){
        getModel().queryLockUserListWithUserGroup(lockId,queryLockUserListWithUserGroup);
    }

    @Override
    public List<LockUserListWithUserGroupResponse> onNewData(Object responseDataList) {
        // clearData runs on every response, with no condition. The cursor-paged presenters, by
        // contrast, call it only when their stored start id is empty.
        clearData();
        return super.onNewData(responseDataList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
