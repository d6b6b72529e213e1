/*
 * Queries user groups in two ways, both as body-less GETs passed to the inherited doRequest: by
 * one lock user's id under a product, or as a paged search where pageSize, currentPage and
 * searchPower are all placed in the URL by the config helper.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.QueryUserGroupResponse;

public class QueryUserGroupModel extends BaseModel<QueryUserGroupResponse> {

    public void getQueryUserGroupByLockUserId(String productKey, long lockUserId, IHttpResponse response) {

        RequestParam param = new RequestParam();
        // lockUserId is taken as a long here, while other models in this package pass lock user
        // ids as strings or ints.
        param.setUrl(MxHttpApiUrlConfig.getQueryUserGroupByLockUserIdUrl(productKey, lockUserId));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }


    public void getQueryUserGroupByUserInfo(String productKey, int pageSize, int currentPage, int searchPower, IHttpResponse response) {

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryUserGroupByUserInfoUrl(productKey, pageSize, currentPage, searchPower));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }
}
