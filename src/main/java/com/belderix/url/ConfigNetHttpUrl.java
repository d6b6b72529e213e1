package com.belderix.url;

/**
 * 设备热点(SoftAP)配网接口地址
 * The lock's SoftAP address is a setting (Java system property mx.softap.host) with a loopback default.
 */
public class ConfigNetHttpUrl {

    private final String mHost = System.getProperty("mx.softap.host", "http://127.0.0.1:8081/");

    public String getSendConfigNetInfoUrl() {
        return mHost + "config_net/info/";
    }

    public String getConfigWiFiInfoUrl() {
        return mHost + "config_net/wifi/";
    }

    public String getDeviceFoundAPListUrl() {
        return mHost + "config_net/ap_list/";
    }
}
