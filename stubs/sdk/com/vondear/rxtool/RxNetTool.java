package com.vondear.rxtool;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Stand-in for RxTool's network helpers (com.vondear.rxtool.RxNetTool): the band of the current Wi-Fi.
 */
public class RxNetTool {

    /**
     * True when the connected Wi-Fi runs on the 5 GHz band (4900-5900 MHz).
     */
    public static boolean isWifi5G(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
        int frequency = info != null ? info.getFrequency() : 0;
        return frequency >= 4900 && frequency <= 5900;
    }
}
