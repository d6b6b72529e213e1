/*
 * List presenter that loads the bound-device list through BoundDeviceListModel and feeds it to
 * MxRecyclerViewPresenter. onNewData calls clearData() before the superclass handles each new data
 * set. onPageEnd does nothing, so reaching the end loads no further page.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.BoundDeviceListModel;
import com.belderix.model_imp.content.response.bound_device_list.BoundDeviceListResponse;
import com.belderix.smartlock.view_binder.interfaces.FetchBoundDeviceListViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

public class FetchBoundDeviceListPresenter extends MxRecyclerViewPresenter<FetchBoundDeviceListViewBinder, BoundDeviceListResponse, BoundDeviceListModel> {

    public FetchBoundDeviceListPresenter(FetchBoundDeviceListViewBinder viewBinder) {
        super(BoundDeviceListModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    public void getBoundDeviceList(IHttpResponse iHttpResponse) {
        // Only the response handler is passed; this request has no filter or page parameters.
        getModel().getBoundDeviceList(iHttpResponse);
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public List<BoundDeviceListResponse> onNewData(Object data) {
        // clearData() runs before super.onNewData, so each response starts from a cleared state
        // instead of adding to what earlier responses gave.
        clearData();
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

}
