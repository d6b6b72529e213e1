/*
 * Requests a QiNiu token with a POST to getQiNiuTokenURL, setting no body on the RequestParam, and
 * reports the reply through the caller's IHttpResponse. The response type parameter is
 * DeviceBindOperationResponse, shared with BindPushIdModel and DeviceBindOperationModel.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.DeviceBindOperationResponse;

import org.json.JSONObject;

public class FetchQiNiuTokenModel extends BaseModel<DeviceBindOperationResponse> {

    public void getQiNiuToken(IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getQiNiuTokenURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

}
