/*
 * Mutable settings for one request, read by MxHttpRequest.request to choose a method by
 * requestType and to fill its shared tag, retry and timeout fields. Unset fields keep their
 * defaults: zero retries, 5000 ms, null for the rest. A null requestType matches no branch there,
 * so nothing is sent.
 */
package com.belderix.http.entity;

import com.belderix.http.request.RequestType;

import org.json.JSONObject;

public class RequestParam{
    private int retryCount = 0;
    /**
     * 5 * 1000 = 5000 milliseconds, the same default MxHttpRequest gives its own field.
     */
    private int timeOutMsg = 5 * 1000;
    private JSONObject requestJsonObject;
    private RequestType requestType;
    private String url;
    /**
     * Copied into the client's shared tag and attached to the built request, where the cancel
     * methods match it with equals.
     */
    private Object requestTag;


    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getTimeOutMsg() {
        return timeOutMsg;
    }

    public void setTimeOutMsg(int timeOutMsg) {
        this.timeOutMsg = timeOutMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(Object requestTag) {
        this.requestTag = requestTag;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public JSONObject getRequestJsonObject() {
        return requestJsonObject;
    }

    public void setRequestJsonObject(JSONObject requestJsonObject) {
        this.requestJsonObject = requestJsonObject;
    }
}
