/*
 * Holds one scan result as a name and an integer signal reading, keyed by the name alone, so two
 * entries with the same name share a prime key.
 */
package com.belderix.mx_config_library.response.config_net.ap_list;

import com.belderix.common.content.beans.MxBaseContentData;

/**
 * One access point the lock found: its name and signal strength.
 */
public class DeviceApListContentData extends MxBaseContentData {
    private String name;
    private int rssi;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String getPrimeKey() {
        return name;
    }
}
