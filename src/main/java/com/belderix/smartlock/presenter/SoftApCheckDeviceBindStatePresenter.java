/*
 * Asks the model, by id, whether a device is bound. Each response's first item is logged. When a
 * response interceptor is set, that item goes to the interceptor before the base presenter
 * processes the full list.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.SoftApCheckDeviceBindStateModel;
import com.belderix.model_imp.content.response.SoftApCheckDeviceBindStateResponse;
import com.belderix.smartlock.view_binder.interfaces.SoftApCheckDeviceBindStateViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

/**
 * SoftApCheckDeviceBindState Presenter
 * <p>
 */
public class SoftApCheckDeviceBindStatePresenter extends MxPresenter<SoftApCheckDeviceBindStateViewBinder, SoftApCheckDeviceBindStateResponse, SoftApCheckDeviceBindStateModel> {

    public SoftApCheckDeviceBindStatePresenter(SoftApCheckDeviceBindStateViewBinder softApCheckDeviceBindState) {
        super(SoftApCheckDeviceBindStateModel.class, softApCheckDeviceBindState);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
        super.onCreate(context, dataBinding);
    }

    /**
     * Only forwards the id and callback; nothing is stored here.
     */
    public void checkDeviceBindState(String id, IHttpResponse softApCheckDeviceBindState) {
        getModel().checkDeviceBindState(id, softApCheckDeviceBindState);
    }

    @Override
    public List<SoftApCheckDeviceBindStateResponse> onNewData(Object responseDataList) {
        LogUtil.d("ConfigNetProgressActivity ===> onNewData--------> " + JsonUtil.Object2Json(responseDataList));
        // Expects responseDataList to be a non-empty List. Any other type throws
        // ClassCastException and an empty list throws IndexOutOfBoundsException; neither is caught
        // here.
        SoftApCheckDeviceBindStateResponse mSoftApCheckDeviceBindStateResponse = (SoftApCheckDeviceBindStateResponse) ((List) responseDataList).get(0);
        LogUtil.d("ConfigNetProgressActivity ===> onNewData mSoftApCheckDeviceBindStateResponse --------> " + JsonUtil.Object2Json(mSoftApCheckDeviceBindStateResponse));
        // The interceptor gets only the first item, and only when both it and the item are
        // non-null. The base class still receives the whole list afterwards.
        if (mOnResponseInterceptor != null && mSoftApCheckDeviceBindStateResponse != null) {
            mOnResponseInterceptor.onResponseInterceptor(mSoftApCheckDeviceBindStateResponse);
        }
        return super.onNewData(responseDataList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

}
