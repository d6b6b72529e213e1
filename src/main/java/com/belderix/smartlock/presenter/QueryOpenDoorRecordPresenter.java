/*
 * Loads a lock's door-opening records page by page, using a start id cursor. Both query overloads
 * store their start id, then forward to the shared lock record model. onNewData calls clearData
 * only when that start id is empty or null. It unpacks the first JSON element into
 * mLockRecordResponse, hands its results to the base class, and signals the load-more listener
 * when the end id is "0". getEndId reads that end id back.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockRecordListModel;
import com.belderix.model_imp.content.response.lock_record.LockRecordResponse;
import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryOpenDoorRecordViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * QueryOpenDoorRecord Presenter
 * <p>
 */
public class QueryOpenDoorRecordPresenter extends
        MxRecyclerViewPresenter<QueryOpenDoorRecordViewBinder, LockRecordResultsResponse, QueryLockRecordListModel> {

    /**
     * Holds the last parsed page and supplies getEndId. It is replaced each time parsing succeeds.
     */
    private LockRecordResponse mLockRecordResponse;
    /**
     * Start id of the latest query. An empty or null value marks a first page, and onNewData then
     * calls clearData.
     */
    private String mStartId = "";

    public QueryOpenDoorRecordPresenter(QueryOpenDoorRecordViewBinder queryOpenDoorRecord) {
        super(QueryLockRecordListModel.class, queryOpenDoorRecord);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onPageEnd() {

    }

    public void queryOpenDoorRecord(String lock_id, String start_id, boolean events, int index, IHttpResponse queryOpenDoorRecord) {
        mStartId = start_id;
        getModel().queryOpenDoorRecord(lock_id, start_id, events, index, queryOpenDoorRecord);
    }

    /**
     * Same as the other overload, but it also passes a result value to the model.
     */
    public void queryOpenDoorRecord(String lock_id, String start_id, int result, boolean events, int index, IHttpResponse queryOpenDoorRecord) {
        mStartId = start_id;
        getModel().queryOpenDoorRecord(lock_id, start_id, result, events, index, queryOpenDoorRecord);
    }


    /**
     * Returns "" when no page has been parsed yet or the end id is null, so the caller always gets
     * a non-null string.
     */
    public String getEndId(){
        return ( mLockRecordResponse == null || "".equals(mLockRecordResponse) || mLockRecordResponse.getEnd_id() == null) ? "" : mLockRecordResponse.getEnd_id();
    }
    @Override
    public List<LockRecordResultsResponse> onNewData(Object responseDataList) {
        List<LockRecordResultsResponse> lockRecordResponseList = new ArrayList<>();
        try {
            if ("".equals(mStartId) || mStartId == null) {
                clearData();
            }
            // The response is serialised to JSON and read back as an array, and only element 0 is
            // used. An empty array makes get(0) throw; the catch below absorbs this and the list
            // stays empty.
            JSONArray jsonArray = new JSONArray(JsonUtil.Object2Json(responseDataList));
            String lockRecordResultsJson = String.valueOf(jsonArray.get(0));
            mLockRecordResponse = JSON.parseObject(lockRecordResultsJson, LockRecordResponse.class);
            LogUtil.d("开门记录 加载更多 --------> start_id::: " + (mLockRecordResponse == null ? null : mLockRecordResponse.getEnd_id()) + "   " + ((mLockRecordResponse == null || mLockRecordResponse.getResults() == null) ? 0 : mLockRecordResponse.getResults().size()));
            if (mLockRecordResponse != null && mLockRecordResponse.getResults() != null){
                lockRecordResponseList.addAll(mLockRecordResponse.getResults());
            }
            // An end id of "0" marks the last page. For example, a page with 12 results and end_id
            // "0" still passes those 12 on, then calls onNoMoreData if a listener is set.
            if ("0".equals(getEndId())){
                if (mOnLoadMoreDataListener != null){
                    mOnLoadMoreDataListener.onNoMoreData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, so the base class always receives a list, which may be
        // empty.
        return super.onNewData(lockRecordResponseList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
