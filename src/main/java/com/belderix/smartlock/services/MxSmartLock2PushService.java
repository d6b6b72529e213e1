package com.belderix.smartlock.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service handed to PushManager.initialize; the GeTui SDK starts it to keep its push
 * connection in the ":pushservice" process. Messages reach the app through
 * MxSmartLock2IntentService.
 */
public class MxSmartLock2PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
