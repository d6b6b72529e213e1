/*
 * Presenter that fetches the details of one bound device through DeviceDetailModel and lets a
 * registered response interceptor see the result. onNewData takes the first element of the
 * incoming list and passes it to mOnResponseInterceptor when both exist. MxPresenter then
 * processes the full list.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.DeviceDetailModel;
import com.belderix.model_imp.content.response.DeviceDetailResponse;
import com.belderix.smartlock.view_binder.interfaces.FetchBoundDeviceDetailViewBinder;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class FetchBoundDeviceDetailPresenter extends MxPresenter<FetchBoundDeviceDetailViewBinder, DeviceDetailResponse, DeviceDetailModel> {

    public FetchBoundDeviceDetailPresenter(FetchBoundDeviceDetailViewBinder viewBinder) {
        super(DeviceDetailModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    public void getBoundDeviceDetail(String deviceId, IHttpResponse iHttpResponse) {
        // deviceId is passed unchanged, together with the caller's IHttpResponse.
        getModel().getBoundDeviceDetail(deviceId, iHttpResponse);
    }

    @Override
    public List<DeviceDetailResponse> onNewData(Object data) {
        // data must be a List of DeviceDetailResponse. An empty list gives
        // no first element.
        List<DeviceDetailResponse> moduleBeans = (List<DeviceDetailResponse>) data;
        // Example: an empty list gives null, so the interceptor is skipped; a list of two gives
        // only the first element to the interceptor.
        DeviceDetailResponse moduleBean = moduleBeans.isEmpty() ? null : moduleBeans.get(0);
        if (mOnResponseInterceptor != null && moduleBean != null) {
            mOnResponseInterceptor.onResponseInterceptor(moduleBean);
        }
        // super.onNewData runs whether or not the interceptor ran.
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
