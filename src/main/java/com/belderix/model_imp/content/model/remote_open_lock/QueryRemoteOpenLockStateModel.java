/*
 * Queries the state of one remote-unlock request with a GET whose URL is built from both the lock
 * id and the request id, so nothing travels in a body; the reply is typed as
 * QueryRemoteOpenLockStateResponse.
 */
package com.belderix.model_imp.content.model.remote_open_lock;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockStateResponse;

public class QueryRemoteOpenLockStateModel extends BaseModel<QueryRemoteOpenLockStateResponse> {
    public void queryRemoteOpenLockState(String lockId ,String requestId, IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getQueryRemoteOpenLockStateURL(lockId ,requestId));
        requestParam.setRequestType(RequestType.Get);
        doRequest(requestParam, iHttpResponse);
    }
}
