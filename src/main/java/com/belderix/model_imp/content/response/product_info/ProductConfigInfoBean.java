/*
 * Holds a product's display configuration: a config_version string, seven boolean switches, and
 * three lists of typed UI text entries for lock user types, open-door log types and temporary key
 * models. It does not extend MxBaseContentData; ProductConfigInfoResponse carries one instance in
 * its config field. Booleans read false and lists read null until their setters run, so callers
 * must check each list before iterating.
 */
package com.belderix.model_imp.content.response.product_info;

import java.util.List;

public class ProductConfigInfoBean {

    private String config_version;
    /**
     * Each boolean getter is named isIs_ plus the rest of the field name. This is the bean getter
     * form for a boolean field whose name already starts with is_.
     */
    private boolean is_display_lockstate;
    private boolean is_display_password;
    private boolean is_lockgroup_display_role;
    private boolean is_lockuser_display_role;
    private boolean is_special_open_door_display_seq;
    private boolean is_lockuser_support_hijack;
    private boolean is_virtual;

    /**
     * Each list entry pairs a numeric code with Chinese and English UI text. The entry types live
     * in the same package.
     */
    private List<ProductInfoLockuserTypeConfig> lockuser_type_config;
    private List<ProductInfoOpenDoorLogTypeConfig> opendoorlog_type_config;
    private List<ProductInfoTempPassawordKeyConfig> temp_key_config;

    public String getConfig_version() {
        return config_version;
    }

    public void setConfig_version(String config_version) {
        this.config_version = config_version;
    }

    public boolean isIs_display_lockstate() {
        return is_display_lockstate;
    }

    public void setIs_display_lockstate(boolean is_display_lockstate) {
        this.is_display_lockstate = is_display_lockstate;
    }

    public boolean isIs_display_password() {
        return is_display_password;
    }

    public void setIs_display_password(boolean is_display_password) {
        this.is_display_password = is_display_password;
    }

    public boolean isIs_lockgroup_display_role() {
        return is_lockgroup_display_role;
    }

    public void setIs_lockgroup_display_role(boolean is_lockgroup_display_role) {
        this.is_lockgroup_display_role = is_lockgroup_display_role;
    }

    public boolean isIs_lockuser_display_role() {
        return is_lockuser_display_role;
    }

    public void setIs_lockuser_display_role(boolean is_lockuser_display_role) {
        this.is_lockuser_display_role = is_lockuser_display_role;
    }

    public boolean isIs_special_open_door_display_seq() {
        return is_special_open_door_display_seq;
    }

    public void setIs_special_open_door_display_seq(boolean is_special_open_door_display_seq) {
        this.is_special_open_door_display_seq = is_special_open_door_display_seq;
    }

    public boolean isIs_lockuser_support_hijack() {
        return is_lockuser_support_hijack;
    }

    public void setIs_lockuser_support_hijack(boolean is_lockuser_support_hijack) {
        this.is_lockuser_support_hijack = is_lockuser_support_hijack;
    }

    public boolean isIs_virtual() {
        return is_virtual;
    }

    public void setIs_virtual(boolean is_virtual) {
        this.is_virtual = is_virtual;
    }

    public List<ProductInfoLockuserTypeConfig> getLockuser_type_config() {
        return lockuser_type_config;
    }

    /**
     * The setters store the list reference as given, so edits made to the caller's list after the
     * call are visible through the getters.
     */
    public void setLockuser_type_config(List<ProductInfoLockuserTypeConfig> lockuser_type_config) {
        this.lockuser_type_config = lockuser_type_config;
    }

    public List<ProductInfoOpenDoorLogTypeConfig> getOpendoorlog_type_config() {
        return opendoorlog_type_config;
    }

    public void setOpendoorlog_type_config(List<ProductInfoOpenDoorLogTypeConfig> opendoorlog_type_config) {
        this.opendoorlog_type_config = opendoorlog_type_config;
    }

    public List<ProductInfoTempPassawordKeyConfig> getTemp_key_config() {
        return temp_key_config;
    }

    public void setTemp_key_config(List<ProductInfoTempPassawordKeyConfig> temp_key_config) {
        this.temp_key_config = temp_key_config;
    }
}
