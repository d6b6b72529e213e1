/*
 * Callback run when a request ends, told whether it succeeded, failed or errored, along with the
 * JSON data.
 */
package com.belderix.smartlock.interfaces.http_interfaces;

import org.json.JSONObject;

/**
 * 类功能描述:java数据返回结束监听
 */

public interface ILockHttpFinish {
    public void onFinish(ResultType resultType, JSONObject data);
    public enum ResultType{
        Success,Fail,Error
    }
}
