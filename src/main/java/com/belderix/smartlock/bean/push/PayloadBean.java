/*
 * Holds the values that GeTuiPushBean carries in its payload field. These are string keys for app,
 * product and device, an Indentifier string, a message sequence number and type, and a timestamp
 * kept as text. It also has integer fields for battery percentage, user type, role and sequence, a
 * remote id and a total count. Getters and setters pass values straight through with no range or
 * format checks, so unset int fields read as 0 and unset strings as null.
 */
package com.belderix.smartlock.bean.push;

public class PayloadBean {
    private String AppKey;
    private String ProductKey;
    private String DeviceKey;
    private String Indentifier;
    private int MsgSeq;
    private String MsgType;
    /**
     * Kept as a String, so no parsing happens here and any text set is returned unchanged by
     * getTimestamp.
     */
    private String Timestamp;
    private int BatteryPercentage;
    private int UserType;
    private int UserRole;
    private int UserSeq;
    private int RemoteId;
    private int TotalTimes;

    public void setAppKey(String AppKey) {
        this.AppKey = AppKey;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setProductKey(String ProductKey) {
        this.ProductKey = ProductKey;
    }

    public String getProductKey() {
        return ProductKey;
    }

    public void setDeviceKey(String DeviceKey) {
        this.DeviceKey = DeviceKey;
    }

    public String getDeviceKey() {
        return DeviceKey;
    }

    public void setIndentifier(String Indentifier) {
        this.Indentifier = Indentifier;
    }

    public String getIndentifier() {
        return Indentifier;
    }

    public void setMsgSeq(int MsgSeq) {
        this.MsgSeq = MsgSeq;
    }

    public int getMsgSeq() {
        return MsgSeq;
    }

    public void setMsgType(String MsgType) {
        this.MsgType = MsgType;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    /**
     * Stores any int as given, so values below 0 or above 100 are kept as they are.
     */
    public void setBatteryPercentage(int BatteryPercentage) {
        this.BatteryPercentage = BatteryPercentage;
    }

    public int getBatteryPercentage() {
        return BatteryPercentage;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserRole(int UserRole) {
        this.UserRole = UserRole;
    }

    public int getUserRole() {
        return UserRole;
    }

    public void setUserSeq(int UserSeq) {
        this.UserSeq = UserSeq;
    }

    public int getUserSeq() {
        return UserSeq;
    }

    public int getRemoteId() {
        return RemoteId;
    }

    /**
     * The parameter remoteId differs from the field RemoteId only in case. Java names are
     * case-sensitive, so this bare assignment writes the field without needing this.
     */
    public void setRemoteId(int remoteId) {
        RemoteId = remoteId;
    }

    public int getTotalTimes() {
        return TotalTimes;
    }

    /**
     * Same case-only difference as setRemoteId: totalTimes is the parameter, and TotalTimes is the
     * field it writes.
     */
    public void setTotalTimes(int totalTimes) {
        TotalTimes = totalTimes;
    }
}
