/*
 * Package-private holder with the same device fields as BoundDeviceListDevice except snapshot,
 * plus device_alias. Each field is read and written only through its own getter and setter, with
 * no checks, so nulls and any strings are stored as given.
 */
package com.belderix.model_imp.content.response.bound_device_list;

class BoundDeviceListContentData {

    private String id;

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return this.id;
    }

    private String product_pic;

    public void setProduct_pic(String product_pic){
        this.product_pic = product_pic;
    }

    public String getProduct_pic(){
        return this.product_pic;
    }

    private String product_key;

    public void setProduct_key(String product_key){
        this.product_key = product_key;
    }

    public String getProduct_key(){
        return this.product_key;
    }

    /**
     * props and ext refer to the package-private types BoundDeviceListProps, which has no members,
     * and BoundDeviceListExt, which has two string params; both stay null unless set.
     */
    private BoundDeviceListProps props;

    public void setProps(BoundDeviceListProps props){
        this.props = props;
    }

    public BoundDeviceListProps getProps(){
        return this.props;
    }

    private String app_key;

    public void setApp_key(String app_key){
        this.app_key = app_key;
    }

    public String getApp_key(){
        return this.app_key;
    }

    private BoundDeviceListExt ext;

    public void setExt(BoundDeviceListExt ext){
        this.ext = ext;
    }

    public BoundDeviceListExt getExt(){
        return this.ext;
    }

    private String app_id;

    public void setApp_id(String app_id){
        this.app_id = app_id;
    }

    public String getApp_id(){
        return this.app_id;
    }

    private String product_id;

    public void setProduct_id(String product_id){
        this.product_id = product_id;
    }

    public String getProduct_id(){
        return this.product_id;
    }

    private String device_key;

    public void setDevice_key(String device_key){
        this.device_key = device_key;
    }

    public String getDevice_key(){
        return this.device_key;
    }

    private String device_nickname;

    public void setDevice_nickname(String device_nickname){
        this.device_nickname = device_nickname;
    }

    public String getDevice_nickname(){
        return this.device_nickname;
    }
    /**
     * device_alias is the one field here that BoundDeviceListDevice lacks; BoundDeviceListResponse
     * carries an alias of the same name at its top level.
     */
    private String device_alias;

    public String getDevice_alias() {
        return device_alias;
    }

    public void setDevice_alias(String device_alias) {
        this.device_alias = device_alias;
    }

    /**
     * A primitive boolean, so online reads false when never set, and that cannot be told apart
     * from an explicit false.
     */
    private boolean online;
    
    public void setOnline(boolean online){
        this.online = online;
    }
    
    /**
     * The getter is named getOnline rather than isOnline, matching the setOnline pair.
     */
    public boolean getOnline(){
        return this.online;
    }
}
