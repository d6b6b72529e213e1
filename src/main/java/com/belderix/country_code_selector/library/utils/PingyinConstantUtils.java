/*
 * Holds a shared flag key string and an integer request code.
 */
package com.belderix.country_code_selector.library.utils;

public class PingyinConstantUtils {
    public static final String IS_SHOW_COUNTRY_FLAG = "is_show_country_flag";
    public static final int REQUEST_CODE = 10110;
}
