/*
 * Base activity that listens for device-log refresh broadcasts for as long as it exists, and
 * forwards each one that carries a flag extra to the subclass's onRefreshDeviceLog.
 */
package com.belderix.smartlock.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public abstract class BaseDeviceLogAty extends BaseAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        IntentFilter updateFilter = new IntentFilter();
        updateFilter.addAction("com.belderix.smartlock2.dorefresh.device.log");
        registerReceiver(mDeviceLogBr, updateFilter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(mDeviceLogBr);

    }

    private BroadcastReceiver mDeviceLogBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("com.belderix.smartlock2.dorefresh.device.log.flag");
            String deviceId = intent.getStringExtra("device_id");
            // Broadcasts without the flag extra are ignored, while the device id may still be null
            // and is passed on unchanged.
            if (type == null) {
                return;
            }
            onRefreshDeviceLog(deviceId, type);
        }
    };

    protected abstract void onRefreshDeviceLog(String deviceId, String type);
}
