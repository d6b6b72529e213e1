/*
 * Maps a numeric open-door mode code to a Chinese display label: 1, 2 and 3 each have their own
 * label, and any other value returns the empty string.
 */
package com.belderix.model_imp.content.helper;

public class OpenDoorModeHelper {

    public static String getOpenDoorMode(int openDoorMode) {
        String openDoorModeStr = "";
        if (openDoorMode == 1) {
            openDoorModeStr = "密码";
        } else if (openDoorMode == 2) {
            openDoorModeStr = "指纹";
        } else if (openDoorMode == 3) {
            openDoorModeStr = "感应卡";
        }
        return openDoorModeStr;
    }
}
