/*
 * Collects a country code and phone number and sends them, with the device key and user group id
 * from the launching intent, to create a hijack-prevention alert number. Edits in the phone field
 * and each submit both run checkParams, so the add button tracks the input and an invalid submit
 * sends nothing. The country picker is started with request code 10110, and its answer is read
 * back in onActivityResult. A successful response closes the screen.
 */
package com.belderix.smartlock.activity.device;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.model_imp.content.model.CreatePreventionHijackConfigModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAddAlertPhoneNumBinding;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

public class AddAlertPhoneNumActivity extends BaseAty {

    public ActivityAddAlertPhoneNumBinding mActivityAddAlertPhoneNumBinding;

    private String mDeviceKey;
    private String mUserGroupId;
    /**
     * 国家码
     */
    private int mCountryCode = 86;

    /**
     * Re-evaluates the input on every edit, so the button's enabled state follows the phone text.
     */
    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String text) {
            AddAlertPhoneNumActivity.this.mActivityAddAlertPhoneNumBinding.setIsBtnEnable(AddAlertPhoneNumActivity.this.checkParams());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the layout is bound, missing extras become empty strings, so later requests never
        // pass null ids.
        this.mActivityAddAlertPhoneNumBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_alert_phone_num);
        //设备key
        this.mDeviceKey = this.getIntent() == null || this.getIntent().getStringExtra("device_id") == null ? "" : this.getIntent().getStringExtra("device_id");
        //用户组id
        this.mUserGroupId = this.getIntent() == null || this.getIntent().getStringExtra("user_group_id") == null ? "" : this.getIntent().getStringExtra("user_group_id");
        this.mActivityAddAlertPhoneNumBinding.inActiobbar.tvTitle.setText(this.getResources().getString(R.string.add_alert_phone_num_text));
        this.mActivityAddAlertPhoneNumBinding.setAddAlertPhoneNumActivity(this);
        this.mActivityAddAlertPhoneNumBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        this.mActivityAddAlertPhoneNumBinding.edPhoneNum.setOnTextChangeListener(this.mOnTextChangeListener);
    }

    public void onBack(View view) {
        this.finish();
    }

    /**
     * 新增报警手机号
     */
    public void onAddPhoneNum() {
        // Guards the request here as well, so a call while the input is invalid sends nothing.
        if (!this.checkParams()) return;

        // The country code is sent as its decimal text, e.g. 86 becomes "86". Only the success
        // callback finishes the activity.
        new CreatePreventionHijackConfigModel().createPreventionHijackConfig(this.mDeviceKey, this.mUserGroupId, String.valueOf(AddAlertPhoneNumActivity.this.mCountryCode), this.mActivityAddAlertPhoneNumBinding.edPhoneNum.getContentText(),
                new IHttpResponseImp()
                        .context(this.mCtx)
                        .setTipText("报警手机号新增成功", "报警手机号新增失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject successResult) {
                                AddAlertPhoneNumActivity.this.finish();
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
        // 10110 must match the request code checked in onActivityResult. is_show_country_flag is
        // passed as false.
        this.startActivityForResult(intent, 10110);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a pick that is not RESULT_OK, leave the current country
        // unchanged.
        if (requestCode == 10110 && resultCode == Activity.RESULT_OK) {
            // The picker returns the country as JSON under mxCountry. Its name fills the country
            // label, "+" plus its code fills the prefix label (code 44 shows +44), and the code
            // replaces mCountryCode.
            MxCountry mxCountry = MxCountry.fromJson(data.getStringExtra("mxCountry"));
            this.mActivityAddAlertPhoneNumBinding.tvCountrySelect.setText(mxCountry.name);
            this.mActivityAddAlertPhoneNumBinding.tvPhoneNumCode.setText("+" + mxCountry.code);
            this.mCountryCode = mxCountry.code;
        }
    }

    /**
     * Returns true only when isCountryCode accepts the code's decimal text and the phone text is
     * non-empty and accepted by isPhone. It reads the field afresh on each call and keeps no
     * state.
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
