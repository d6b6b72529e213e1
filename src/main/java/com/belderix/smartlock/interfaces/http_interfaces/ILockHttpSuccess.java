/*
 * Callback that receives the response JSON object after a request succeeds.
 */
package com.belderix.smartlock.interfaces.http_interfaces;

import org.json.JSONObject;

/**
 * 类功能描述:java数据返回成功监听
 */

public interface ILockHttpSuccess {
    public void onSuccess(JSONObject data);
}
