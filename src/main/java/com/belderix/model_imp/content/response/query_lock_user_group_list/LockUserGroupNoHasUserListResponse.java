/*
 * Holds one group record with no member list: name, avatar, tenant and app identifiers, device
 * key, a flag, ordering numbers and a timestamp, each exposed through a get/set pair that stores
 * or returns the field as is. As an MxBaseContentData it reports its id through getPrimeKey, so
 * the key is null until setId runs.
 */
package com.belderix.model_imp.content.response.query_lock_user_group_list;

import com.belderix.common.content.beans.MxBaseContentData;

public class LockUserGroupNoHasUserListResponse extends MxBaseContentData {
    private String id;
    private String lockgroup_avatar;
    private String created_at;
    private String updated_at;
    private Ext ext;
    private String tenant_id;
    private String app_id;
    private String device_key;
    private String lockgroup_name;
    /**
     * is_virtual, lockgroup_role and lockgroup_seq are primitives, so they read false and 0 until
     * set rather than null.
     */
    private boolean is_virtual;
    private int lockgroup_role;
    private int lockgroup_seq;
    /**
     * timestamp_ms is kept as a string; nothing here converts it to a number.
     */
    private String timestamp_ms;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLockgroup_avatar(String lockgroup_avatar) {
        this.lockgroup_avatar = lockgroup_avatar;
    }

    public String getLockgroup_avatar() {
        return lockgroup_avatar;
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

    public void setLockgroup_name(String lockgroup_name) {
        this.lockgroup_name = lockgroup_name;
    }

    public String getLockgroup_name() {
        return lockgroup_name;
    }

    public void setIs_virtual(boolean is_virtual) {
        this.is_virtual = is_virtual;
    }

    public boolean getIs_virtual() {
        return is_virtual;
    }

    public void setLockgroup_role(int lockgroup_role) {
        this.lockgroup_role = lockgroup_role;
    }

    public int getLockgroup_role() {
        return lockgroup_role;
    }

    public void setLockgroup_seq(int lockgroup_seq) {
        this.lockgroup_seq = lockgroup_seq;
    }

    public int getLockgroup_seq() {
        return lockgroup_seq;
    }

    public String getTimestamp_ms() {
        return timestamp_ms;
    }

    public void setTimestamp_ms(String timestamp_ms) {
        this.timestamp_ms = timestamp_ms;
    }

    /**
     * Uses the id as the key, so records sharing an id share a key.
     */
    @Override
    public String getPrimeKey() {
        return getId();
    }

    /**
     * Ext is package-private and non-static, so code outside this package cannot name the type,
     * even though getExt and setExt are public.
     */
    class Ext {
    }
}
