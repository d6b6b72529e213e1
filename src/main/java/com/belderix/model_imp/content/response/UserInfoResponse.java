/*
 * Holds the user profile that the user-info request returns. It covers identity and account flags,
 * contact details, and the profile fields that UserInfoModel's setters post (avatar, nickname,
 * birthday, lang and gender). It also holds MQTT credentials, client details and the push switch.
 * Fields keep snake_case names. Getters use the get prefix even for booleans, except
 * isClient_open. The prime key joins the id with a random number, so it differs between calls on
 * one object.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.Random;

public class UserInfoResponse extends MxBaseContentData {
    /**
     * The id also forms the start of the key that getPrimeKey returns.
     */
    private String id;
    private String avatar;
    /**
     * last_login, created_at and updated_at are held as raw strings; nothing here parses them.
     */
    private String last_login;
    private String created_at;
    private String updated_at;
    private Ext ext;
    private String tenant_id;
    private String app_id;
    private String username;
    /**
     * is_active, is_staff and is_superuser are primitive booleans and read false until set.
     */
    private boolean is_active;
    private boolean is_staff;
    private boolean is_superuser;
    private String email;
    private String area;
    private String phone;
    private String enduser_key;
    private String nickname;
    /**
     * role is an int and reads 0 until set, as does gender below.
     */
    private int role;
    private String birthday;
    private String lang;
    private String region;
    private int gender;
    private String desc;
    private boolean mqtt_done;
    private String mqtt_username;
    /**
     * These mirror fields of MqttInfoResponse, but this class holds no MQTT host or port of its
     * own.
     */
    private String mqtt_password;
    private String client_id;
    private String client_os;
    /**
     * Uses the same key that modifyPushSwitch posts and defaults to false until set.
     */
    private boolean client_open/* 是否打开推送*/;

    public UserInfoResponse() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getLast_login() {
        return this.last_login;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUpdated_at() {
        return this.updated_at;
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
        return this.tenant_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_id() {
        return this.app_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean getIs_active() {
        return this.is_active;
    }

    public void setIs_staff(boolean is_staff) {
        this.is_staff = is_staff;
    }

    public boolean getIs_staff() {
        return this.is_staff;
    }

    public void setIs_superuser(boolean is_superuser) {
        this.is_superuser = is_superuser;
    }

    public boolean getIs_superuser() {
        return this.is_superuser;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return this.area;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setEnduser_key(String enduser_key) {
        this.enduser_key = enduser_key;
    }

    public String getEnduser_key() {
        return this.enduser_key;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return this.role;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return this.lang;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return this.region;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return this.gender;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setMqtt_done(boolean mqtt_done) {
        this.mqtt_done = mqtt_done;
    }

    public boolean getMqtt_done() {
        return this.mqtt_done;
    }

    public void setMqtt_username(String mqtt_username) {
        this.mqtt_username = mqtt_username;
    }

    public String getMqtt_username() {
        return this.mqtt_username;
    }

    public void setMqtt_password(String mqtt_password) {
        this.mqtt_password = mqtt_password;
    }

    public String getMqtt_password() {
        return this.mqtt_password;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_id() {
        return this.client_id;
    }

    public void setClient_os(String client_os) {
        this.client_os = client_os;
    }

    public String getClient_os() {
        return this.client_os;
    }

    public boolean isClient_open() {
        return client_open;
    }

    public void setClient_open(boolean client_open) {
        this.client_open = client_open;
    }

    @Override
    public String getPrimeKey() {
        // nextInt(100000)+10 gives 10 to 100009. Despite the variable's name, it is a random draw
        // and not the object's hash code.
        int hashCode = new Random().nextInt(100000) + 10;
        // Joins the id and the number as strings: id "u1" with a value of 15 gives "u115", and a
        // null id gives "null15" because string concatenation prints null that way.
        return getId() + String.valueOf(hashCode);
    }

    /**
     * An empty non-static inner class, so an instance can only be made through an enclosing
     * UserInfoResponse, and the ext field carries no data as declared.
     */
    class Ext {
    }

}
