/*
 * Shows SoftAP provisioning progress by polling the server for a device bound with the bind code
 * passed in from the previous screen. A background thread polls every two seconds and updates the
 * percentage, and the response interceptor ends the loop early on a bound result. The shared
 * counter mLoopTimeCount, guarded by the activity's lock, decides between the success and failure
 * screens. This page sends nothing to the device itself, and leaving by back also closes any
 * SoftApListActivity.
 */
package com.belderix.smartlock.activity.config_net;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.belderix.model_imp.content.response.SoftApCheckDeviceBindStateResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityConfigNetProgressBinding;
import com.belderix.smartlock.presenter.SoftApCheckDeviceBindStatePresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.view_binder.interfaces.SoftApCheckDeviceBindStateViewBinder;
import com.belnedex.mvp.listener.OnResponseInterceptor;

import java.util.HashMap;
import java.util.Map;

public class ConfigNetProgressActivity extends BaseAty {

    private ActivityConfigNetProgressBinding mActivityConfigNetProgressBinding;

    private SoftApCheckDeviceBindStatePresenter mSoftApCheckDeviceBindStatePresenter;

    private String mBindCode = "";
    private String mDeviceKey = "";

    /**
     * Poll counter from 0 to mLoopTimeTotalCount. It is volatile because the thread reads it
     * unlocked while the interceptor and onDestroy force it to the total.
     */
    private volatile int mLoopTimeCount = 0;
    /**
     * With 2 s sleeps per increment, the failure screen opens about 92 s after start if no device
     * has bound.
     */
    private int mStopConfigNetCount = 46;
    private int mLoopTimeTotalCount = 50;

    /**
     * Built on the main thread during construction, so the final runnable posted from the polling
     * thread runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by onDestroy and by the failure branch. It ends the loop and suppresses navigation from
     * the delayed runnable.
     */
    private volatile boolean mIsPageDestroyed = false;
    private volatile boolean mIsConfigNetSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityConfigNetProgressBinding = DataBindingUtil.setContentView(this, R.layout.activity_config_net_progress);

        mActivityConfigNetProgressBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.config_net_progress_page_title_text));
        mActivityConfigNetProgressBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);

        {
            mActivityConfigNetProgressBinding.inActiobbar.rlActionRoot.setBackgroundColor(getResources().getColor(R.color.color_4690F0));
            mActivityConfigNetProgressBinding.inActiobbar.vBottomLine.setBackgroundColor(getResources().getColor(R.color.color_4690F0));
            mActivityConfigNetProgressBinding.inActiobbar.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
            mActivityConfigNetProgressBinding.inActiobbar.ivBack.setImageResource(R.mipmap.icon_back_white);
        }

        mActivityConfigNetProgressBinding.lvCircularring.startAnim();

        // The bind code comes from the previous screen, and it is null if the extra is missing.
        mBindCode = getIntent() != null ? getIntent().getStringExtra("softap_config_net_bindcode") : "";

        SoftApCheckDeviceBindStateViewBinder softApCheckDeviceBindStateViewBinder = new SoftApCheckDeviceBindStateViewBinder();
        mSoftApCheckDeviceBindStatePresenter = new SoftApCheckDeviceBindStatePresenter(softApCheckDeviceBindStateViewBinder);
        mSoftApCheckDeviceBindStatePresenter.onCreate(mCtx, mActivityConfigNetProgressBinding);
        mSoftApCheckDeviceBindStatePresenter.setOnResponseInterceptor(mOnResponseInterceptor);

        updateProgress();
    }

    private void updateProgress() {
        mActivityConfigNetProgressBinding.ivConfigNetTipItemCheckBindResult.setSelected(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!mIsPageDestroyed && mLoopTimeCount < mLoopTimeTotalCount) {
                    checkDeviceBindState();
                    // Integer math before the increment: count 10 gives 1000 / 50 = 20, so the
                    // loop shows at most 98.
                    final double realProgressTemp = (double) (mLoopTimeCount * 100 / mLoopTimeTotalCount);
                    mActivityConfigNetProgressBinding.tvConfigNetProgress.post(new Runnable() {
                        @Override
                        public void run() {
                            mActivityConfigNetProgressBinding.tvConfigNetProgress.setText((int) realProgressTemp + "");
                        }
                    });

                    try {
                        synchronized (ConfigNetProgressActivity.this) {
                            mLoopTimeCount++;
                        }
                        if (mLoopTimeCount < mLoopTimeTotalCount) {
                            Thread.sleep(2000);
                        }

                        // On failure this page only opens the fail screen. Setting the flag ends
                        // the loop, and because the counter is below the total, no success
                        // runnable is posted.
                        if (mLoopTimeCount >= mStopConfigNetCount && !mIsConfigNetSuccess && !mIsPageDestroyed) {
                            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.softApConfigNetFailActivity");
                            mIsPageDestroyed = true;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Only a forced jump to the total reaches here. An empty mDeviceKey means no bound
                // response was recorded, so the fail screen opens.
                if (mLoopTimeCount >= mLoopTimeTotalCount) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mActivityConfigNetProgressBinding.tvConfigNetProgress.setText("100");

                            if (!mIsPageDestroyed) {
                                if (!TextUtils.isEmpty(mDeviceKey)) {
                                    mActivityConfigNetProgressBinding.ivConfigNetTipItemBindSuccess.setSelected(true);
                                    Map<String, String> mParams = new HashMap<>();
                                    mParams.put("device_id", mDeviceKey);
                                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.configNetSuccessActivity", mParams);
                                } else {
                                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.softApConfigNetFailActivity");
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
     * A bound response counts only while polling is still running. Inside the lock it forces the
     * counter to the total and stores the device key for the success screen.
     */
    private OnResponseInterceptor mOnResponseInterceptor = new OnResponseInterceptor<SoftApCheckDeviceBindStateResponse>() {
        @Override
        public void onResponseInterceptor(SoftApCheckDeviceBindStateResponse softApCheckDeviceBindStateResponse) {
            synchronized (ConfigNetProgressActivity.this) {
                if (softApCheckDeviceBindStateResponse.isIs_bound() && mLoopTimeCount < mLoopTimeTotalCount) {
                    mIsConfigNetSuccess = true;
                    mLoopTimeCount = mLoopTimeTotalCount;
                    mDeviceKey = softApCheckDeviceBindStateResponse.getDevice_key();
                }
            }
        }
    };

    public void onBack(View view) {
        finishs();
    }

    /**
     * Finishes every SoftApListActivity the application tracks, then this page, so going back does
     * not return to the SoftAP list.
     */
    private void finishs() {
        for (Activity activity : MxLockApplication.getInstance().getActivities()) {
            if (activity instanceof SoftApListActivity) {
                MxLockApplication.getInstance().finishActivity(activity);
            }
        }

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes this page and the SoftAP list, then still passes the event to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishs();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the polling thread at its next check and stops the delayed runnable from
        // navigating.
        mIsPageDestroyed = true;
        synchronized (this) {
            mLoopTimeCount = mLoopTimeTotalCount;
        }
    }
}
