package com.vondear.rxtool;

/**
 * Stand-in for RxTool's data helpers (com.vondear.rxtool.RxDataTool): masking a phone number for display.
 */
public class RxDataTool {

    /**
     * Hides the four digits after the first three ("13812345678" -> "138****5678"). A text of fewer than 7
     * characters, or null, comes back unchanged.
     */
    public static String hideMobilePhone4(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
