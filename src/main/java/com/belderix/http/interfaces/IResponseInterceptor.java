/*
 * Sees each raw successful response body and supplies the Context for the stored token.
 */
package com.belderix.http.interfaces;

import android.content.Context;

public interface IResponseInterceptor {
    void onResponseInterceptor(String retResponse);
    Context getContext();
}
