/*
 * Debug settings page that lets the user pick the server environment and whether the door-lock
 * state switch is shown. The environment choice is held in memory until the user leaves. It is
 * saved only after they confirm a dialog, and then the process is killed. The switch choice is
 * written to shared preferences as soon as its button is clicked. Both the title back arrow and
 * the hardware back key go through configChangedTip, which decides whether to confirm, toast or
 * just finish.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAppConfigBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.utils.BaseUtils;

/**
 * 描述：应用配置页
 */
public class AppConfigActivity extends BaseAty {
    private ActivityAppConfigBinding mActivityAppConfigBinding;
    /**
     * The environment stored in preferences when the page opened.
     */
    private String mCurrentConfig = "";
    /**
     * Set by the environment click handlers; it stays empty until the user picks one.
     */
    private String mChangedConfig = "";
    private String mChangedConfigText = "";
    /**
     * Switch visibility as stored when the page opened; it is compared with the radio state on
     * exit to decide whether to toast.
     */
    private boolean mIsShowDoorLockStateSwitch = false;
    private boolean mIsShowDoorLockStateSwitchCurrent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ================ 填充视图 ================
        mActivityAppConfigBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_config);
        mActivityAppConfigBinding.setAppConfigActivity(this);
        // ================ 标题栏处理 ================
        mActivityAppConfigBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.app_config_text));
        mActivityAppConfigBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);

        // ================ 读取配置文件 ================
        readAppConfigInfo();
    }

    /**
     * 返回键点击事件
     *
     * @param view
     */
    public void onBack(View view) {
        configChangedTip();
    }

    /**
     * 开发环境点击事件
     */
    public void onDevelop() {
        mChangedConfig = "app_config_develop";
    }

    /**
     * log展示页面
     */
    public void onShowLogPage() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.logcat.aty.mxLogCatcherAty");
    }

    /**
     * 隐藏门锁状态切换开关
     */
    public void onHideDoorLockStateSwitch() {
        // Saved right away as the string "false", unlike the environment choice, which waits for
        // confirmation.
        mSharedPrefsUtil.putValue("app_config", "app_config_door_lock_state_switch", String.valueOf(false));
        mIsShowDoorLockStateSwitchCurrent = false;
    }

    /**
     * 显示门锁状态切换开关
     */
    public void onShowDoorLockStateSwitch() {
        mSharedPrefsUtil.putValue("app_config", "app_config_door_lock_state_switch", String.valueOf(true));
        mIsShowDoorLockStateSwitchCurrent = true;
    }

    /**
     * 测试环境点击事件
     */
    public void onTest() {
        mChangedConfig = "app_config_test";
    }

    /**
     * 压测环境点击事件
     */
    public void onPressureTest() {
        mChangedConfig = "app_config_pressure_test";
    }

    /**
     * 返回修改配置文案
     *
     * @return
     */
    public String getChangedConfigText() {
        // Maps the pending environment key to its display string. An unmatched key, such as the
        // empty one, returns the last computed text, which starts out empty.
        if ("app_config_develop".equals(mChangedConfig)) {
            mChangedConfigText = getResources().getString(R.string.app_config_develop_text);
        } else if ("app_config_test".equals(mChangedConfig)) {
            mChangedConfigText = getResources().getString(R.string.app_config_test_text);
        } else if ("app_config_pressure_test".equals(mChangedConfig)) {
            mChangedConfigText = getResources().getString(R.string.app_config_pressure_test_text);
        }
        return mChangedConfigText;
    }

    /**
     * 读取配置文件
     */
    private void readAppConfigInfo() {
        // ------------ 环境配置 ------------
        mCurrentConfig = mSharedPrefsUtil.getValue("app_config", "app_config_content", "app_config_develop");
        // Only the development case, or an empty value, also switches the HTTP host; the test and
        // pressure-test cases only check their radio button.
        if ("app_config_develop".equals(mCurrentConfig) || "".equals(mCurrentConfig) || mCurrentConfig == null) {
            MxHttpApiUrlConfig.setHost(MxHttpApiUrlConfig.ApiHostType.HOST_DEVELOPMENT);
            mActivityAppConfigBinding.rbDevelop.setChecked(true);
        } else if ("app_config_test".equals(mCurrentConfig)) {
            mActivityAppConfigBinding.rbTest.setChecked(true);
        } else if ("app_config_pressure_test".equals(mCurrentConfig)) {
            mActivityAppConfigBinding.rbPressureTest.setChecked(true);
        }
        // ------------ 门锁状态切换开关 显示/隐藏 ------------
        String isShowDoorLockStateSwitch = mSharedPrefsUtil.getValue("app_config", "app_config_door_lock_state_switch", "false");
        // Any stored text other than "true", ignoring case, parses as false, so the hide button is
        // checked.
        boolean isShowDoorLockStateSwitchBool = Boolean.parseBoolean(isShowDoorLockStateSwitch);
        if (isShowDoorLockStateSwitchBool) {
            mActivityAppConfigBinding.rbDoorLockStateSwitchShow.setChecked(true);
        } else {
            mActivityAppConfigBinding.rbDoorLockStateSwitchHide.setChecked(true);
        }
        mIsShowDoorLockStateSwitch = isShowDoorLockStateSwitchBool;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key runs the same check as the title back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            configChangedTip();
        }
        // Returns false without calling super, so this method does not consume the key event.
        return false;
    }

    /**
     * 配置文件修改内容提示
     */
    private void configChangedTip() {
        // There is no dialog when nothing was picked, or when the pick equals the stored value.
        // For example, choosing develop while develop is stored just finishes the page.
        if ("".equals(mChangedConfig) || mChangedConfig.equals(mCurrentConfig)) {
            doorLockStateSwitchChangedTip();
            finish();
        } else {
            //提示
            DialogUtils.twoButtonDialog(mCtx, false,
                    getResources().getString(R.string.cancel_text),
                    getResources().getString(R.string.sure_text),
                    String.format(getResources().getString(R.string.app_config_tip_text), getChangedConfigText()),
                    new DialogUtils.OnDialogListener() {
                        @Override
                        public void onSure(String currentConfigContent) {
                            // The toast runs before saving, because the process is killed shortly
                            // after.
                            doorLockStateSwitchChangedTip();
                            // The new environment is written only on confirmation; Cancel keeps
                            // the page open with the choice still pending.
                            mSharedPrefsUtil.putValue("app_config", "app_config_content", mChangedConfig);
                            Handler handler = new Handler();
                            // After 100 ms, closes every activity in this task and kills the app's
                            // own process, so the saved environment is the one read when the
                            // process next starts.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finishAffinity();
                                    Process.killProcess(Process.myPid());
                                    finish();
                                }
                            }, 100);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * 门锁状态切换开关修改提示
     */
    private void doorLockStateSwitchChangedTip() {
        // Compares the value read at open with the current radio state. A toast appears only when
        // the visibility actually changed, naming the new state as show or hide.
        if (mIsShowDoorLockStateSwitch != mActivityAppConfigBinding.rbDoorLockStateSwitchShow.isChecked()) {
            BaseUtils.showShortToast(mCtx, String.format(getString(R.string.app_env_config_door_lock_state_switch_tip_text), getString(mActivityAppConfigBinding.rbDoorLockStateSwitchShow.isChecked() ? R.string.show_text : R.string.hide_text)));
        }
    }
}
