/*
 * Fetches a lock's temporary-password list with a GET and a QueryTemporaryPasswordListModel-typed
 * reply.
 */
package com.belderix.model_imp.content.model.temp_password;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordListResponse;

public class QueryTemporaryPasswordListModel extends BaseModel<TemporaryPasswordListResponse> {
    public void queryTemporaryPasswordList(String lockId,
                                           String searchContent,
                                           int offset,
                                           IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        // The lock id, search text and offset reach the server only through the URL that
        // getTempPasswordListURL builds, since this request carries no JSON body.
        requestParam.setUrl(MxHttpApiUrlConfig.getTempPasswordListURL(lockId, searchContent, offset));
        requestParam.setRequestType(RequestType.Get);
        doRequest(requestParam, iHttpResponse);
    }
}
