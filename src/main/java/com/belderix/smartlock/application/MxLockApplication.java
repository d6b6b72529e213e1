/*
 * Application object that, in the app's main process, starts log capture, picks the HTTP API host
 * from a stored setting, initializes push and watches activity lifecycles. It keeps its own list
 * of open activities, fed through addActivity, and offers ways to finish them all or kill the
 * process. When the app returns to the foreground on a screen outside the login, registration and
 * network-setup screens, it asks the server for a pending remote door-open request and opens the
 * request screen if one is waiting. User info, the end user key and the product key are stored as
 * strings in shared preferences under "share_data".
 */
package com.belderix.smartlock.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.StrictMode;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.PushManager;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.logcat.catcher.MxLogCatcher;
import com.belderix.logcat.helper.MxLogUtil;
import com.belderix.model_imp.content.model.remote_open_lock.QueryRemoteOpenLockModel;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockResponse;
import com.belderix.smartlock.activity.WelcomeActivity;
import com.belderix.smartlock.activity.account_system.ForgetPasswordActivity;
import com.belderix.smartlock.activity.account_system.LoginActivity;
import com.belderix.smartlock.activity.account_system.ReSetupPasswordActivity;
import com.belderix.smartlock.activity.account_system.RegisterActivity;
import com.belderix.smartlock.activity.account_system.RegisterAgreementActivity;
import com.belderix.smartlock.activity.account_system.SetupPasswordActivity;
import com.belderix.smartlock.activity.config_net.AwsConfigNetProgressActivity;
import com.belderix.smartlock.activity.config_net.ConfigNetProgressActivity;
import com.belderix.smartlock.activity.device.RequestOpenDoorActivity;
import com.belderix.smartlock.base.BaseApp;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.services.MxSmartLock2IntentService;
import com.belderix.smartlock.services.MxSmartLock2PushService;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.log.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MxLockApplication extends BaseApp {
    /**
     * Activities registered through addActivity. CopyOnWriteArrayList lets loops here and in
     * callers finish and remove entries while iterating.
     */
    private CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();

    /**
     * True once a foreground return has triggered the remote-open query. onActivityStopped clears
     * it only when the process is no longer foreground, so moving between this app's activities
     * does not query again.
     */
    private boolean mIsAppResumed = false;

    private static final boolean IS_DEBUG = true;

    @Override
    protected Context getAppContext() {
        return this;
    }

    /**
     * @return 获取用户数据
     */
    public UserInfoResponse getUserInfoResponse() {
        // Reads the JSON saved by setUserInfoResponse. A null parse result is replaced by an empty
        // UserInfoResponse, so callers never get null.
        UserInfoResponse userInfoResponse = JSON.parseObject(
                mSharedPrefsUtil.getValue("share_data", "user_info_response", ""), UserInfoResponse.class);
        return userInfoResponse == null ? new UserInfoResponse() : userInfoResponse;
    }

    /**
     * @param mUserInfoResponse 保存用户信息
     */
    public void setUserInfoResponse(UserInfoResponse mUserInfoResponse) {
        mSharedPrefsUtil.putValue("share_data", "user_info_response", JSON.toJSONString(mUserInfoResponse));
    }

    /**
     * @param end_user_key 保存app唯一字段
     */
    public void setEndUserKey(String end_user_key) {
        mSharedPrefsUtil.putValue("share_data", "end_user_key", end_user_key);
    }

    public String getEndUserKey() {
        return mSharedPrefsUtil.getValue("share_data", "end_user_key", "");
    }

    /**
     * Stores under "product_key" despite the parameter's name. getProductKey returns an empty
     * string when nothing is stored.
     */
    public void setProductKey(String end_user_key) {
        mSharedPrefsUtil.putValue("share_data", "product_key", end_user_key);
    }

    public String getProductKey() {
        return mSharedPrefsUtil.getValue("share_data", "product_key", "");
    }


    /**
     * @param endUserKey 打开推送并绑定个推别名
     */
    public void bindGeTuiPush(String endUserKey) {
        PushManager.getInstance().turnOnPush(this);
        // The end user key becomes the push alias, tying push messages to this user.
        // unBindGeTuiPush removes an alias the same way.
        PushManager.getInstance().bindAlias(this, endUserKey);
    }

    /**
     * 解绑 个推用户.关闭推送
     */
    public void unBindGeTuiPush(String userName) {
        PushManager.getInstance().turnOffPush(this);
        PushManager.getInstance().unBindAlias(this, userName, true);
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Every call resets the configuration to defaults, so settings such as the system font scale
     * are not applied to the app's resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults(); //设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String processName = getProcessName(this);
        // Processes other than the package's main one return here, so instance stays null and
        // nothing below runs in them. A null process name is treated as the main process.
        if (null != processName && !processName.equals(getPackageName())) {
            //只在主进程中初始化
            return;
        }


        MxLogCatcher.getInstance().init(this, true).start();

        initPhotoError();
        readAppConfigInfo();

        LogUtil.isEnableDebug(true);
        // 个推SDK初始化
        PushManager.getInstance().initialize(getApplicationContext(), MxSmartLock2PushService.class);
        // 注册个推自定义接收消息的 IntentService
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), MxSmartLock2IntentService.class);
        // Set only after push setup, so getInstance returns null before this point and in
        // processes that returned early.
        instance = this;


        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.d("App 前后台切换需要查询开门 onActivityResumed ------>  ");
                // Every resume records the current activity, even on ignored screens, so
                // showRemoteOpenLockAty launches from whatever is on top.
                MyActivityManager.getInstance().setCurrentActivity(activity);

                if (ignoreActivity(activity)) {
                    return;
                }

                // Example: opening HomeActivity from the background sets the flag and queries
                // once. Opening another screen resumes again, but the flag blocks a second query
                // until a stop in the background clears it.
                if (mIsAppResumed) {
                    return;
                }

                MxLogUtil.d("App 前后台切换需要查询开门 onActivityResumed ------>  " + isForeground(MxLockApplication.instance) + "  " + activity.getClass().getSimpleName()) ;
                mIsAppResumed = true;
                showRemoteOpenLockAty();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (ignoreActivity(activity)) {
                    return;
                }
                // A stop caused by switching to another activity of this app leaves the process
                // foreground, so the flag stays set.
                if (isForeground(MxLockApplication.instance)) {
                    return;
                }
                mIsAppResumed = false;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private boolean ignoreActivity(Activity activity) {
        // These welcome, login, registration, password, agreement and network-setup screens never
        // start the remote-open query and never clear the flag.
        return activity instanceof WelcomeActivity
                || activity instanceof LoginActivity
                || activity instanceof ForgetPasswordActivity
                || activity instanceof RegisterActivity
                || activity instanceof ReSetupPasswordActivity
                || activity instanceof SetupPasswordActivity
                || activity instanceof RegisterAgreementActivity
                || activity instanceof AwsConfigNetProgressActivity
                || activity instanceof ConfigNetProgressActivity;
    }
    /**
     * True when the package's process is listed with IMPORTANCE_FOREGROUND. Returns false for a
     * null context or when no entry matches.
     */
    private boolean isForeground(android.content.Context context) {
        if (context != null) {
            android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            List<android.app.ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    if (process.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * App 前后台切换需要查询开门
     */
    private void showRemoteOpenLockAty() {
        QueryRemoteOpenLockModel queryRemoteOpenLockModel = new QueryRemoteOpenLockModel();
        queryRemoteOpenLockModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<QueryRemoteOpenLockResponse>() {
            @Override
            public void onResponseToBean(List<QueryRemoteOpenLockResponse> remoteOpenLockResponseList) {
                LogUtil.d("BELDERIX --- App 前后台切换需要查询开门 查询 ------>  " + JSON.toJSONString(remoteOpenLockResponseList));

                // An empty list does nothing. Otherwise only the first record is examined.
                if (remoteOpenLockResponseList.isEmpty()) {
                    return;
                }
                QueryRemoteOpenLockResponse remoteOpenLockResponse = remoteOpenLockResponseList.get(0);
                // Status 2 is the case the log marks as a pending open request. Any open
                // RequestOpenDoorActivity is finished first, then the request screen is launched
                // by action name, with the response serialized to JSON under
                // "remote_open_lock_response".
                if (2 == remoteOpenLockResponse.getStatus()) {
                    for (Activity activity : MxLockApplication.getInstance().getActivities()) {
                        if (activity instanceof RequestOpenDoorActivity) {
                            MxLockApplication.getInstance().finishActivity(activity);
                        }
                    }

                    LogUtil.d("BELDERIX --- App 前后台切换需要查询开门 有开门请求 ------>  ");
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("remote_open_lock_response", JSON.toJSONString(remoteOpenLockResponse));
                    ActivityActionUtils.goActivity(MyActivityManager.getInstance().getCurrentActivity(), "com.belderix.smartlock.requestOpenDoorActivity", dataMap);
                }
            }
        });
        queryRemoteOpenLockModel.queryRemoteOpenLock(new IHttpResponseImp());
    }

    private void readAppConfigInfo() {
        // A missing setting falls back to "app_config_develop", giving the development host. A
        // value matching none of the three names leaves the host as MxHttpApiUrlConfig already has
        // it.
        String mAppConfig = mSharedPrefsUtil.getValue("app_config", "app_config_content", "app_config_develop");
        if ("app_config_develop".equals(mAppConfig)
                || "".equals(mAppConfig)
                || null == mAppConfig) {
            MxHttpApiUrlConfig.setHost(MxHttpApiUrlConfig.ApiHostType.HOST_DEVELOPMENT);
        } else {
            if ("app_config_test".equals(mAppConfig)) {
                MxHttpApiUrlConfig.setHost(MxHttpApiUrlConfig.ApiHostType.HOST_TEST);
            } else if ("app_config_pressure_test".equals(mAppConfig)) {
                MxHttpApiUrlConfig.setHost(MxHttpApiUrlConfig.ApiHostType.PRESSURE_TEST);
            }
        }
    }

    private static MxLockApplication instance;

    public static MxLockApplication getInstance() {
        return instance;
    }

    /**
     * Finishes and removes any tracked activity whose simple class name matches the new one before
     * adding it, so at most one activity per simple class name stays tracked. Example: adding a
     * second HomeActivity finishes the first.
     */
    public void addActivity(Activity activity) {
        //清除重复实列的Activity
        for (Activity mActivity : activities) {
            if (mActivity.getClass().getSimpleName().equals(activity.getClass().getSimpleName())) {
                System.out.println("包含重复类示例 ------->  " + mActivity.getClass().getSimpleName());
                finishActivity(mActivity);
            }
        }
        activities.add(activity);
    }

    /**
     * Removes the activity before finishing it, so the list never holds an activity that is
     * finishing. A null argument is ignored.
     */
    public void finishActivity(Activity activity) {
        if (null != activity) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Finishes every tracked activity without removing it from the list, then ends the VM with
     * System.exit(0).
     */
    public void exit() {
        for (Activity activity : activities) {
            if (null != activity) {
                activity.finish();
            }
        }
        System.exit(0);
    }

    /**
     * Like exit, but ends by killing this process through its pid instead of calling System.exit.
     */
    public void finishActivity() {
        for (Activity activity : activities) {
            if (null != activity) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Finds this process's name by matching its pid in the running process list. Returns null if
     * the list is null, no entry matches, or any exception is thrown.
     */
    private String getProcessName(Context cxt) {
        try {
            android.app.ActivityManager am = (android.app.ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
            List<android.app.ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            if (runningApps == null) {
                return null;
            }
            for (android.app.ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == android.os.Process.myPid()) {
                    if (procInfo.processName != null) {
                        return procInfo.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
