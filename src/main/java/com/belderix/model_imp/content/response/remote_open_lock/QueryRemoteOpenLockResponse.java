/*
 * Carries the result of a remote-open query: top-level status, result, time and ids, plus a nested
 * Payload of device-reported values. The setters are the only way to fill the fields, and the int
 * fields read 0 until set. The primary key comes from no field; it is built fresh on every call,
 * so the same object reports different keys over time.
 */
package com.belderix.model_imp.content.response.remote_open_lock;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.Random;

public class QueryRemoteOpenLockResponse extends MxBaseContentData {
    private int status;
    private String device_alias;
    private int result;
    private int time;
    private int remote_id;
    private String device_key;
    private Payload payload;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDevice_alias() {
        return device_alias;
    }

    public void setDevice_alias(String device_alias) {
        this.device_alias = device_alias;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(int remote_id) {
        this.remote_id = remote_id;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }


    /**
     * Public but non-static, so a Payload can only be created through an existing outer instance,
     * for example response.new Payload(). Indentifier and Identifier are two separate fields with
     * their own accessors, and setting one leaves the other untouched.
     */
    public class Payload {
        private String AppKey;
        private String ProductKey;
        private String DeviceKey;
        private String Indentifier;
        private String Identifier;
        private int MsgSeq;
        private String MsgType;
        /**
         * Kept as text, unlike the int time field of the outer class; no conversion between the
         * two happens here.
         */
        private String Timestamp;
        private int BatteryPercentage;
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

        public String getIdentifier() {
            return Identifier;
        }

        public void setIdentifier(String Identifier) {
            this.Identifier = Identifier;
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

        public void setRemoteId(int RemoteId) {
            this.RemoteId = RemoteId;
        }

        public int getRemoteId() {
            return RemoteId;
        }

        public void setTotalTimes(int TotalTimes) {
            this.TotalTimes = TotalTimes;
        }

        public int getTotalTimes() {
            return TotalTimes;
        }

    }

    /**
     * Builds a String from a random int in 10..10009 followed by the text of BaseUtils.getTime().
     * For example, a draw of 32 becomes 42, and the key is "42" followed by the time text. No
     * field is used, so two calls on one object can give different keys.
     */
    @Override
    public String getPrimeKey() {
        return String.valueOf(new Random().nextInt(10000) + 10) + BaseUtils.getTime();
    }

    /**
     * Only calls the superclass, so hashing is the same as if this override were absent.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
