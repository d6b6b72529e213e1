/*
 * Updates a lock user group's name, avatar or both by POSTing a JSON body to the group-info URL
 * built from the product key and device id, then passing it with the caller's callback to the
 * inherited doRequest. The name and avatar methods delegate to a private helper that takes the
 * JSON key as its last argument, so each sends a one-field body. The public four-string overload
 * sends both fields at once.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.modify_lock_user_group_info.ModifyLockUserGroupInfoResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyLockUserGroupInfoModel extends BaseModel<ModifyLockUserGroupInfoResponse> {

    public void modifyLockUserGroupName(String productKey, String deviceId, String groupName, IHttpResponse response) {
        // Sends only lockgroup_name, so groupName "Family" posts {"lockgroup_name":"Family"}.
        modifyLockUserGroupInfo(productKey, deviceId, groupName, response,"lockgroup_name");

    }

    public void modifyLockUserGroupAvatar(String productKey, String deviceId, String groupPhoto, IHttpResponse response) {
        modifyLockUserGroupInfo(productKey, deviceId, groupPhoto, response,"lockgroup_avatar");

    }

    /**
     * Both keys are written, but org.json removes a key whose value is null, so passing a null
     * photo sends only the name.
     */
    public void modifyLockUserGroupInfo(String productKey, String deviceId, String groupName, String groupPhoto, IHttpResponse response) {
        JSONObject requestJsonObject = new JSONObject();
        try{
            requestJsonObject.put("lockgroup_name", groupName);
            requestJsonObject.put("lockgroup_avatar", groupPhoto);

        }catch(JSONException e) {
            e.printStackTrace();
        }
        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getModifyLockUserGroupInfoURL(productKey, deviceId));
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }

    private void modifyLockUserGroupInfo(String productKey, String deviceId, String groupInfo, IHttpResponse response,String modifyType) {
        JSONObject requestJsonObject = new JSONObject();
        try{
            // modifyType becomes the JSON key, so callers must pass a field name the endpoint
            // accepts.
            requestJsonObject.put(modifyType, groupInfo);
        }catch(JSONException e) {
            e.printStackTrace();
        }

        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getModifyLockUserGroupInfoURL(productKey, deviceId));
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }

}
