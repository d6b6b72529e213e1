/*
 * Describes a single lock record entry. It holds message metadata (topic, two timestamps, client
 * id and ip, qos), device, product and app keys, a nested Payload, and lock group and user
 * details. Its prime key is the _id field. The group name getter substitutes placeholder text when
 * no name is present.
 */
package com.belderix.model_imp.content.response.lock_record;

import com.belderix.common.content.beans.MxBaseContentData;

public class LockRecordResultsResponse extends MxBaseContentData {

    private String topic;
    /**
     * Unlike the string-typed created_at, both timestamps are primitive longs, so an unset value
     * reads as 0 rather than null.
     */
    private long ctimestamp;
    private long ltimestamp;
    private String uuid;
    private String client_id;
    private String client_ip;
    private String qos;
    private String _id;
    private Payload payload;
    private String device_key;
    private String product_key;
    private String app_key;
    private String created_at;

    /**
     * Primitive longs default to 0, so a group or user id that was never set cannot be told apart
     * from an id of 0.
     */
    private long lockgroup_id;
    private long lockuser_id;
    private String lockgroup_avatar;
    private String lockgroup_name;

    /**
     * The setter and getter follow the field name _id as written, which gives set_id and get_id.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    public void setCtimestamp(long ctimestamp) {
        this.ctimestamp = ctimestamp;
    }

    public long getCtimestamp() {
        return ctimestamp;
    }

    public void setLtimestamp(long ltimestamp) {
        this.ltimestamp = ltimestamp;
    }

    public long getLtimestamp() {
        return ltimestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setQos(String qos) {
        this.qos = qos;
    }

    public String getQos() {
        return qos;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setProduct_key(String product_key){
        this.product_key = product_key;
    }

    public String getProduct_key() {
        return product_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getApp_key() {
        return app_key;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setLockgroup_id(long lockgroup_id) {
        this.lockgroup_id = lockgroup_id;
    }

    public long getLockgroup_id() {
        return lockgroup_id;
    }

    public long getLockuser_id() {
        return lockuser_id;
    }

    public void setLockuser_id(long lockuser_id) {
        this.lockuser_id = lockuser_id;
    }

    public void setLockgroup_avatar(String lockgroup_avatar) {
        this.lockgroup_avatar = lockgroup_avatar;
    }

    public String getLockgroup_avatar() {
        return lockgroup_avatar;
    }

    public void setLockgroup_name(String lockgroup_name) {
        this.lockgroup_name = lockgroup_name;
    }

    public String getLockgroup_name() {
        // "".equals is checked first and is null-safe. Both null and "" return the fixed text
        // "数据异常". A value of " " is returned unchanged, because only an exact empty string
        // matches.
        return "".equals(lockgroup_name) || lockgroup_name == null ? "数据异常" : lockgroup_name;
    }

    /**
     * The key is the _id field, so it is null until set_id has been called.
     */
    @Override
    public String getPrimeKey() {
        return get_id();
    }

}
