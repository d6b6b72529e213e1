/*
 * Fetches the user agreement for a region: the area code is passed to the config helper to build
 * the URL, and a body-less GET goes with the caller's callback to the inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.UserAgreementResponse;

public class UserAgreementModel extends BaseModel<UserAgreementResponse> {

    public void getUserAgreement(String areaCode,IHttpResponse response){
        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getUserAgreementURL(areaCode));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }

}
