/*
 * Holds MQTT connection settings as content data. These are the plain and SSL host and port, the
 * client id, the username and the password, plus an mqtt_done flag. The fields keep snake_case
 * names with matching getter/setter pairs. The boolean getter is getMqtt_done, not an is-prefixed
 * name.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

public class MqttInfoResponse extends MxBaseContentData {
    private boolean mqtt_done;
    private String mqtt_host;
    /**
     * Both ports are ints, so any port that was never set reads as 0.
     */
    private int mqtt_port;
    private String mqtt_host_ssl;
    private int mqtt_port_ssl;
    private String mqtt_client_id;
    private String mqtt_username;
    private String mqtt_password;

    public MqttInfoResponse() {
    }

    public void setMqtt_done(boolean mqtt_done) {
        this.mqtt_done = mqtt_done;
    }

    public boolean getMqtt_done() {
        return this.mqtt_done;
    }

    public void setMqtt_host(String mqtt_host) {
        this.mqtt_host = mqtt_host;
    }

    public String getMqtt_host() {
        return this.mqtt_host;
    }

    public void setMqtt_port(int mqtt_port) {
        this.mqtt_port = mqtt_port;
    }

    public int getMqtt_port() {
        return this.mqtt_port;
    }

    public void setMqtt_host_ssl(String mqtt_host_ssl) {
        this.mqtt_host_ssl = mqtt_host_ssl;
    }

    public String getMqtt_host_ssl() {
        return this.mqtt_host_ssl;
    }

    public void setMqtt_port_ssl(int mqtt_port_ssl) {
        this.mqtt_port_ssl = mqtt_port_ssl;
    }

    public int getMqtt_port_ssl() {
        return this.mqtt_port_ssl;
    }

    public void setMqtt_client_id(String mqtt_client_id) {
        this.mqtt_client_id = mqtt_client_id;
    }

    public String getMqtt_client_id() {
        return this.mqtt_client_id;
    }

    public void setMqtt_username(String mqtt_username) {
        this.mqtt_username = mqtt_username;
    }

    public String getMqtt_username() {
        return this.mqtt_username;
    }

    public void setMqtt_password(String mqtt_password) {
        this.mqtt_password = mqtt_password;
    }

    public String getMqtt_password() {
        return this.mqtt_password;
    }

    @Override
    public String getPrimeKey() {
        // Joins the hash code, which the superclass supplies, with the getTime value: hash 7 gives
        // "7" followed by that value. The key is recomputed on every call rather than stored.
        return String.valueOf(hashCode()) + BaseUtils.getTime();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
