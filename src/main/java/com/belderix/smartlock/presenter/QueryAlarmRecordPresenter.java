/*
 * Recycler-view presenter that loads a device's alarm records a page at a time through
 * QueryLockRecordListModel. Each query stores its start id in mStartId. onNewData uses that value
 * to decide whether to clear the list, and it keeps the parsed LockRecordResponse so that getEndId
 * can report the end id of the latest page. An end id of "0" tells the load-more listener that no
 * more data exists.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockRecordListModel;
import com.belderix.model_imp.content.response.lock_record.LockRecordResponse;
import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryAlarmRecordViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Description ：查询设备报警记录 P层
 * <p>
 */
public class QueryAlarmRecordPresenter extends MxRecyclerViewPresenter<QueryAlarmRecordViewBinder, LockRecordResultsResponse, QueryLockRecordListModel> {

    /**
     * Empty by default, so a response that arrives before any query counts as a fresh load and
     * clears the list.
     */
    private String mStartId = "";

    /**
     * Overwritten by each onNewData call that reaches the parse step; getEndId reads it.
     */
    private LockRecordResponse mLockRecordResponse;

    public QueryAlarmRecordPresenter(QueryAlarmRecordViewBinder viewBinder) {
        super(QueryLockRecordListModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object) {
        super.onCreate(object);
    }

    public void queryDeviceAlarmRecord(String deviceId, String startId, IHttpResponse callback) {
        this.mStartId = startId;
        getModel().queryDeviceAlarmRecord(deviceId, startId, callback);
    }

    /**
     * Same as the three-argument form, but it also sends a page-size limit to the model.
     */
    public void queryDeviceAlarmRecord(String deviceId, String startId, int limit, IHttpResponse callback) {
        this.mStartId = startId;
        getModel().queryDeviceAlarmRecord(deviceId, startId, limit, callback);
    }

    /**
     * 获取end id
     */
    public String getEndId() {

        // Falls back to an empty string when nothing has been parsed or the end id is null, so
        // callers never get null. If that empty value is passed back as startId, the next query
        // clears the list.
        if (mLockRecordResponse != null) {
            if (!"".equals(mLockRecordResponse)) {
                if (mLockRecordResponse.getEnd_id() != null) {

                    return mLockRecordResponse.getEnd_id();
                }
            }
        }
        return "";
    }

    @Override
    public List<LockRecordResultsResponse> onNewData(Object newData) {

        List<LockRecordResultsResponse> dataList = new ArrayList<>();

        try {

            // An empty or null start id means a fresh query, so the old rows are dropped; any
            // other start id skips the clear.
            if ("".equals(mStartId) || mStartId == null) {
                clearData();
            }

            // Only element 0 of the payload array is read. An empty array or malformed JSON
            // throws, the catch leaves dataList empty, and the base class receives an empty list.
            JSONArray jsonArray = new JSONArray(JsonUtil.Object2Json(newData));
            mLockRecordResponse = JSON.parseObject(String.valueOf(jsonArray.get(0)), LockRecordResponse.class);

            LogUtil.d("报警记录 加载更多 -------->" + " start_id::: " + (mLockRecordResponse != null ? mLockRecordResponse.getEnd_id() : null) + "   " + (mLockRecordResponse != null && mLockRecordResponse.getResults() != null ? mLockRecordResponse.getResults().size() : 0));

            if (mLockRecordResponse != null) {
                if (mLockRecordResponse.getResults() != null) {
                    dataList.addAll(mLockRecordResponse.getResults());
                }
            }

            // The end id is compared as a string. For example, end_id "0" calls onNoMoreData,
            // while end_id "57" or an empty value does not.
            if ("0".equals(getEndId())) {
                if (mOnLoadMoreDataListener != null) {
                    mOnLoadMoreDataListener.onNoMoreData();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // dataList is passed even after an exception, so the base class always receives a list and
        // never the raw payload.
        return super.onNewData(dataList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }
}
