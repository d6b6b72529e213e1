/*
 * Holds one anti-hijack configuration record as plain fields, each with one getter and one setter.
 * Nothing is validated, parsed or defaulted, so every String stays null until it is set. The
 * accessor names keep the underscores of the fields, so JavaBeans property names derived from them
 * (created_at, lockgroup_id and so on) match the field names exactly. Timestamps are kept as raw
 * text, and unlike the list response in this package, this class has no base class and no primary
 * key.
 */
package com.belderix.model_imp.content.response.query_prevention_hijack_config_list;

public class QueryPreventionHijackConfigContentData {
    /**
     * A non-static inner class with no members: creating one needs an enclosing instance, and a
     * set Ext carries no data.
     */
    class Ext {

    }

    private String id;
    private String created_at;
    private String updated_at;
    private Ext ext;
    private String tenant_id;
    private String app_id;
    private String lockgroup_id;
    private String device_key;
    private String lockhijack_area;
    private String lockhijack_phone;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    public void setLockgroup_id(String lockgroup_id) {
        this.lockgroup_id = lockgroup_id;
    }

    public String getLockgroup_id() {
        return lockgroup_id;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setLockhijack_area(String lockhijack_area) {
        this.lockhijack_area = lockhijack_area;
    }

    public String getLockhijack_area() {
        return lockhijack_area;
    }

    public void setLockhijack_phone(String lockhijack_phone) {
        this.lockhijack_phone = lockhijack_phone;
    }

    public String getLockhijack_phone() {
        return lockhijack_phone;
    }
}
