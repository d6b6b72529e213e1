/*
 * Holds a device state report: request_id, update_tme as a raw string, profile_version, and a Data
 * object with three integer readings for battery percentage, door state and main lock state.
 */
package com.belderix.model_imp.content.response.bound_device_list;

public class BoundDeviceSnapshot {
    private String request_id;
    private String update_tme;
    /**
     * These int fields default to 0, so an unset profile_version or Data reading looks the same as
     * a reported 0.
     */
    private int profile_version;
    private Data data;




    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing
     * BoundDeviceSnapshot, and code creating one must write snapshot.new Data().
     */
    public class Data{
        private int BatteryPercentage;
        public int getBatteryPercentage() {
            return BatteryPercentage;
        }
        public void setBatteryPercentage(int batteryPercentage) {
            BatteryPercentage = batteryPercentage;
        }

        private int DoorState;
        public int getDoorState() {
            return DoorState;
        }
        public void setDoorState(int doorState) {
            DoorState = doorState;
        }
        private int MainLockState;
        public int getMainLockState() {
            return MainLockState;
        }
        public void setMainLockState(int mainLockState) {
            MainLockState = mainLockState;
        }

    }


    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getUpdate_tme() {
        return update_tme;
    }

    public void setUpdate_tme(String update_tme) {
        this.update_tme = update_tme;
    }

    public int getProfile_version() {
        return profile_version;
    }

    public void setProfile_version(int profile_version) {
        this.profile_version = profile_version;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
