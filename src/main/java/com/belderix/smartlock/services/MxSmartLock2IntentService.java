/*
 * Handles callbacks from the push SDK and turns pass-through payloads into system notifications
 * plus follow-up actions. onReceiveMessageData decodes the payload and parses it into a
 * GeTuiPushBean. showNotification filters on app key and text, posts the notice, then in order
 * sends a refresh broadcast, may close the remote-open-door screen and may open it, the last two
 * after querying the server. The client id from the SDK is saved to shared preferences. A click on
 * an SDK notification brings the home screen forward when the app is in the background; the other
 * callbacks only log.
 */
package com.belderix.smartlock.services;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.model_imp.content.model.remote_open_lock.QueryRemoteOpenLockModel;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.RequestOpenDoorActivity;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.application.MyActivityManager;
import com.belderix.smartlock.bean.push.GeTuiPushBean;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.sp.SharedPrefsUtil;
import com.belderix.utils.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MxSmartLock2IntentService extends GTIntentService {
    /**
     * Created lazily on the first client id callback, with this service as its context.
     */
    private SharedPrefsUtil sph;

    @Override
    public void onReceiveServicePid(Context context, int i) {
        LogUtil.d("pushMessage", "onReceiveServicePid---" + i);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        try {
            // 透传消息的处理
            String message_data = new String(gtTransmitMessage.getPayload(), "UTF-8");
            // The payload bytes are read as UTF-8, then URL-decoded, then escaped unicode
            // sequences are decoded, so JSON parsing receives plain text.
            String pushMsg = BaseUtils.unicodeStringDecode(URLDecoder.decode(message_data));
            LogUtil.d("pushMessage", "App 是否在前台 -------->  " + isForeground(context));
            LogUtil.d("pushMessage", "onReceiveMessageData.pushMsg -------->  --- " + pushMsg);
            // A null parse result is harmless here because showNotification returns at once on a
            // null bean.
            GeTuiPushBean mGeTuiPushBean = JSON.parseObject(pushMsg, GeTuiPushBean.class);
            showNotification(mGeTuiPushBean);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        LogUtil.e("pushMessage", "onReceiveClientId -> clientid = " + s);
        if (sph == null) {
            sph = new SharedPrefsUtil(this);
        }
        // Stored under the share_data file with key sp_client_id; each new client id overwrites
        // the previous one.
        sph.putValue("share_data", "sp_client_id", s);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        LogUtil.d("pushMessage", "onReceiveOnlineState---" + b);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtil.d("pushMessage", "onReceiveCommandResult---" + gtCmdMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtil.d("MxSmartLock2IntentService.onNotificationMessageArrived ========> " + gtNotificationMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtil.d("MxSmartLock2IntentService.onNotificationMessageClicked ========> " + gtNotificationMessage.getContent());
        pushMsgClicked();
    }

    /**
     * push 消息点击回调
     */
    private void pushMsgClicked() {
        // Launches only when the app is not in the foreground. NEW_TASK is needed because a
        // service has no task of its own, and the MAIN/LAUNCHER form with RESET_TASK_IF_NEEDED
        // brings an existing task forward like a launcher tap.
        boolean isForeground = isForeground(this);
        if (!isForeground) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
        }
    }

    private void showNotification(final GeTuiPushBean pushBean) {
        // Nothing happens unless the bean has Chinese text and a payload whose app key equals
        // MxHttpApiUrlConfig.APP_KEY. A push for another app key therefore produces no
        // notification, no broadcast and no follow-up query.
        if (pushBean == null || pushBean.getText() == null || pushBean.getText().getZh() == null || pushBean.getPayload() == null || !MxHttpApiUrlConfig.APP_KEY.equals(pushBean.getPayload().getAppKey())) {
            return;
        }
        LogUtil.d("pushMessage", "showNotification---");
        // The id comes from the bean's hashCode, so separate pushes normally get separate entries;
        // the SSO branch uses a fixed id instead.
        int notificatId = pushBean.hashCode();
        // The app name serves as the channel id, the channel name and the big-text summary.
        String channelName = getResources().getString(R.string.app_name);
        String title = pushBean.getText().getZh().getTitle();
        String contentText = pushBean.getText().getZh().getBody();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        // The cast requires the app_icon mipmap to resolve to a BitmapDrawable; another drawable
        // type would throw here.
        Bitmap mLargeIconBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.app_icon)).getBitmap();
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setSummaryText(channelName);
        bigTextStyle.bigText(contentText);
        bigTextStyle.setBigContentTitle(title);
        // The content intent and the full-screen intent are both getDefalutIntent, which opens
        // HomeActivity; together with PRIORITY_MAX this lets the notice appear as a heads-up.
        mBuilder.setLargeIcon(mLargeIconBitmap)
                .setSmallIcon(R.mipmap.icon_suo02, 10000)
                .setContentTitle(title)      //设置通知标题
                .setContentText(contentText)   //设置通知内容
                .setContentIntent(getDefalutIntent())  //绑定点击之后的 PendingIntent
                .setWhen(System.currentTimeMillis())       //设置在通知栏的上显示时间
                .setOngoing(false)
                .setDefaults(-1)    //使用默认的通知声音、震动、呼吸灯
                .setPriority(NotificationCompat.PRIORITY_MAX)     //设置通知的优先级
                .setAutoCancel(true)                              //设置通知被点击一次是否自动取消
                .setStyle(bigTextStyle)
                .setFullScreenIntent(getDefalutIntent(), true);
        // From Android O a notification needs a channel. Creating a channel with an id that
        // already exists does not duplicate it, so this runs on every push.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(channelName);
        }

        // Device event types are matched with contains, so any msgType containing one of the five
        // names counts, and those notices are posted only when isClient_open() is true. Example:
        // msgType DeviceAlarm with client_open false posts nothing, but the steps after this block
        // still run.
        if (MxLockApplication.getInstance() != null && pushBean.getPayload() != null && pushBean.getPayload().getMsgType() != null &&
                (pushBean.getPayload().getMsgType().contains("DeviceSpecialOpenDoor") || pushBean.getPayload().getMsgType().contains("DeviceAlarm")
                        || pushBean.getPayload().getMsgType().contains("DeviceUserOpenDoor") || pushBean.getPayload().getMsgType().contains("DeviceAdd")
                        || pushBean.getPayload().getMsgType().contains("DeviceDelete"))) {
            if (pushBean.isClient_open()) {
                mNotificationManager.notify(notificatId, mBuilder.build());
            }
        } else if (pushBean.getPayload() != null && pushBean.getPayload().getMsgType() != null && pushBean.getPayload().getMsgType().equals("App_SSO")) {
            // A fixed id means a newer SSO notice replaces the older one instead of stacking; the
            // token refresh that follows is given a null listener.
            final int APP_SSO_NOTIFICAT_ID = -3728372;
            mNotificationManager.notify(APP_SSO_NOTIFICAT_ID, mBuilder.build());
            //单点登录刷新Token
            new AccountSytemModel().refreshTokensURL(MxLockApplication.getInstance().getRefreshToken(), null);
        } else {
            mNotificationManager.notify(notificatId, mBuilder.build());
        }

        // These three steps run for every payload that passed the first filter, whether or not a
        // notification was posted, and each one checks msgType on its own.
        doRefreshDeviceLogRecord(pushBean);

        finishRemoteOpenLockAty(pushBean);

        showRemoteOpenLockAty(pushBean);
    }

    /**
     * 关闭远程开门提示框页面
     */
    private void finishRemoteOpenLockAty(GeTuiPushBean pushBean){
        // Only msgType DeviceRemoteResult queries the remote-open state. If the first record's
        // status is 1 or 5, each open RequestOpenDoorActivity is finished after a toast.
        if (pushBean.getPayload() != null && pushBean.getPayload().getMsgType() != null&&
                pushBean.getPayload().getMsgType().equals("DeviceRemoteResult")) {
            QueryRemoteOpenLockModel queryRemoteOpenLockModel=new QueryRemoteOpenLockModel();
            queryRemoteOpenLockModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<QueryRemoteOpenLockResponse>() {
                @Override
                public void onResponseToBean(List<QueryRemoteOpenLockResponse> list) {
                    // Only the first returned record is examined; an empty list does nothing.
                    if (list.isEmpty()) {
                        return;
                    }
                    QueryRemoteOpenLockResponse queryRemoteOpenLockResponse=list.get(0);
                    if ((1==queryRemoteOpenLockResponse.getStatus()||5==queryRemoteOpenLockResponse.getStatus())
                            &&MxLockApplication.getInstance()!=null&&MxLockApplication.getInstance().getActivities()!=null){
                        for (Activity activity : MxLockApplication.getInstance().getActivities()) {
                            if (activity instanceof RequestOpenDoorActivity) {
                                BaseUtils.showShortToast(MxLockApplication.getInstance(),"远程开门已取消");
                                MxLockApplication.getInstance().finishActivity(activity);
                            }
                        }
                    }
                }
            });
            queryRemoteOpenLockModel.queryRemoteOpenLock(new IHttpResponseImp());
        }
    }

    /**
     * 远程开锁提示框显示
     */
    private void showRemoteOpenLockAty(GeTuiPushBean pushBean) {
        LogUtil.d("pushMessage", "showNotification.pushBean -------> ---" + JSON.toJSON(pushBean));
        // Runs only while the app is in the foreground and msgType is exactly DeviceRemoteReq,
        // matched with equals rather than the contains checks used in showNotification.
        if (isForeground(getApplicationContext()) && pushBean.getPayload() != null && "DeviceRemoteReq".equals(pushBean.getPayload().getMsgType())) {
            QueryRemoteOpenLockModel queryRemoteOpenLockModel = new QueryRemoteOpenLockModel();
            queryRemoteOpenLockModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<QueryRemoteOpenLockResponse>() {
                @Override
                public void onResponseToBean(List<QueryRemoteOpenLockResponse> list) {
                    if (list.isEmpty()) {
                        return;
                    }
                    QueryRemoteOpenLockResponse queryRemoteOpenLockResponse = list.get(0);
                    // On status 2, any open RequestOpenDoorActivity is finished and a fresh one is
                    // started, carrying the first record as JSON under remote_open_lock_response.
                    if (2 == queryRemoteOpenLockResponse.getStatus()) {
                        List<Activity> activities = MxLockApplication.getInstance().getActivities();
                        for (Activity activity : activities) {
                            if (activity instanceof RequestOpenDoorActivity) {
                                MxLockApplication.getInstance().finishActivity(activity);
                            }
                        }
                        Map<String, String> mData = new HashMap<>();
                        mData.put("remote_open_lock_response", JSON.toJSONString(queryRemoteOpenLockResponse));
                        // The current activity is the launch context when MyActivityManager has
                        // one. Otherwise the service itself is used, and the final argument is
                        // true only in that case.
                        ActivityActionUtils.goActivity(MyActivityManager.getInstance().getCurrentActivity() != null ? MyActivityManager.getInstance().getCurrentActivity() : MxSmartLock2IntentService.this, "com.belderix.smartlock.requestOpenDoorActivity", mData, MyActivityManager.getInstance().getCurrentActivity() == null ? true : false);
                    }
                }
            });
            queryRemoteOpenLockModel.queryRemoteOpenLock(new IHttpResponseImp());
        }
    }

    private void doRefreshDeviceLogRecord(GeTuiPushBean pushBean) {
        // Sent for every accepted payload with a msgType. Receivers get the type under the flag
        // extra and the device key, or an empty string, under device_id.
        if (pushBean.getPayload() != null && pushBean.getPayload().getMsgType() != null) {
            Intent intent = new Intent();
            intent.putExtra("com.belderix.smartlock2.dorefresh.device.log.flag", pushBean.getPayload().getMsgType());
            intent.putExtra("device_id", pushBean.getPayload().getDeviceKey() != null ? pushBean.getPayload().getDeviceKey() : "");
            intent.setAction("com.belderix.smartlock2.dorefresh.device.log");
            //发送广播
            this.sendBroadcast(intent);
        }
    }


    /**
     * 获取通知点击后打开首页的 PendingIntent
     */
    public PendingIntent getDefalutIntent() {
        // The same launcher-style intent as pushMsgClicked, but with an explicit component.
        // Request code 0 and flags 0 make every notification reuse one matching PendingIntent.
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setComponent(new ComponentName(this, HomeActivity.class));
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent contentItent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        return contentItent;
    }

    /**
     * 判断应用是否在前台
     */
    private boolean isForeground(Context context) {
        // Foreground means a running process named after this package with IMPORTANCE_FOREGROUND;
        // a null context or no match returns false.
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : appProcesses) {
                if (processInfo.processName.equals(context.getPackageName())) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
