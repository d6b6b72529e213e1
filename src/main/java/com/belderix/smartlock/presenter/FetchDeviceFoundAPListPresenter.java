/*
 * Presenter for a recycler-view list of access points found during soft-AP network setup.
 * getDeviceFoundAPList hands the caller's callback to SoftAPConfigNetModel. onNewData takes the
 * raw payload, clears the current items, reads the first array element as a DeviceApListResponse
 * and passes its ap_info list on to the base class.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.mx_config_library.SoftAPConfigNetModel;
import com.belderix.mx_config_library.response.config_net.ap_list.DeviceApListContentData;
import com.belderix.mx_config_library.response.config_net.ap_list.DeviceApListResponse;
import com.belderix.smartlock.view_binder.interfaces.FetchDeviceFoundAPListViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

import org.json.JSONArray;

/**
 * Description ：设备发现AP 列表 P层
 * <p>
 */
public class FetchDeviceFoundAPListPresenter extends MxRecyclerViewPresenter<FetchDeviceFoundAPListViewBinder, DeviceApListContentData, SoftAPConfigNetModel> {


    public FetchDeviceFoundAPListPresenter(FetchDeviceFoundAPListViewBinder viewBinder) {
        super(SoftAPConfigNetModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object) {
        super.onCreate(object);
    }

    @Override
    public void onPageEnd() {

    }

    public void getDeviceFoundAPList(IHttpResponse callback) {
        getModel().getDeviceFoundAPList(callback);
    }

    @Override
    public List<DeviceApListContentData> onNewData(Object newData) {

        try {
            // Clearing first makes each payload replace the shown list instead of adding to it.
            clearData();

            // The payload is serialised back to JSON and read as an array, and only element 0 is
            // used; an empty array throws and control goes to the catch.
            JSONArray data = new JSONArray(JsonUtil.Object2Json(newData));

            LogUtil.d("onNewData-------->::: " + JsonUtil.Object2Json(newData));

            DeviceApListResponse deviceApListResponse = JSON.parseObject(String.valueOf(data.get(0)), DeviceApListResponse.class);
            if (deviceApListResponse != null) {
                if (deviceApListResponse.getAp_info() != null) {
                    // If parsing throws or ap_info is null, newData keeps the raw payload and the
                    // base class receives it unchanged.
                    newData = deviceApListResponse.getAp_info();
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
}
