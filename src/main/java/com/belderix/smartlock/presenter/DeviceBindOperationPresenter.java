/*
 * Presenter that forwards device bind and unbind requests to DeviceBindOperationModel, each with
 * the caller's IHttpResponse for the outcome. onNewData logs incoming data as JSON and otherwise
 * defers to MxPresenter; no content filter is set.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.DeviceBindOperationModel;
import com.belderix.model_imp.content.response.DeviceBindOperationResponse;
import com.belderix.smartlock.view_binder.interfaces.DeviceBindOperationViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class DeviceBindOperationPresenter extends MxPresenter<DeviceBindOperationViewBinder, DeviceBindOperationResponse, DeviceBindOperationModel> {

    public DeviceBindOperationPresenter(DeviceBindOperationViewBinder viewBinder) {
        super(DeviceBindOperationModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    public void bindDevice(boolean authForceChange, String bindCode, IHttpResponse iHttpResponse) {
        // authForceChange goes straight to the model along with the bind code; this presenter does
        // not act on it.
        getModel().bindDevice(authForceChange, bindCode, iHttpResponse);
    }
    public void unBindDevice(String deviceId, IHttpResponse iHttpResponse) {
        // Unbinding takes only deviceId and the response handler.
        getModel().unBindDevice(deviceId, iHttpResponse);
    }

    @Override
    public List<DeviceBindOperationResponse> onNewData(Object data) {
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(data));
        // Only logging is added before the superclass handles the data.
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
