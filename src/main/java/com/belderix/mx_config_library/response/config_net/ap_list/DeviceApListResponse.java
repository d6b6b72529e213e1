/*
 * Holds a device's scanned access-point reply: a count, the list of entries, and a primary key
 * that changes on every call.
 */
package com.belderix.mx_config_library.response.config_net.ap_list;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.List;
import java.util.Random;

public class DeviceApListResponse extends MxBaseContentData {

    /**
     * Stored exactly as set. Nothing here checks that it equals the size of ap_info.
     */
    private int ap_num;
    private List<DeviceApListContentData> ap_info;


    public void setAp_info(List<DeviceApListContentData> ap_info) {
        this.ap_info = ap_info;
    }

    public List<DeviceApListContentData> getAp_info() {
        return ap_info;
    }

    public void setAp_num(int ap_num) {
        this.ap_num = ap_num;
    }

    public int getAp_num() {
        return ap_num;
    }

    @Override
    public String getPrimeKey() {
        // Since the method returns a String, getTime must yield a String. nextInt(1000000)+10 is
        // therefore summed as an int first, giving 10 to 1000009. For example, 523+10 gives "533"
        // followed by the time text. Two calls almost never return the same key.
        return (new Random().nextInt(1000000) + 10 + BaseUtils.getTime());
    }
}
