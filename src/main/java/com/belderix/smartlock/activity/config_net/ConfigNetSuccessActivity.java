/*
 * Shown once a lock has joined the network: it reads the device id and an optional page flag from
 * the launching intent and asks the user to name the device. The submit button stays disabled
 * until the name field has text. onDone sends the new alias, and when that succeeds it goes to the
 * home screen, as onSkip does without sending anything. Going home finishes every tracked activity
 * except HomeActivity. Leaving by the back arrow or the back key instead closes only the config
 * progress screens and this one.
 */
package com.belderix.smartlock.activity.config_net;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.belderix.model_imp.content.model.ModifyDeviceInfoModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityConfigNetSuccessBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;

import java.util.List;

import org.json.JSONObject;

public class ConfigNetSuccessActivity extends BaseAty {

    /**
     * Key of the device to rename, taken from the "device_id" extra and sent as-is by onDone.
     */
    private String mDeviceKey = "";
    private String mPageFlag = "";
    private ActivityConfigNetSuccessBinding mActivityConfigNetSuccessBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityConfigNetSuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_config_net_success);
        mActivityConfigNetSuccessBinding.setConfigNetSuccessActivity(this);
        // getIntent is checked for null, but a missing extra still yields null from
        // getStringExtra, so both fields can end up null rather than empty.
        mDeviceKey = getIntent() != null ? getIntent().getStringExtra("device_id") : "";
        mPageFlag = getIntent() != null ? getIntent().getStringExtra("page_flag") : "";
        mActivityConfigNetSuccessBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.config_net_success_text));
        mActivityConfigNetSuccessBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        mActivityConfigNetSuccessBinding.inActiobbar.tvRight.setOnClickListener(this::onSkip);
        mActivityConfigNetSuccessBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
        mActivityConfigNetSuccessBinding.inActiobbar.tvRight.setText(getResources().getString(R.string.skip_text));
        mActivityConfigNetSuccessBinding.edDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself rather than the callback's arguments, so a single space
                // already enables submit; clearing the field disables it again.
                if (mActivityConfigNetSuccessBinding.edDeviceName.getText().toString().length() > 0) {
                    mActivityConfigNetSuccessBinding.btnSumbit.setEnabled(true);
                }else {
                    mActivityConfigNetSuccessBinding.btnSumbit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Any non-empty "page_flag" swaps the tip for the bind-success text; a null or empty flag
        // keeps the layout's default tip.
        if (!TextUtils.isEmpty(mPageFlag)) {
            mActivityConfigNetSuccessBinding.tvTip.setText(getResources().getString(R.string.bind_success_tip_text));
        }
    }

    public void onBack(View view) {
        finishs();
    }

    public void onDone() {
        // Sends the alias for mDeviceKey with the typed name. The response handler receives a
        // failure tip as the second setTipText argument, and only the success callback leads to
        // the home page, so on failure the user stays here.
        new ModifyDeviceInfoModel().modifyDeviceAlias(mDeviceKey, mActivityConfigNetSuccessBinding.edDeviceName.getText().toString(), new IHttpResponseImp().context(mCtx).setTipText("", "设备名称修改失败").success(new ILockHttpSuccess() {
            @Override
            public void onSuccess(JSONObject result) {
                toHomePage();
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first closes the progress screens and this activity, then still hands the
        // event to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishs();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishs() {
        // Walks the application's tracked activity list and closes either kind of progress screen,
        // so backing out does not land on a finished progress page.
        List<Activity> allActivity = MxLockApplication.getInstance().getActivities();
        for (Activity activity : allActivity) {
            if (activity instanceof AwsConfigNetProgressActivity || activity instanceof ConfigNetProgressActivity) {
                MxLockApplication.getInstance().finishActivity(activity);
            }
        }
        finish();
    }

    /**
     * skip
     */
    public void onSkip(View view) {
        toHomePage();
    }

    private void toHomePage() {
        // The home screen is started by action string first. The loop then closes every tracked
        // activity that is not a HomeActivity, including this one, so only the home screen
        // remains.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.homeActivity");
        List<Activity> allActivity = MxLockApplication.getInstance().getActivities();
        for (Activity activity : allActivity) {
            if (!(activity instanceof HomeActivity)) {
                MxLockApplication.getInstance().finishActivity(activity);
            }
        }
    }
}
