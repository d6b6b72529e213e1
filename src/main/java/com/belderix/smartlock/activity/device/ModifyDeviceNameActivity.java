/*
 * Renames a device. onCreate reads the device id and a JSON device-detail string from the intent,
 * parses the string with fastjson and, when parsing gives an object, fills the editor with the
 * current alias. onDone rejects empty input, sends the new alias for that device id, and on
 * success hands the name back to the caller under result code 1 and finishes.
 */
package com.belderix.smartlock.activity.device;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.model.ModifyDeviceInfoModel;
import com.belderix.model_imp.content.response.DeviceDetailResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityModifyDeviceNameBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

public class ModifyDeviceNameActivity extends BaseAty {

    private String mDeviceKey;
    private ActivityModifyDeviceNameBinding mActivityModifyDeviceNameBinding;
    /**
     * Parsed from an intent extra and used only to prefill the name field with the current alias.
     */
    private DeviceDetailResponse mDeviceDetailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityModifyDeviceNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_device_name);
        mActivityModifyDeviceNameBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.modify_device_name_page_title_text));
        mActivityModifyDeviceNameBinding.inActiobbar.tvRight.setText(getResources().getString(R.string.done_text));
        mActivityModifyDeviceNameBinding.inActiobbar.tvRight.setOnClickListener(this::onDone);
        // The device id is the key for the alias change request in onDone.
        mDeviceKey = getIntent() != null ? getIntent().getStringExtra("device_id") : "";
        // The "device_detail_id" extra holds the device detail as JSON; when parsing yields null
        // the prefill below is skipped and the field starts empty.
        mDeviceDetailResponse =
                JSON.parseObject(getIntent() != null ? getIntent().getStringExtra("device_detail_id") : "",
                        DeviceDetailResponse.class);
        mActivityModifyDeviceNameBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
        mActivityModifyDeviceNameBinding.inActiobbar.tvRight.setTextColor(getResources().getColor(R.color.color_56AAFF));
        mActivityModifyDeviceNameBinding.edDeviceName.setContentHint(getResources().getString(R.string.input_name_tip_text));
        // Limits the new device name to 10 characters.
        mActivityModifyDeviceNameBinding.edDeviceName.setContentTextMaxLength(10);
        mActivityModifyDeviceNameBinding.edDeviceName.setInputType(InputType.TYPE_CLASS_TEXT);
        if (mDeviceDetailResponse != null) {
            mActivityModifyDeviceNameBinding.edDeviceName.setContentText(mDeviceDetailResponse.getDevice_alias());
        }
        mActivityModifyDeviceNameBinding.inActiobbar.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Bound to the action-bar text button; an empty editor shows the input hint as a toast and
     * sends nothing.
     */
    public void onDone(View v) {
        if ("".equals(mActivityModifyDeviceNameBinding.edDeviceName.getContentText())) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.input_name_tip_text));
            return;
        }
        (new ModifyDeviceInfoModel()).modifyDeviceAlias(
                mDeviceKey, mActivityModifyDeviceNameBinding.edDeviceName.getContentText().toString(),
                (new IHttpResponseImp()).context(mCtx).isCancelableLoading(false).setTipText("设备昵称修改成功", "设备昵称修改失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject jsonObj) {
                                // On success the caller gets result code 1 with the new name under
                                // "device_nickname", so it can update its display without
                                // reloading.
                                Intent intent = new Intent();
                                intent.putExtra("device_nickname",
                                        mActivityModifyDeviceNameBinding.edDeviceName.getContentText().toString());
                                setResult(1, intent);
                                finish();
                            }
                        }));
    }
}
