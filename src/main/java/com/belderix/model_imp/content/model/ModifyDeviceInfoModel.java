/*
 * Sends device setting changes to the server. Each public method packs the new values into a JSON
 * body, builds the endpoint URL from the device id, marks the request as POST and hands it with
 * the caller's callback to the inherited doRequest. Nickname, area and coordinates all go to the
 * same bound-device detail URL and differ only in their JSON fields, while the alias goes to its
 * own URL. No state is kept between calls, so the methods can be called in any order.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.ModifyDeviceInfoResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyDeviceInfoModel extends BaseModel<ModifyDeviceInfoResponse> {

    public void modifyDeviceNickname(String deviceId,String nickname, IHttpResponse response){
        // The slash is appended after the id, so deviceId "abc" yields the detail base URL
        // followed by "abc/".
        String query = "/";
        JSONObject requestJsonObject = new JSONObject();
        try{
            // org.json drops a key whose value is null, so a null nickname posts an empty object.
            requestJsonObject.put("device_nickname", nickname);
        }catch(JSONException e) {
            // If building the body fails, the trace is printed and the request is still sent with
            // whatever fields were set.
            e.printStackTrace();
        }

        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getBoundDeviceDetailURL() + deviceId + query);
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }

    public void modifyDeviceArea(String deviceId,String contry,String province,String city,IHttpResponse response){
        String query = "/";
        JSONObject requestJsonObject = new JSONObject();
        try{
            requestJsonObject.put("country", contry);
            requestJsonObject.put("province", province);
            requestJsonObject.put("city", city);

        }catch(JSONException e) {
            e.printStackTrace();
        }

        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getBoundDeviceDetailURL() + deviceId + query);
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }

    public void modifyDeviceLatAndLng(String deviceId,String lat,String lng,IHttpResponse response){
        String query = "/";
        JSONObject requestJsonObject = new JSONObject();
        try{
            requestJsonObject.put("lat", lat);
            requestJsonObject.put("lng", lng);

        }catch(JSONException e) {
            e.printStackTrace();
        }

        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getBoundDeviceDetailURL() + deviceId + query);
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }

    public void modifyDeviceAlias(String deviceId,String alias,IHttpResponse response){
        JSONObject requestJsonObject = new JSONObject();
        try{
            requestJsonObject.put("device_alias", alias);
        }catch(JSONException e) {
            e.printStackTrace();
        }

        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        // The alias URL is built entirely by the config helper from the id, with no slash appended
        // here.
        param.setUrl(MxHttpApiUrlConfig.getModifyDeviceAliasURL(deviceId));
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }


}
