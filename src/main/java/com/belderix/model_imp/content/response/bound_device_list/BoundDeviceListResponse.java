/*
 * Content-data response for one device binding: an id, the bound BoundDeviceListDevice, device_id,
 * created_at, an admin flag and device_alias. The binding id doubles as the prime key, and
 * hashCode is left to the parent.
 */
package com.belderix.model_imp.content.response.bound_device_list;

import com.belderix.common.content.beans.MxBaseContentData;

public class BoundDeviceListResponse extends MxBaseContentData {
    private String id;

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return this.id;
    }

    private BoundDeviceListDevice device;

    public void setDevice(BoundDeviceListDevice device){
        this.device = device;
    }

    public BoundDeviceListDevice getDevice(){
        return this.device;
    }

    private String created_at;

    public void setCreated_at(String created_at){
        this.created_at = created_at;
    }

    public String getCreated_at(){
        return this.created_at;
    }

    private String device_id;

    public void setDevice_id(String device_id){
        this.device_id = device_id;
    }

    public String getDevice_id(){
        return this.device_id;
    }

    /**
     * Primitive boolean, so is_admin reads false unless set.
     */
    private boolean is_admin;

    public void setIs_admin(boolean is_admin){
        this.is_admin = is_admin;
    }

    public boolean getIs_admin(){
        return this.is_admin;
    }

    private String device_alias;

    public String getDevice_alias() {
        return device_alias;
    }

    public void setDevice_alias(String device_alias) {
        this.device_alias = device_alias;
    }

    /**
     * Returns getId(), so two responses with the same id share a prime key, and the key is null
     * before setId.
     */
    @Override
    public String getPrimeKey() {
        return getId();
    }

    /**
     * Overrides only to delegate, so the result is whatever the hashCode of MxBaseContentData
     * returns.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
