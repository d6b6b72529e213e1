/*
 * Describes one temporary password record: identity and tenant fields, the key values, a remark,
 * an effective time and an Ext holder with start and stop hours, timestamps, minutes and a loop
 * model. The setters are the only way to fill the fields, and they do no checks, so Strings stay
 * null and ints stay 0 until filled. The primary key is the id as given, and the list response in
 * this package holds a List of these records.
 */
package com.belderix.model_imp.content.response.temp_password;

import com.belderix.common.content.beans.MxBaseContentData;

public class TemporaryPasswordContentResponse extends MxBaseContentData {

    /**
     * Also serves as the primary key; if it is never set, getPrimeKey returns null.
     */
    private String id;
    /**
     * Kept as text rather than as a boolean; no conversion is done here.
     */
    private String is_deleted;
    private String created_at;
    private String updated_at;
    private Ext ext;
    private String tenant_id;
    private String app_id;
    private String device_key;
    /**
     * There is no range check: any int is accepted, and 0 is what reads back if it was never set.
     */
    private int key_model;
    private String temp_key;
    private String K;
    private int C;
    private String remark;
    private String effective_time;


    /**
     * Public and non-static, so an Ext is created through an outer instance, for example
     * record.new Ext(). The hours and minutes are ints that read 0 when unset, while start_ts and
     * stop_ts stay text. Nothing here checks that start comes before stop or that the hours fall
     * within a day.
     */
    public class Ext {
        private int stop_hour;
        private int start_hour;
        private String start_ts;
        private String stop_ts;
        private int minutes;
        private int loop_model;

        public String getStart_ts() {
            return start_ts;
        }

        public void setStart_ts(String start_ts) {
            this.start_ts = start_ts;
        }

        public String getStop_ts() {
            return stop_ts;
        }

        public void setStop_ts(String stop_ts) {
            this.stop_ts = stop_ts;
        }

        public void setStop_hour(int stop_hour) {
            this.stop_hour = stop_hour;
        }

        public int getStop_hour() {
            return stop_hour;
        }

        public void setLoop_model(int loop_model) {
            this.loop_model = loop_model;
        }

        public int getLoop_model() {
            return loop_model;
        }

        public void setStart_hour(int start_hour) {
            this.start_hour = start_hour;
        }

        public int getStart_hour() {
            return start_hour;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    public Ext getExt() {
        return ext;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setKey_model(int key_model) {
        this.key_model = key_model;
    }

    public int getKey_model() {
        return key_model;
    }

    public void setTemp_key(String temp_key) {
        this.temp_key = temp_key;
    }

    public String getTemp_key() {
        return temp_key;
    }

    public void setK(String K) {
        this.K = K;
    }

    public String getK() {
        return K;
    }

    public void setC(int C) {
        this.C = C;
    }

    public int getC() {
        return C;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    /**
     * Returns the id field directly, so two records with equal ids share a key, and a record
     * without an id yields null.
     */
    @Override
    public String getPrimeKey() {
        return id;
    }

}
