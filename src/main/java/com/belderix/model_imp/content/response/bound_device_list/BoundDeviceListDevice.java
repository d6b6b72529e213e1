/*
 * Public description of one bound device: product, app and device identifiers, a nickname, an
 * online flag, the nested props and ext holders, and a BoundDeviceSnapshot.
 * BoundDeviceListResponse and BoundDeviceListData each hold one instance in their device field. No
 * method validates or converts anything; setters store what they are given, and unset references
 * stay null.
 */
package com.belderix.model_imp.content.response.bound_device_list;

public class BoundDeviceListDevice {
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
     * props holds an empty BoundDeviceListProps, and ext holds the two ext_param strings of a
     * BoundDeviceListExt.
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
     * Primitive boolean that defaults to false, so a device whose online value was never set reads
     * as offline.
     */
    private boolean online;

    public void setOnline(boolean online){
        this.online = online;
    }

    public boolean getOnline(){
        return this.online;
    }

    /**
     * snapshot is the one field this class adds over BoundDeviceListContentData; it stays null
     * until setSnapshot, so callers reading getSnapshot().getData() need a null check at both
     * levels.
     */
    private BoundDeviceSnapshot snapshot;

    public BoundDeviceSnapshot getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(BoundDeviceSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
