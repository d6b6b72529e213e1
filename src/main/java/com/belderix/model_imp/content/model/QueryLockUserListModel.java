/*
 * Fetches the lock users of one device: the device id selects the URL, the request is a body-less
 * GET, and the inherited doRequest receives it together with the caller's callback.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.query_lock_user_list.QueryLockUserListResponse;

/**
 * @description 查询锁主用户
 */
public class QueryLockUserListModel extends BaseModel<QueryLockUserListResponse> {

    public void queryLockUserList(String deviceId, IHttpResponse response) {

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryLockUserListURL(deviceId));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);

    }


}
