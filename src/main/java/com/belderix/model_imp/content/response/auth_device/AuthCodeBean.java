/*
 * Plain holder for a shared code with its device_key and app_key, read and written only through
 * the getter and setter pairs.
 */
package com.belderix.model_imp.content.response.auth_device;

public class AuthCodeBean {

    /**授权码*/
    private String shared_code;

    /**
     * Every field starts null until its setter runs, and this class defines no prime key.
     */
    private String device_key;

    private String app_key;





    public String getShared_code() {
        return shared_code;
    }

    public void setShared_code(String shared_code) {
        this.shared_code = shared_code;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }
}
