/*
 * Loads either a lock's special door-opening records or all of its lock records, page by page,
 * through the shared lock record model. Each of the four query methods stores its start id before
 * forwarding, so the query that ran last decides whether onNewData clears data. onNewData turns
 * the raw response into a LockRecordResponse and hands its results to the base class. When the end
 * id is "0" it calls the load-more listener's onNoMoreData; getEndId reads that end id back.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockRecordListModel;
import com.belderix.model_imp.content.response.lock_record.LockRecordResponse;
import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.smartlock.view_binder.interfaces.QuerySpecialOpenDoorRecordViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * QuerySpecialOpenDoorRecord Presenter
 * <p>
 */
public class QuerySpecialOpenDoorRecordPresenter extends
        MxRecyclerViewPresenter<QuerySpecialOpenDoorRecordViewBinder, LockRecordResultsResponse, QueryLockRecordListModel> {

    /**
     * Most recently parsed page, shared by the special-record and the all-record queries.
     */
    private LockRecordResponse mLockRecordResponse;
    /**
     * Starts as null, which onNewData treats like an empty start id. A response that arrives
     * before any query therefore triggers clearData.
     */
    private String mStartId;

    public QuerySpecialOpenDoorRecordPresenter(QuerySpecialOpenDoorRecordViewBinder querySpecialOpenDoorRecord) {
        super(QueryLockRecordListModel.class, querySpecialOpenDoorRecord);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onPageEnd() {

    }

    public void querySpecialOpenDoorRecord(String lock_id, String start_id, IHttpResponse querySpecialOpenDoorRecord) {
        this.mStartId = start_id;
        getModel().querySpecialOpenDoorRecord(lock_id, start_id, querySpecialOpenDoorRecord);
    }

    /**
     * The index argument is passed through to the model untouched.
     */
    public void querySpecialOpenDoorRecord(String lock_id, String start_id, int index, IHttpResponse querySpecialOpenDoorRecord) {
        this.mStartId = start_id;
        getModel().querySpecialOpenDoorRecord(lock_id, start_id, index, querySpecialOpenDoorRecord);
    }


    /**
     * Shares the model and the response handling with the special-record queries; only the model
     * method called differs.
     */
    public void queryAllLockRecord(String lock_id, String start_id, IHttpResponse querySpecialOpenDoorRecord) {
        this.mStartId = start_id;
        getModel().queryAllLockRecord(lock_id, start_id, querySpecialOpenDoorRecord);
    }

    public void queryAllLockRecord(String lock_id, String start_id,int index, IHttpResponse querySpecialOpenDoorRecord) {
        this.mStartId = start_id;
        getModel().queryAllLockRecord(lock_id, start_id, index, querySpecialOpenDoorRecord);
    }

    /**
     * Gives "" when nothing was parsed or the end id is null. For example, after a page with
     * end_id "57" it returns "57".
     */
    public String getEndId(){
        return ( mLockRecordResponse == null || "".equals(mLockRecordResponse) || mLockRecordResponse.getEnd_id() == null) ? "" : mLockRecordResponse.getEnd_id();
    }

    @Override
    public List<LockRecordResultsResponse> onNewData(Object responseDataList) {
        List<LockRecordResultsResponse> lockRecordResponseList = new ArrayList<>();
        try {
            // Checks the start id of the latest query, not necessarily that of the request that
            // produced this response.
            if ("".equals(mStartId) || mStartId == null) {
                clearData();
            }
            JSONArray jsonArray = new JSONArray(JsonUtil.Object2Json(responseDataList));
            // Only the first array element is read. A failure here or in parsing is caught below
            // and leaves the list empty.
            String lockRecordResultsJson = String.valueOf(jsonArray.get(0));
            mLockRecordResponse = JSON.parseObject(lockRecordResultsJson, LockRecordResponse.class);
            LogUtil.d("日志记录 加载更多 --------> start_id::: " + (mLockRecordResponse == null ? null : mLockRecordResponse.getEnd_id()));
            if (mLockRecordResponse != null && mLockRecordResponse.getResults() != null){
                lockRecordResponseList.addAll(mLockRecordResponse.getResults());
            }
            // When the page's end id is "0", the load-more listener, if set, is told there is
            // nothing further to load.
            if ("0".equals(getEndId())){
                if (mOnLoadMoreDataListener != null){
                    mOnLoadMoreDataListener.onNoMoreData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onNewData(lockRecordResponseList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
