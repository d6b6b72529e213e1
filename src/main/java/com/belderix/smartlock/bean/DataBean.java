/*
 * Plain holder for an end-user id and a token, read and written through its getters and setters.
 */
package com.belderix.smartlock.bean;

public class DataBean {
    String enduser_id;
    String token;

    public String getEnduser_id() {
        return enduser_id;
    }

    public void setEnduser_id(String enduser_id) {
        this.enduser_id = enduser_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
