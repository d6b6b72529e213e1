/*
 * Sends two POST requests keyed by a device key. getAuthCode sends no body to getAuthCodeURL.
 * deviceAuth sends a shared_code string to getDeviceAuthURL. The class stores nothing, so any code
 * the caller wants to submit must be passed in explicitly.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.auth_device.DeviceAuthCodeResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthModel extends BaseModel<DeviceAuthCodeResponse> {

    public void getAuthCode(String deviceKey, IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getAuthCodeURL(deviceKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * shared_code is sent exactly as given. A null value removes that key, leaving the body empty.
     */
    public void deviceAuth(String deviceKey, String shared_code, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shared_code", shared_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getDeviceAuthURL(deviceKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

}
