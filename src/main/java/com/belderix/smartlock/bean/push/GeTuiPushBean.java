/*
 * Holds one push message as a plain mutable bean: string fields for the device alias, end-user key
 * and client id, a client_open flag, a PayloadBean and a TextBean. Each member only reads or
 * writes its own field, with no validation, so the references stay null until they are set.
 */
package com.belderix.smartlock.bean.push;

public class GeTuiPushBean {
    private String device_alias;
    private String enduser_key;
    private String client_id;
    /**
     * Reads false until setClient_open is called, because a primitive boolean field defaults to
     * false.
     */
    private boolean client_open;
    private PayloadBean payload;
    private TextBean text;

    public void setDevice_alias(String device_alias) {
        this.device_alias = device_alias;
    }

    public String getDevice_alias() {
        return device_alias;
    }

    public void setEnduser_key(String enduser_key) {
        this.enduser_key = enduser_key;
    }

    public String getEnduser_key() {
        return enduser_key;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public boolean isClient_open() {
        return client_open;
    }

    public void setClient_open(boolean client_open) {
        this.client_open = client_open;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public TextBean getText() {
        return text;
    }
}
