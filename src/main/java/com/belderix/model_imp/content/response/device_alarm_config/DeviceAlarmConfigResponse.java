/*
 * Holds one device alarm configuration record as string fields with getters and setters, and uses
 * its id field as the prime key that MxBaseContentData asks for. Every field stays null until its
 * setter runs. The nested Ext type carries no data.
 */
package com.belderix.model_imp.content.response.device_alarm_config;

import com.belderix.common.content.beans.MxBaseContentData;

public class DeviceAlarmConfigResponse extends MxBaseContentData{

    private String id;
    /**
     * Flags and timestamps are kept as raw strings, and this class neither parses nor validates
     * them.
     */
    private String is_deleted;
    private String created_at;
    private String updated_at;
    private Ext ext;
    private String tenant_id;
    private String app_id;
    private String device_key;
    private String lockalarm_area;
    private String lockalarm_phone;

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

    public void setLockalarm_area(String lockalarm_area) {
        this.lockalarm_area = lockalarm_area;
    }

    public String getLockalarm_area() {
        return lockalarm_area;
    }

    public void setLockalarm_phone(String lockalarm_phone) {
        this.lockalarm_phone = lockalarm_phone;
    }

    public String getLockalarm_phone() {
        return lockalarm_phone;
    }


    /**
     * Ext declares no members, so an Ext value holds nothing. As a non-static inner class, each
     * instance can only be created with an enclosing DeviceAlarmConfigResponse.
     */
    public class Ext {
    }


    /**
     * The key is the id field, so it is null until setId is called and changes whenever the id is
     * set again.
     */
    @Override
    public String getPrimeKey() {
        return getId();
    }

    /**
     * Returns exactly what the superclass computes, and equals is not overridden in this class
     * either.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
