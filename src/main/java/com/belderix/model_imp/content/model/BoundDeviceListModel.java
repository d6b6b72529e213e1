/*
 * Fetches the bound device list with a GET to getBoundDeviceListURL and hands the result to the
 * caller's IHttpResponse through doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.bound_device_list.BoundDeviceListResponse;

public class BoundDeviceListModel extends BaseModel<BoundDeviceListResponse> {

    public void getBoundDeviceList(IHttpResponse iHttpResponse) {
        // The method takes no arguments, so no body is set and every call sends the same request.
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getBoundDeviceListURL());
        requestParam.setRequestType(RequestType.Get);
        doRequest(requestParam, iHttpResponse);
    }

}
