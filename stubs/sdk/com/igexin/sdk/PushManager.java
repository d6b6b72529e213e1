package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the GeTui push SDK's entry point (com.igexin.sdk.PushManager), with no network: it keeps this
 * install's client id, the on/off state and the bound alias (in shared preferences, read at initialize) and
 * delivers to the registered GTIntentService by starting it: the client id once it is registered, and each
 * message handed to deliverMessage while push is on, as a GTTransmitMessage. The push service class given to
 * initialize is accepted; no push process is run.
 */
public class PushManager {
    private static final String PREFS = "getui_push";
    private static final PushManager INSTANCE = new PushManager();
    private Context mContext;
    private Class<? extends GTIntentService> mIntentService;
    private String mClientId;
    private String mAlias;
    private boolean mPushOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the kept state; the first start makes the client id. Push is on unless turned off.
     */
    public synchronized void initialize(Context context, Class<?> pushService) {
        mContext = context.getApplicationContext();
        SharedPreferences sp = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mClientId = sp.getString("client_id", null);
        if (mClientId == null) {
            mClientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("client_id", mClientId).apply();
        }
        mPushOn = sp.getBoolean("push_on", true);
        mAlias = sp.getString("alias", null);
    }

    /**
     * Registers the service that gets the callbacks and hands it the client id.
     */
    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        mIntentService = service;
        start(GTIntentService.TYPE_CLIENT_ID, mClientId, null);
    }

    public synchronized String getClientid(Context context) {
        return mClientId;
    }

    public synchronized void turnOnPush(Context context) {
        mPushOn = true;
        save();
    }

    public synchronized void turnOffPush(Context context) {
        mPushOn = false;
        save();
    }

    public synchronized boolean isPushTurnedOn() {
        return mPushOn;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (mContext == null || alias == null || alias.isEmpty()) {
            return false;
        }
        mAlias = alias;
        save();
        return true;
    }

    /**
     * Unbinds the alias if it is the one bound; isSelf (this client only) is always the case here.
     */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias == null || !alias.equals(mAlias)) {
            return false;
        }
        mAlias = null;
        save();
        return true;
    }

    public synchronized String getAlias() {
        return mAlias;
    }

    /**
     * A pushed pass-through message: goes to the registered service's onReceiveMessageData while push is on.
     * False when it is not delivered.
     */
    public synchronized boolean deliverMessage(byte[] payload) {
        return mPushOn && start(GTIntentService.TYPE_MESSAGE_DATA, null, payload);
    }

    private boolean start(int type, String text, byte[] data) {
        if (mContext == null || mIntentService == null) {
            return false;
        }
        Intent intent = new Intent(mContext, mIntentService);
        intent.putExtra(GTIntentService.EXTRA_TYPE, type);
        intent.putExtra(GTIntentService.EXTRA_TEXT, text);
        intent.putExtra(GTIntentService.EXTRA_DATA, data);
        return mContext.startService(intent) != null;
    }

    private void save() {
        if (mContext != null) {
            mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean("push_on", mPushOn).putString("alias", mAlias).apply();
        }
    }
}
