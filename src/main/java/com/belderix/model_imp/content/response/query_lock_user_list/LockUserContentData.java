/*
 * Holds one row of the list that QueryLockUserListResponse wraps in its data field: identifiers,
 * timestamps, group id, device key and the lockhijack area and phone values, each with a get/set
 * pair that stores the value unchanged. It does not extend MxBaseContentData, so the wrapper
 * supplies the key, not the row.
 */
package com.belderix.model_imp.content.response.query_lock_user_list;

public class LockUserContentData {

    private String id;
    private String created_at;
    private String updated_at;
    private Ext ext;
    private String tenant_id;
    private String app_id;
    private String lockgroup_id;
    private String device_key;
    private String lockhijack_area;
    /**
     * lockhijack_area and lockhijack_phone are separate strings; nothing here joins, formats or
     * checks them.
     */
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

    /**
     * Ext is an empty, package-private, non-static inner class, so only code in this package can
     * name it and an instance needs an enclosing LockUserContentData.
     */
    class Ext {
    }
}
