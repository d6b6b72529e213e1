/*
 * Callback for a failed request, given the error code and message.
 */
package com.belderix.smartlock.interfaces.http_interfaces;

/**
 * 类功能描述:java数据返回失败监听
 */

public interface ILockHttpFail {
    public void onFailure(int errCode,String message);
}
