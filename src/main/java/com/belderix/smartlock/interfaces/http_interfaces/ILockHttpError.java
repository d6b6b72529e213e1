/*
 * Callback for a request that ended in error, with no detail passed.
 */
package com.belderix.smartlock.interfaces.http_interfaces;

/**
 * 类功能描述:java数据返回错误监听
 */

public interface ILockHttpError {
    public void onError();
}
