/*
 * Fetches remote-unlock requests with a body-less GET to a fixed URL. It passes the RequestParam
 * and the caller's callback to the inherited doRequest, and the reply is typed as
 * QueryRemoteOpenLockResponse.
 */
package com.belderix.model_imp.content.model.remote_open_lock;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockResponse;

public class QueryRemoteOpenLockModel extends BaseModel<QueryRemoteOpenLockResponse> {
    public void queryRemoteOpenLock(IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getQueryRemoteOpenLockURL());
        requestParam.setRequestType(RequestType.Get);
        doRequest(requestParam, iHttpResponse);
    }
}
