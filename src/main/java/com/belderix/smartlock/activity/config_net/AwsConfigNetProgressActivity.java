/*
 * Runs the EasyLink provisioning progress screen. onCreate starts a background polling thread
 * alongside an EasyLink broadcast of the Wi‑Fi credentials, a repeated send of product data and
 * the bind code to the device, and a UDP search for the device's reply. The thread asks the server
 * every two seconds whether a device bound with this page's bind code, and the response
 * interceptor ends the loop early when one has. The counter mLoopTimeCount is shared by the
 * thread, the interceptor and onDestroy under the activity's lock, and it drives both the
 * percentage shown and the choice of success or failure screen.
 */
package com.belderix.smartlock.activity.config_net;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.DeviceInfoBean;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.manager.MxEasyLinkManager;
import com.belderix.manager.ReceiveDeviceDataManager;
import com.belderix.model_imp.content.response.SoftApCheckDeviceBindStateResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAwsConfigNetProgressBinding;
import com.belderix.smartlock.presenter.SoftApCheckDeviceBindStatePresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.view_binder.interfaces.SoftApCheckDeviceBindStateViewBinder;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.listener.OnResponseInterceptor;

import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;

import java.util.HashMap;
import java.util.Map;

public class AwsConfigNetProgressActivity extends BaseAty {

    private String TAG = "AwsConfigNetProgressActivity ===> ";

    private ActivityAwsConfigNetProgressBinding mActivityAwsConfigNetProgressBinding;

    private SoftApCheckDeviceBindStatePresenter mSoftApCheckDeviceBindStatePresenter;

    private String mEndUserKey = "";
    private String mDeviceKey = "";
    private String mBindCode = "";

    /**
     * Poll counter, running from 0 up to mLoopTimeTotalCount. It is volatile because the polling
     * thread reads it outside the lock while the interceptor and onDestroy jump it straight to the
     * total.
     */
    private volatile int mLoopTimeCount = 0;
    /**
     * Counter value at which the page gives up if no device has bound yet. The loop sleeps 2 s
     * after each increment, so with 46 the failure screen opens about 46 × 2 = 92 s after start.
     */
    private int mStopConfigNetCount = 46;
    /**
     * Upper bound of the counter. Once the counter reaches it, the loop ends and the delayed final
     * runnable is posted.
     */
    private int mLoopTimeTotalCount = 50;

    private String mWifiSSID = "";
    private String mWifiPassword = "";

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it from
     * the polling thread run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by onDestroy and by the failure branch. It ends the loop and stops the delayed runnable
     * from opening another screen.
     */
    private volatile boolean mIsPageDestroyed = false;
    private volatile boolean mIsConfigNetSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityAwsConfigNetProgressBinding = DataBindingUtil.setContentView(this, R.layout.activity_aws_config_net_progress);

        mActivityAwsConfigNetProgressBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.config_net_progress_page_title_text));
        mActivityAwsConfigNetProgressBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);

        {
            mActivityAwsConfigNetProgressBinding.inActiobbar.rlActionRoot.setBackgroundColor(getResources().getColor(R.color.color_4690F0));
            mActivityAwsConfigNetProgressBinding.inActiobbar.vBottomLine.setBackgroundColor(getResources().getColor(R.color.color_4690F0));
            mActivityAwsConfigNetProgressBinding.inActiobbar.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
            mActivityAwsConfigNetProgressBinding.inActiobbar.ivBack.setImageResource(R.mipmap.icon_back_white);
        }

        mActivityAwsConfigNetProgressBinding.lvCircularring.startAnim();

        mEndUserKey = MxLockApplication.getInstance().getEndUserKey();
        // The bind code is sent to the device in onStartEasyLink and is also the key for every
        // server poll, so both must use this same value.
        mBindCode = BaseUtils.getTime();

        // getStringExtra returns null when the extra is absent, so these fields can end up null
        // rather than empty.
        mWifiSSID = getIntent() != null ? getIntent().getStringExtra("wifi_ssid") : "";
        mWifiPassword = getIntent() != null ? getIntent().getStringExtra("wifi_password") : "";

        mActivityAwsConfigNetProgressBinding.tvConfigNetProgress.setText("0");

        SoftApCheckDeviceBindStateViewBinder softApCheckDeviceBindStateViewBinder = new SoftApCheckDeviceBindStateViewBinder();
        mSoftApCheckDeviceBindStatePresenter = new SoftApCheckDeviceBindStatePresenter(softApCheckDeviceBindStateViewBinder);
        mSoftApCheckDeviceBindStatePresenter.onCreate(mCtx, mActivityAwsConfigNetProgressBinding);
        mSoftApCheckDeviceBindStatePresenter.setOnResponseInterceptor(mOnResponseInterceptor);

        updateProgress();
        onStartEasyLink();
    }

    private void updateProgress() {
        mActivityAwsConfigNetProgressBinding.ivConfigNetTipItemCheckBindResult.setSelected(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!mIsPageDestroyed && mLoopTimeCount < mLoopTimeTotalCount) {
                    checkDeviceBindState();
                    // Computed before the increment, with integer division. For example, count 23
                    // gives 2300 / 50 = 46, so the loop shows 0 first and never more than 98; only
                    // the delayed runnable shows 100.
                    final double realProgressTemp = (double) (mLoopTimeCount * 100 / mLoopTimeTotalCount);
                    // The label may only be changed on the UI thread, so the update is posted to
                    // the view.
                    mActivityAwsConfigNetProgressBinding.tvConfigNetProgress.post(new Runnable() {
                        @Override
                        public void run() {
                            mActivityAwsConfigNetProgressBinding.tvConfigNetProgress.setText((int) realProgressTemp + "");
                        }
                    });

                    try {
                        // Takes the same lock as the interceptor, so a forced jump to the total
                        // cannot be lost to a concurrent increment.
                        synchronized (AwsConfigNetProgressActivity.this) {
                            mLoopTimeCount++;
                        }
                        // There is no sleep after the final increment, so the end-of-loop handling
                        // follows at once.
                        if (mLoopTimeCount < mLoopTimeTotalCount) {
                            Thread.sleep(2000);
                        }

                        // This branch fires once, because setting mIsPageDestroyed also ends the
                        // loop. The counter stays below the total here, so the success runnable is
                        // not posted.
                        if (mLoopTimeCount >= mStopConfigNetCount && !mIsConfigNetSuccess && !mIsPageDestroyed) {
                            stopConfigNet();
                            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.awsConfigNetFailActivity");
                            mIsPageDestroyed = true;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // The counter reaches the total when a bound response or onDestroy forces it
                // there. The mIsPageDestroyed check inside the runnable screens out the onDestroy
                // case, and an empty mDeviceKey leads to the failure screen.
                if (mLoopTimeCount >= mLoopTimeTotalCount) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mActivityAwsConfigNetProgressBinding.tvConfigNetProgress.setText("100");

                            if (!mIsPageDestroyed) {
                                stopConfigNet();

                                if (!TextUtils.isEmpty(mDeviceKey)) {
                                    mActivityAwsConfigNetProgressBinding.ivConfigNetTipItemBindSuccess.setSelected(true);
                                    Map<String, String> mParams = new HashMap<>();
                                    mParams.put("device_id", mDeviceKey);
                                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.configNetSuccessActivity", mParams);
                                } else {
                                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.awsConfigNetFailActivity");
                                }
                            }
                        }
                    }, 1500);
                }
            }
        }).start();

    }

    private void checkDeviceBindState() {
        mSoftApCheckDeviceBindStatePresenter.checkDeviceBindState(mBindCode, null);
    }

    /**
     * Runs for each bind-state response. A bound result only counts while the loop is still
     * running; it records the device key, then forces the counter to the total so the loop exits
     * at its next check.
     */
    private OnResponseInterceptor mOnResponseInterceptor = new OnResponseInterceptor<SoftApCheckDeviceBindStateResponse>() {
        @Override
        public void onResponseInterceptor(SoftApCheckDeviceBindStateResponse softApCheckDeviceBindStateResponse) {
            synchronized (AwsConfigNetProgressActivity.this) {
                if (softApCheckDeviceBindStateResponse.isIs_bound() && mLoopTimeCount < mLoopTimeTotalCount) {
                    mIsConfigNetSuccess = true;
                    mDeviceKey = softApCheckDeviceBindStateResponse.getDevice_key();
                    mLoopTimeCount = mLoopTimeTotalCount;
                }
            }
        }
    };

    public void onBack(View view) {
        stopConfigNet();
        finish();
    }

    /**
     * Starts the UDP search, then repeatedly sends the product key, category, region, end-user key
     * and bind code to the device, then starts EasyLink with the SSID and password. The EasyLink
     * callbacks only log.
     */
    public void onStartEasyLink() {
        toStartSearchDevicesUDP();
        MxEasyLinkManager.getInstance().startSendDataToDevice(1000,
                MxEasyLinkManager.getInstance().configSendParams(MxLockApplication.getInstance().getProductKey(), MxHttpApiUrlConfig.PRODUCT_CATEGORY, MxHttpApiUrlConfig.PRODUCT_REGION, mEndUserKey, mBindCode));
        MxEasyLinkManager.getInstance().startEasyLink(this, mWifiSSID, mWifiPassword, 90, 60, new EasyLinkCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                LogUtil.d(TAG, "AWS 开启成功 ： code : " + code + "  " + s);
            }

            @Override
            public void onFailure(int code, String s) {
                LogUtil.d(TAG, "AWS 开启失败 ： code : " + code + "  " + s);
            }
        });
    }

    /**
     * 开启udp查找设备码
     */
    private void toStartSearchDevicesUDP() {
        // Any reply from the device stops the repeated send. Code 0 stops provisioning traffic but
        // leaves the page and polling running, so the server poll still decides success. Any other
        // code stops everything, closes the page and shows the code in a one-button dialog.
        MxEasyLinkManager.getInstance().startSearchDevices(new ReceiveDeviceDataManager.IReceiveDeviceInfoListener() {
            @Override
            public void onSuccess(DeviceInfoBean deviceData) {
                LogUtil.d(TAG, " udp 接收 =======>  " + JSON.toJSONString(deviceData));
                MxEasyLinkManager.getInstance().stopSendDataToDevice();
                if (null != deviceData) {
                    if (deviceData.getCode() == 0) {
                        stopConfigNet();
                    } else {
                        stopConfigNet();
                        finish();
                        DialogUtils.oneButtonDialog(mCtx, false, getString(R.string.sure_text), String.valueOf(deviceData.getCode()), null);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                Log.d("onfail", error);
            }
        });
    }

    public void stopEasylink() {
        MxEasyLinkManager.getInstance().stopEasyLink(new EasyLinkCallBack() {
            @Override
            public void onSuccess(int i, String s) {
                LogUtil.d("message", s);
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.d("message", s);
            }
        });
    }

    /**
     * Stops the EasyLink broadcast, the repeated send and the UDP search. Exit paths and the final
     * branches call it, so it can run more than once.
     */
    public void stopConfigNet() {
        stopEasylink();
        MxEasyLinkManager.getInstance().stopSendDataToDevice();
        MxEasyLinkManager.getInstance().stopSearchDevices();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key stops provisioning and finishes the page, and the event is still passed on
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            stopConfigNet();

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Marking the page destroyed and forcing the counter to the total ends the polling thread
        // at its next check and keeps the delayed runnable from navigating.
        mIsPageDestroyed = true;
        synchronized (this) {
            mLoopTimeCount = mLoopTimeTotalCount;
        }

        stopConfigNet();
    }
}
