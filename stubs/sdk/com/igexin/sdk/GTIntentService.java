package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for the GeTui push SDK's receiving service (com.igexin.sdk.GTIntentService): the app extends it and
 * registers it with PushManager, which starts it with what it delivers; each intent is handed, on the
 * service's worker thread, to the callback for its kind (the client id, or a pass-through message).
 */
public abstract class GTIntentService extends IntentService {
    static final String EXTRA_TYPE = "gt_type";
    static final String EXTRA_TEXT = "gt_text";
    static final String EXTRA_DATA = "gt_data";
    static final int TYPE_CLIENT_ID = 1;
    static final int TYPE_MESSAGE_DATA = 2;

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_CLIENT_ID:
                onReceiveClientId(this, intent.getStringExtra(EXTRA_TEXT));
                break;
            case TYPE_MESSAGE_DATA:
                onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_DATA)));
                break;
            default:
                break;
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
