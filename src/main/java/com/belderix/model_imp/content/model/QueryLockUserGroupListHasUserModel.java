/*
 * Fetches a device's lock user groups together with their user information: one body-less GET on a
 * URL built from the device id, handed with the caller's callback to the inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.query_lock_user_group_list_has_user.LockUserGroupHasUserResponse;

/**
 * @description 查询用户组(带用户信息)
 */
public class QueryLockUserGroupListHasUserModel extends BaseModel<LockUserGroupHasUserResponse> {

    public void queryLockUserGroupListHasUser(String deviceId,IHttpResponse response){

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryLockUserGroupListHasUserURL(deviceId));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }
}
