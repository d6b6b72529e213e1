/*
 * Package-private holder whose fields match BoundDeviceListResponse except device_alias and
 * getPrimeKey; it wraps one BoundDeviceListDevice with an id, device_id and created_at.
 */
package com.belderix.model_imp.content.response.bound_device_list;

class BoundDeviceListData {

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
     * Primitive boolean, so is_admin is false until set; created_at stays a raw string and is
     * never parsed as a date here.
     */
    private boolean is_admin;

    public void setIs_admin(boolean is_admin){
        this.is_admin = is_admin;
    }

    public boolean getIs_admin(){
        return this.is_admin;
    }
}
