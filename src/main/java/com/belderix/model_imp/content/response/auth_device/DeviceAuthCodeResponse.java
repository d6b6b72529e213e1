/*
 * Content-data response carrying one shared code, which also serves as its prime key.
 */
package com.belderix.model_imp.content.response.auth_device;

import com.belderix.common.content.beans.MxBaseContentData;

public class DeviceAuthCodeResponse extends MxBaseContentData {


    private String shared_code;

    public String getShared_code() {
        return shared_code;
    }

    public void setShared_code(String shared_code) {
        this.shared_code = shared_code;
    }

    /**
     * Returns shared_code directly, so the key is null until setShared_code runs.
     */
    @Override
    public String getPrimeKey() {
        return shared_code;
    }
}
