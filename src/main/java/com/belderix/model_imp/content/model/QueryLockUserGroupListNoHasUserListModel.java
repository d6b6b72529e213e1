/*
 * Fetches a device's lock user groups without their user lists by a body-less GET on the
 * group-list URL built from the device id; the request and the caller's callback go straight to
 * the inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.query_lock_user_group_list.LockUserGroupNoHasUserListResponse;

/**
 * @description 查询用户组(不带用户信息)
 */
public class QueryLockUserGroupListNoHasUserListModel extends BaseModel<LockUserGroupNoHasUserListResponse>{

    public void queryLockUserGroupList(String deviceId, IHttpResponse response){

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryLockUserGroupListURL(deviceId));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }
}
