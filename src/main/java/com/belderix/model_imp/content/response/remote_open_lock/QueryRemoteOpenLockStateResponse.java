/*
 * Carries the state of a remote open: status, a boolean result, an int time and a nested Payload
 * of device values. The Payload type is private, so code outside this class cannot name it. Every
 * instance reports the same empty primary key.
 */
package com.belderix.model_imp.content.response.remote_open_lock;

import com.belderix.common.content.beans.MxBaseContentData;

public class QueryRemoteOpenLockStateResponse extends MxBaseContentData {
    private int status;
    /**
     * Boolean here, whereas QueryRemoteOpenLockResponse stores result as an int, so the two
     * responses cannot be swapped for this field.
     */
    private boolean result;
    private int time;
    private Payload payload;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }


    /**
     * Has the same fields as QueryRemoteOpenLockResponse.Payload except Identifier; only
     * Indentifier is present. Being private and non-static, it can be created only inside this
     * class, through an outer instance.
     */
    private class Payload {
        private String AppKey;
        private String ProductKey;
        private String DeviceKey;
        private String Indentifier;
        private int MsgSeq;
        private String MsgType;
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
     * Returns the same empty string for every instance, so the key never tells two state responses
     * apart.
     */
    @Override
    public String getPrimeKey() {
        return "";
    }

    /**
     * Only calls the superclass; behaviour is unchanged.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
