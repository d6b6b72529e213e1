/*
 * Answers a pending remote-unlock request for a lock. Accepting posts operation_type "0" with a
 * password and the request id, and rejecting posts operation_type "1" with only the request id.
 * Both post to the same URL built from the lock id, so operation_type in the body is what tells
 * the two apart.
 */
package com.belderix.model_imp.content.model.remote_open_lock;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.remote_open_lock.AdminRemoteOpenLockResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminRemoteOpenLockModel extends BaseModel<AdminRemoteOpenLockResponse> {
    public void acceptOpenLockRequest(String lockId, String password, String requestId, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sent as the string "0", not as a number; rejectOpenLockRequest sends the string "1".
            jsonObject.put("operation_type", "0");
            jsonObject.put("password", password);
            jsonObject.put("remote_id", requestId);
        } catch (JSONException e) {
            // If a put throws, the keys after it are never added: a failure at "password" leaves
            // out "remote_id", yet the request is still posted.
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getAdminRemoteOpenLockURL(lockId));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam,iHttpResponse);
    }

    /**
     * Sends no password, unlike acceptOpenLockRequest.
     */
    public void rejectOpenLockRequest(String lockId, String requestId,IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operation_type", "1");
            jsonObject.put("remote_id", requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getAdminRemoteOpenLockURL(lockId));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam,iHttpResponse);
    }
}
