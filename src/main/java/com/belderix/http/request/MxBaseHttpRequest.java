/*
 * Base holding the interceptor that the request class uses for raw bodies and a Context.
 */
package com.belderix.http.request;

import com.belderix.http.interfaces.IResponseInterceptor;

class MxBaseHttpRequest {

    protected IResponseInterceptor mIResponseInterceptor;

    public void setResponseInterceptor(IResponseInterceptor responseInterceptor) {
        mIResponseInterceptor = responseInterceptor;
    }

}
