/*
 * Fetches a device's lock users along with their user group information, using a body-less GET
 * whose URL is built from the device id and passing it, with the caller's callback, to the
 * inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;

/**
 * @description 查询用户(带用户组信息)
 */
public class QueryLockUserListWithUserGroupModel extends BaseModel<LockUserListWithUserGroupResponse>{


    public void queryLockUserListWithUserGroup(String deviceId,IHttpResponse response){
        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryLockUserListWithUserGroupURL(deviceId));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }
}
