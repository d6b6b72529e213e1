/*
 * Returns a new, empty, mutable HashMap on every call, so callers share no map.
 */
package com.belderix.smartlock.utils;

import java.util.HashMap;
import java.util.Map;

public class MxHaseMapUtils {

    public static Map<String, String> getActivityParmaMap() {
        Map<String, String> map = new HashMap<>();
        return map;
    }
}
