/*
 * Registers a push client ID with the server through two POST requests. They differ only in URL
 * and in the second field name: client_type for bindPushId and client_os for bindGeTuiPushId. Both
 * send through doRequest and report to the caller's IHttpResponse. The class's response type
 * parameter is DeviceBindOperationResponse, the same one DeviceBindOperationModel uses.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.DeviceBindOperationResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPushIdModel extends BaseModel<DeviceBindOperationResponse> {

    /**
     * clientType travels under client_type. A null value drops that key from the body instead of
     * sending null.
     */
    public void bindPushId(String clientId, String clientType, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", clientId);
            jsonObject.put("client_type", clientType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getBindPushIdURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Same body shape as bindPushId, but the second string goes under client_os and the URL comes
     * from getBindGeTuiIdURL.
     */
    public void bindGeTuiPushId(String clientId, String clientOS, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", clientId);
            jsonObject.put("client_os", clientOS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getBindGeTuiIdURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }
}
