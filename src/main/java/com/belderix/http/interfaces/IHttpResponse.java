/*
 * Callbacks for a request's start, success, failure code and error.
 */
package com.belderix.http.interfaces;

import org.json.JSONObject;

public interface IHttpResponse {
    void onStart();

    void onSuccess(JSONObject jsonObject);

    void onFailure(int code, String msg);

    void onError();
}
