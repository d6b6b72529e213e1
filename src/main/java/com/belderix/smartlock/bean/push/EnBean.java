package com.belderix.smartlock.bean.push;

/**
 * English text of a push message. Nothing reads it; the notification uses the Chinese text.
 */
public class EnBean {
}
