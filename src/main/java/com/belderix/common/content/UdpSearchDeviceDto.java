/*
 * Carries a string payload and a stop flag. Both fields are public, so the accessors are one way
 * in, not the only one.
 */
package com.belderix.common.content;

public class UdpSearchDeviceDto {
    public String data;
    public boolean stop_easylink;

    public boolean isStop_easylink() {
        return stop_easylink;
    }

    public void setStop_easylink(boolean stop_easylink) {
        this.stop_easylink = stop_easylink;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


}
