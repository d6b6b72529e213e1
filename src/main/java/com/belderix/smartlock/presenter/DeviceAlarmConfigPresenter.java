/*
 * List presenter that asks DeviceAlarmConfigModel for one device's alarm configuration and feeds
 * the result through MxRecyclerViewPresenter. onNewData calls clearData() before the superclass
 * handles each new data set. onPageEnd does nothing, so no further page is requested.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.DeviceAlarmConfigModel;
import com.belderix.model_imp.content.response.device_alarm_config.DeviceAlarmConfigResponse;
import com.belderix.smartlock.view_binder.interfaces.DeviceAlarmConfigViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

public class DeviceAlarmConfigPresenter extends MxRecyclerViewPresenter<DeviceAlarmConfigViewBinder, DeviceAlarmConfigResponse, DeviceAlarmConfigModel> {

    public DeviceAlarmConfigPresenter(DeviceAlarmConfigViewBinder viewBinder) {
        super(DeviceAlarmConfigModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    public void queryDeviceAlarmConfig(String deviceId, IHttpResponse iHttpResponse) {
        // deviceId is passed through as given, together with the caller's IHttpResponse.
        getModel().queryDeviceAlarmConfig(deviceId, iHttpResponse);
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public List<DeviceAlarmConfigResponse> onNewData(Object data) {
        // clearData() runs first, then super.onNewData gets the new data, so each call starts from
        // a cleared state instead of adding to earlier results.
        clearData();
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

}
