/*
 * Deletes a lock user group with a POST that sets no body. The URL comes from
 * getDeleteLockUserGroupListURL and encodes both the lock key and the group key. The reply reaches
 * the caller's IHttpResponse through doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.delete_lock_user_group.DeleteLockUserGroupResponse;

public class DeleteLockUserGroupModel extends BaseModel<DeleteLockUserGroupResponse> {

    public void deleteLockUserGroup(String lockKey, String groupKey, IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getDeleteLockUserGroupListURL(lockKey, groupKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }
}
