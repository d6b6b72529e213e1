/*
 * Plain holder for the values inside a lock record's payload, with PascalCase field names and one
 * getter and setter per field. It does not extend MxBaseContentData and has no key; it is reached
 * through LockRecordResultsResponse.getPayload. Its int fields read as 0 when never set.
 */
package com.belderix.model_imp.content.response.lock_record;

public class Payload {
    private String AppKey;
    private String ProductKey;
    private String DeviceKey;
    /**
     * The field is spelled Indentifier, and its accessors follow that spelling.
     */
    private String Indentifier;
    private int MsgSeq;
    private String MsgType;
    /**
     * Timestamp is kept as a String, unlike the long timestamps on LockRecordResultsResponse.
     */
    private String Timestamp;
    private int BatteryPercentage;
    private int UserType;
    private int UserRole;
    private int UserSeq;
    private int GroupRole;

    // 特殊开门对应字段
    private int OpenDoorType;
    private int OpenDoorSeq;

    // 报警对应字段
    private int AlarmType;

    /**
     * The parameter has exactly the same name as the field, so this. is required. Without it, the
     * assignment would only write the parameter back to itself.
     */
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

    public int getGroupRole() {
        return GroupRole;
    }

    /**
     * The parameter starts lowercase, so the bare name GroupRole refers to the field. If the
     * parameter were renamed to GroupRole, this line would assign the parameter to itself and the
     * field would stay unchanged.
     */
    public void setGroupRole(int groupRole) {
        GroupRole = groupRole;
    }

    public int getOpenDoorType() {
        return OpenDoorType;
    }

    public void setOpenDoorType(int openDoorType) {
        OpenDoorType = openDoorType;
    }

    public int getOpenDoorSeq() {
        return OpenDoorSeq;
    }

    public void setOpenDoorSeq(int openDoorSeq) {
        OpenDoorSeq = openDoorSeq;
    }

    public int getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(int alarmType) {
        AlarmType = alarmType;
    }

}
