/*
 * Creates a user group on a lock by POSTing a name, and optionally an avatar, to a URL built from
 * the lock key. Both methods target the same getCreateLockUserGroupURL(lockKey) and differ only in
 * whether lockgroup_avatar is included. The lock key itself never enters the body.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.query_lock_user_group_list.LockUserGroupNoHasUserListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateLockUserGroupModel extends BaseModel<LockUserGroupNoHasUserListResponse> {

    /**
     * Sends both name and avatar. With org.json a null lockgroupAvatar removes the key, which
     * makes the body identical to the one createLockUserGroupOnlyWithName sends.
     */
    public void createLockUserGroup(String lockKey, String lockgroupName, String lockgroupAvatar, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lockgroup_avatar", lockgroupAvatar);
            jsonObject.put("lockgroup_name", lockgroupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getCreateLockUserGroupURL(lockKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Leaves lockgroup_avatar out of the body entirely rather than sending an empty value.
     */
    public void createLockUserGroupOnlyWithName(String lockKey, String lockgroupName, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lockgroup_name", lockgroupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getCreateLockUserGroupURL(lockKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

}
