/*
 * Fetches one bound device's details with a GET whose URL is the base detail URL with the device
 * key and a trailing slash appended.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.DeviceDetailResponse;

public class DeviceDetailModel extends BaseModel<DeviceDetailResponse> {

    public void getBoundDeviceDetail(String deviceKey, IHttpResponse iHttpResponse) {
        // For a key of abc this yields abc/, which is appended directly after whatever
        // getBoundDeviceDetailURL() returns. A null key becomes null/ through string
        // concatenation.
        String json = deviceKey + "/";
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getBoundDeviceDetailURL() + json);
        requestParam.setRequestType(RequestType.Get);
        doRequest(requestParam, iHttpResponse);
    }

}
