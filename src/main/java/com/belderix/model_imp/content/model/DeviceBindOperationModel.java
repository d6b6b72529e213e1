/*
 * Binds and unbinds a device by POSTing to fixed URLs. Unlike most models here, the device key
 * goes in the JSON body under device_key rather than in the URL.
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

public class DeviceBindOperationModel extends BaseModel<DeviceBindOperationResponse> {

    public void bindDevice(boolean isAdmin, String deviceKey, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // is_admin is stored as a JSON boolean, so the body holds true or false, not a string.
            jsonObject.put("is_admin", isAdmin);
            jsonObject.put("device_key", deviceKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getBindDeviceURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Unbinding sends only device_key, with no admin flag.
     */
    public void unBindDevice(String deviceKey, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null deviceKey removes device_key, leaving the body empty.
            jsonObject.put("device_key", deviceKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getUnBindDeviceURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

}
