/*
 * Recycler-view presenter for lock records that offers several queries: the general record list,
 * open-door records, special open-door records and alarm records. Each query forwards its
 * arguments unchanged to QueryLockRecordListModel. The overloads with a size argument set the page
 * size, and one open-door overload also takes a type. Whichever query ran, onNewData logs the
 * payload and clears the list before the base class handles it.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryLockRecordListModel;
import com.belderix.model_imp.content.response.lock_record.LockRecordResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryLockRecordViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

/**
 * Description ：查询门锁记录 P层
 * <p>
 */
public class QueryLockRecordPresenter extends MxRecyclerViewPresenter<QueryLockRecordViewBinder, LockRecordResponse, QueryLockRecordListModel> {

    public QueryLockRecordPresenter(QueryLockRecordViewBinder viewBinder) {
        super(QueryLockRecordListModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object) {
        super.onCreate(object);
    }

    public void queryLockRecordList(String deviceId, String startId, int size, String endTime, IHttpResponse callback) {
        getModel().queryLockRecordList(deviceId, startId, size, endTime, callback);
    }

    /**
     * Parameter order differs between the two queryOpenDoorRecord overloads: here isLinked comes
     * before size, and in the six-argument form it comes after.
     */
    public void queryOpenDoorRecord(String deviceId, String endTime, boolean isLinked, int size, IHttpResponse callback) {
        getModel().queryOpenDoorRecord(deviceId, endTime, isLinked, size, callback);
    }

    public void querySpecialOpenDoorRecord(String deviceId, String endTime, IHttpResponse callback) {
        getModel().querySpecialOpenDoorRecord(deviceId, endTime, callback);
    }

    /**
     * This form sends no size; the four-argument overload below adds one.
     */
    public void queryDeviceAlarmRecord(String deviceId, String endTime, IHttpResponse callback) {
        getModel().queryDeviceAlarmRecord(deviceId, endTime, callback);
    }

    /**
     * The extra int type is passed to the model as it is; this class gives it no meaning.
     */
    public void queryOpenDoorRecord(String deviceId, String endTime, int size, boolean isLinked, int type, IHttpResponse callback) {
        getModel().queryOpenDoorRecord(deviceId, endTime, size, isLinked, type, callback);
    }

    public void querySpecialOpenDoorRecord(String deviceId, String endTime, int size, IHttpResponse callback) {
        getModel().querySpecialOpenDoorRecord(deviceId, endTime, size, callback);
    }

    public void queryDeviceAlarmRecord(String deviceId, String endTime, int size, IHttpResponse callback) {
        getModel().queryDeviceAlarmRecord(deviceId, endTime, size, callback);
    }

    @Override
    public List<LockRecordResponse> onNewData(Object newData) {
        LogUtil.d("QueryLockRecordPresenter ------>" + " " + JsonUtil.Object2Json(newData));
        // Clearing on every response drops rows from earlier queries, so loading by a later
        // endTime does not build up a combined list here.
        clearData();
        return super.onNewData(newData);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }
}
