package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;

/**
 * Whether the lock given a bind code has bound itself, and then its device key.
 */
public class SoftApCheckDeviceBindStateResponse extends MxBaseContentData {
    private boolean is_bound;
    private String device_key;

    public boolean isIs_bound() {
        return is_bound;
    }

    public void setIs_bound(boolean is_bound) {
        this.is_bound = is_bound;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    @Override
    public String getPrimeKey() {
        return device_key;
    }
}
