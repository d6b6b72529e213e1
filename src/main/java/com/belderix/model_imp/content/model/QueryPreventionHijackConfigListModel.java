/*
 * Reads the list of anti-hijack phone settings for one lock: the product key and device id both go
 * into the URL, the request is a body-less GET, and the inherited doRequest carries it with the
 * caller's callback.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.query_prevention_hijack_config_list.QueryPreventionHijackConfigListResponse;

public class QueryPreventionHijackConfigListModel extends BaseModel<QueryPreventionHijackConfigListResponse> {

    public void queryPreventionHijackConfigList(String productKey,String deviceId,IHttpResponse response){

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryPreventionHijackConfigListURL(productKey, deviceId));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }

}
