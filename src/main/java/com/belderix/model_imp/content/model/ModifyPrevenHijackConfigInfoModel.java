/*
 * Updates one anti-hijack phone entry of a lock. The area code and number go in a JSON body, the
 * product key, device id and phone-number id select the entry through the URL, and the POST is
 * handed to the inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.ModifyPreventionHijackConfigInfoResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPrevenHijackConfigInfoModel  extends BaseModel<ModifyPreventionHijackConfigInfoResponse> {

    public void modifyPreventionHijackConfigInfo(String productKey, String deviceId, String phoneNumberId, String phoneArea, String phoneNumber, IHttpResponse response){

        JSONObject requestJsonObject = new JSONObject();
        try{
            requestJsonObject.put("lockhijack_area", phoneArea);
            requestJsonObject.put("lockhijack_phone", phoneNumber);
        }catch(JSONException e) {
            e.printStackTrace();
        }
        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        // phoneNumberId appears only in the URL, not in the body, so it alone chooses which stored
        // entry is changed.
        param.setUrl(MxHttpApiUrlConfig.getModifyPreventionHijackConfigInfoURL(productKey,deviceId,phoneNumberId));
        param.setRequestType(RequestType.Post);

        doRequest(param, response);
    }
}
