/*
 * Adds a contact to a lock's anti-hijack push setting by POSTing an area code and a phone number.
 * Both the lock key and the push-setting key are carried in the URL rather than in the body.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.create_prevention_hijack_config.CreatePreventionHijackConfigResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePreventionHijackConfigModel extends BaseModel<CreatePreventionHijackConfigResponse> {

    /**
     * @param lockKey        锁key
     * @param pushSettingKey 推送设置key
     * @param area           地区编码
     * @param phone          联系人手机号
     */
    public void createPreventionHijackConfig(String lockKey, String pushSettingKey, String area, String phone, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Field names carry the lockhijack_ prefix, whereas DeviceAlarmConfigModel sends the
            // same area and phone pair under lockalarm_ names, so the two bodies are not
            // interchangeable.
            jsonObject.put("lockhijack_area", area);
            jsonObject.put("lockhijack_phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getCreatePreventionHijackConfigURL(lockKey, pushSettingKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }
}
