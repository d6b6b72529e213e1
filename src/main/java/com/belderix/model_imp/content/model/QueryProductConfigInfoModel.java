/*
 * Reads the configuration of a product: the product key alone builds the URL, and a body-less GET
 * is handed with the caller's callback to the inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoResponse;

public class QueryProductConfigInfoModel extends BaseModel<ProductConfigInfoResponse> {

    public void queryProductConfigInfo(String productKey, IHttpResponse response){

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryProductConfigInfoURL(productKey));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }

}
