/*
 * Field names match the reply's snake_case keys, and the device is keyed by its identifier.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.model_imp.content.response.bound_device_list.BoundDeviceSnapshot;

/**
 * One bound lock: its alias, identifier, Wi-Fi firmware version and last state snapshot.
 */
public class DeviceDetailResponse extends MxBaseContentData {
    private String device_alias;
    private String identifier;
    private String wifi_ver;
    /**
     * Nested state object, which may be null when the reply has none.
     */
    private BoundDeviceSnapshot snapshot;

    public String getDevice_alias() {
        return device_alias;
    }

    public void setDevice_alias(String device_alias) {
        this.device_alias = device_alias;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getWifi_ver() {
        return wifi_ver;
    }

    public void setWifi_ver(String wifi_ver) {
        this.wifi_ver = wifi_ver;
    }

    public BoundDeviceSnapshot getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(BoundDeviceSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * Keyed by identifier rather than alias, so replies for the same identifier share a key
     * whatever their alias.
     */
    @Override
    public String getPrimeKey() {
        return identifier;
    }
}
