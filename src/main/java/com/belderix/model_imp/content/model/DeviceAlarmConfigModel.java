/*
 * Reads, adds, changes and removes alarm contact settings for a lock. Query and create share one
 * URL, getDeviceAlarmConfigURL(lockKey), and differ only as GET versus POST. Modify and delete
 * each have their own URL, which also carries a lockAlarmKey. Create and modify send the same
 * lockalarm_area and lockalarm_phone body, while delete sets none. All four report back through
 * the caller's IHttpResponse.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.device_alarm_config.DeviceAlarmConfigResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAlarmConfigModel extends BaseModel<DeviceAlarmConfigResponse> {

    /**
     * GET with no body on the same URL that createDeviceAlarmConfig POSTs to.
     */
    public void queryDeviceAlarmConfig(String lockKey, IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getDeviceAlarmConfigURL(lockKey));
        requestParam.setRequestType(RequestType.Get);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Takes no lockAlarmKey. modifyDeviceAlarmConfig and deleteDeviceAlarmConfig need one, and
     * this class never produces or stores it.
     */
    public void createDeviceAlarmConfig(String lockKey, String area, String phone, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lockalarm_area", area);
            jsonObject.put("lockalarm_phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getDeviceAlarmConfigURL(lockKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Replaces the area and phone of the entry named by lockAlarmKey, using the same body keys as
     * create.
     */
    public void modifyDeviceAlarmConfig(String lockKey, String lockAlarmKey, String area, String phone, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lockalarm_area", area);
            jsonObject.put("lockalarm_phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getModifyDeviceAlarmConfigURL(lockKey, lockAlarmKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Deletion is a POST with no body; both keys travel in the URL.
     */
    public void deleteDeviceAlarmConfig(String lockKey, String lockAlarmKey, IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getDeleteDeviceAlarmConfigURL(lockKey, lockAlarmKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

}
