/*
 * Serialises any object to JSON text with fastjson.
 */
package com.belderix.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    public static String Object2Json(Object object) {
        return JSON.toJSONString(object);
    }
}
