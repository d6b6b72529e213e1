/*
 * Presenter that sends device edits to ModifyDeviceInfoModel: the alias, the latitude and
 * longitude, or an area name together with coordinates. Each method passes the caller's
 * IHttpResponse straight through and keeps no state. onNewData logs the payload as JSON and then
 * leaves conversion to ModifyDeviceInfoResponse items to the base class.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.ModifyDeviceInfoModel;
import com.belderix.model_imp.content.response.ModifyDeviceInfoResponse;
import com.belderix.smartlock.view_binder.interfaces.ModifyDeviceInfoViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

/**
 * Description ：修改设备信息 P层
 * <p>
 */
public class ModifyDeviceInfoPresenter extends MxPresenter<ModifyDeviceInfoViewBinder, ModifyDeviceInfoResponse, ModifyDeviceInfoModel> {


    public ModifyDeviceInfoPresenter(ModifyDeviceInfoViewBinder viewBinder) {
        super(ModifyDeviceInfoModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object, ViewDataBinding dataBinding) {
        super.onCreate(object, dataBinding);
    }

    public void modifyDeviceAlias(String deviceId, String alias, IHttpResponse callback) {
        getModel().modifyDeviceAlias(deviceId, alias, callback);
    }

    public void modifyDeviceLatAndLng(String deviceId, String lat, String lng, IHttpResponse callback) {
        // Latitude and longitude are passed as strings, so nothing here parses them or checks
        // their range; the model receives exactly what the caller gave.
        getModel().modifyDeviceLatAndLng(deviceId, lat, lng, callback);
    }

    /**
     * Sends a name and coordinates in one request, whereas modifyDeviceLatAndLng sends only
     * coordinates.
     */
    public void modifyDeviceArea(String deviceId, String name, String lat, String lng, IHttpResponse callback) {
        getModel().modifyDeviceArea(deviceId, name, lat, lng, callback);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public List<ModifyDeviceInfoResponse> onNewData(Object newData) {

        // The JSON string is built before LogUtil.d is called, so every response pays the
        // serialisation cost.
        LogUtil.d("onNewData-------->" + " " + JsonUtil.Object2Json(newData));

        return super.onNewData(newData);
    }

}
