/*
 * Fetches the product list with a GET to getProductListURL, with no body or parameters, and hands
 * the result to the caller's IHttpResponse via doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.product_list.ProductListResponse;

public class FetchProductListModel extends BaseModel<ProductListResponse> {

    public void fetchProductList(IHttpResponse iHttpResponse) {
        // Nothing varies between calls, so every request this method builds is identical.
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getProductListURL());
        requestParam.setRequestType(RequestType.Get);
        doRequest(requestParam, iHttpResponse);
    }

}
