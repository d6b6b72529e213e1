/*
 * Adds an ordinary alarm phone number for a device. The device key comes from the launching
 * intent, the country code from a picker result and the number from the edit field, and all three
 * go to createDeviceAlarmConfig. Every text change and every submit run checkParams, so the add
 * button is enabled only for valid input and an invalid submit sends nothing. A successful
 * response finishes the screen.
 */
package com.belderix.smartlock.activity.device;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.model_imp.content.model.DeviceAlarmConfigModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAddNormalAlertPhoneNumBinding;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

public class AddNormalAlertPhoneNumActivity extends BaseAty {

    public ActivityAddNormalAlertPhoneNumBinding mActivityAddAlertPhoneNumBinding;

    private String mDeviceKey;
    /**
     * 国家码
     */

    private int mCountryCode = 86;


    /**
     * Recomputes validity on each edit and pushes the result into the binding's button flag.
     */
    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String text) {
            AddNormalAlertPhoneNumActivity.this.mActivityAddAlertPhoneNumBinding.setIsBtnEnable(AddNormalAlertPhoneNumActivity.this.checkParams());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing device_id extra becomes an empty string rather than null.
        this.mActivityAddAlertPhoneNumBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_normal_alert_phone_num);
        //设备key
        this.mDeviceKey = this.getIntent() == null || this.getIntent().getStringExtra("device_id") == null ? "" : this.getIntent().getStringExtra("device_id");
        this.mActivityAddAlertPhoneNumBinding.inActiobbar.tvTitle.setText(this.getResources().getString(R.string.add_alert_phone_num_text));
        this.mActivityAddAlertPhoneNumBinding.setAddNormalAlertPhoneNumActivity(this);
        this.mActivityAddAlertPhoneNumBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        // Set before the text listener is attached, so it is already in effect for the first edit
        // checkParams sees.
        this.mActivityAddAlertPhoneNumBinding.edPhoneNum.isCanContainsChinese(false);
        this.mActivityAddAlertPhoneNumBinding.edPhoneNum.setOnTextChangeListener(this.mOnTextChangeListener);
    }

    public void onBack(View view) {
        this.finish();
    }

    /**
     * 新增报警手机号
     */
    public void onAddPhoneNum() {
        // Re-checks at submit time, so nothing is sent while the input is invalid.
        if (!this.checkParams()) return;

        // Sends the device key, the country code text (e.g. "86") and the raw field text. No user
        // group id goes with this request, and only success closes the activity.
        new DeviceAlarmConfigModel().createDeviceAlarmConfig(this.mDeviceKey, String.valueOf(AddNormalAlertPhoneNumActivity.this.mCountryCode), this.mActivityAddAlertPhoneNumBinding.edPhoneNum.getContentText(),
                new IHttpResponseImp()
                        .context(this.mCtx)
                        .setTipText("报警手机号新增成功", "报警手机号新增失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject successResult) {
                                AddNormalAlertPhoneNumActivity.this.finish();
                            }
                        }));
    }

    /**
     * 选择国家码
     */
    public void onSelectCountryCode() {
        Intent intent = new Intent();
        intent.setAction("com.belderix.country_code_selector.library.pickActivity");
        intent.putExtra("is_show_country_flag", false);
        // Request code 10110 ties this launch to the check in onActivityResult.
        this.startActivityForResult(intent, 10110);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and results that are not RESULT_OK, keeping the previous
        // country.
        if (requestCode == 10110 && resultCode == Activity.RESULT_OK) {
            // The chosen country arrives as JSON under mxCountry. Its name, its "+"-prefixed code
            // and mCountryCode are all updated together.
            MxCountry mxCountry = MxCountry.fromJson(data.getStringExtra("mxCountry"));
            this.mActivityAddAlertPhoneNumBinding.tvCountrySelect.setText(mxCountry.name);
            this.mActivityAddAlertPhoneNumBinding.tvPhoneNumCode.setText("+" + mxCountry.code);
            this.mCountryCode = mxCountry.code;
        }
    }

    /**
     * Valid only if the code's text passes isCountryCode and the phone text is non-empty and
     * passes isPhone; both checks must hold.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(String.valueOf(this.mCountryCode)) || !BaseUtils.isCountryCode(String.valueOf(this.mCountryCode))) {
            return false;
        }

        if (TextUtils.isEmpty(this.mActivityAddAlertPhoneNumBinding.edPhoneNum.getContentText()) || !BaseUtils.isPhone(this.mActivityAddAlertPhoneNumBinding.edPhoneNum.getContentText())) {
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁本地保存的国家码缓存数据
        MxCountry.destroy();
    }
}
