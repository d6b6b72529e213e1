/*
 * Checks whether a device has been bound, sending its bind code as a query parameter on a GET
 * through the inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.SoftApCheckDeviceBindStateResponse;

public class SoftApCheckDeviceBindStateModel extends BaseModel<SoftApCheckDeviceBindStateResponse> {

    public void checkDeviceBindState(String bindCode, IHttpResponse response){

        String query = "?bind_code=";
        RequestParam param = new RequestParam();
        // bindCode is appended unencoded, so "a1b2" yields the base URL plus "?bind_code=a1b2",
        // and null yields "?bind_code=null".
        param.setUrl(MxHttpApiUrlConfig.getSoftApCheckDeviceBindStateUrl() + query + bindCode);
        param.setRequestType(RequestType.Get);

        doRequest(param, response);
    }

}
