/*
 * Content-data response for one created configuration record: id, created_at and updated_at
 * strings, tenant, app and lockgroup ids, device_key, three integer lock user fields, and an empty
 * Ext. Each field has a plain getter and setter with no checks, and the record's id is its prime
 * key.
 */
package com.belderix.model_imp.content.response.create_prevention_hijack_config;

import com.belderix.common.content.beans.MxBaseContentData;

public class CreatePreventionHijackConfigResponse extends MxBaseContentData {

    private String id;

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return this.id;
    }

    private String created_at;

    public void setCreated_at(String created_at){
        this.created_at = created_at;
    }

    public String getCreated_at(){
        return this.created_at;
    }

    private String updated_at;

    public void setUpdated_at(String updated_at){
        this.updated_at = updated_at;
    }

    public String getUpdated_at(){
        return this.updated_at;
    }

    private Ext ext;

    public void setExt(Ext ext){
        this.ext = ext;
    }

    public Ext getExt(){
        return this.ext;
    }

    private String tenant_id;

    public void setTenant_id(String tenant_id){
        this.tenant_id = tenant_id;
    }

    public String getTenant_id(){
        return this.tenant_id;
    }

    private String app_id;

    public void setApp_id(String app_id){
        this.app_id = app_id;
    }

    public String getApp_id(){
        return this.app_id;
    }

    private String lockgroup_id;

    public void setLockgroup_id(String lockgroup_id){
        this.lockgroup_id = lockgroup_id;
    }

    public String getLockgroup_id(){
        return this.lockgroup_id;
    }

    private String device_key;

    public void setDevice_key(String device_key){
        this.device_key = device_key;
    }

    public String getDevice_key(){
        return this.device_key;
    }

    /**
     * lockuser_type, lockuser_role and lockuser_seq are primitive ints, so any left unset read 0;
     * their code values are not defined here.
     */
    private int lockuser_type;

    public void setLockuser_type(int lockuser_type){
        this.lockuser_type = lockuser_type;
    }

    public int getLockuser_type(){
        return this.lockuser_type;
    }

    private int lockuser_role;

    public void setLockuser_role(int lockuser_role){
        this.lockuser_role = lockuser_role;
    }

    public int getLockuser_role(){
        return this.lockuser_role;
    }

    private int lockuser_seq;

    public void setLockuser_seq(int lockuser_seq){
        this.lockuser_seq = lockuser_seq;
    }

    public int getLockuser_seq(){
        return this.lockuser_seq;
    }

    /**
     * Returns getId(), so the key is null until setId runs, and two responses with the same id
     * share a key.
     */
    @Override
    public String getPrimeKey() {
        return getId();
    }

    /**
     * Ext has no members and is a non-static, package-private inner class, so an instance needs an
     * enclosing response, and getExt returns it with no readable content.
     */
    class Ext{

    }
}
