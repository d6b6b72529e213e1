/*
 * Shows the management screen for one door lock and routes each of its actions. onCreate reads the
 * device id, product key, admin flag and a JSON-encoded device detail from the launching intent.
 * It fills in the title, name, identifier and Wi-Fi version, and binds this activity to the layout
 * so its public on... methods act as click handlers. Family members, sharing and alert setup show
 * a tip dialog instead when the user is not an admin, while the other entries open their screens
 * by action string. A nickname returned by the rename screen (request code 1) updates the held
 * detail, and that alias is passed back to the caller with result code 1 when leaving by the back
 * button or the back key.
 */
package com.belderix.smartlock.activity.device;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.model.DeviceBindOperationModel;
import com.belderix.model_imp.content.response.DeviceDetailResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityDoorLockManageBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * describe: 门锁管理activity
 */
public class DoorLockManageActivity extends BaseAty {
    private ActivityDoorLockManageBinding mActivityDoorLockManageBinding;
    /**
     * Device id from the intent, used for unbinding and forwarded to the sub-screens.
     */
    private String mDeviceKey = "";
    /**
     * Admin flag; it gates the family member, share and alert entries and is also bound to the
     * layout.
     */
    private boolean mIsAdmin;
    /**
     * Device detail decoded from the intent; it may be null, so every read is guarded, and its
     * alias is the nickname handed back to the caller.
     */
    private DeviceDetailResponse mDeviceDetailResponse;
    private String mProductKey = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityDoorLockManageBinding = DataBindingUtil.setContentView(this, R.layout.activity_door_lock_manage);
        mActivityDoorLockManageBinding.setDoorLockManageActivity(this);

        mDeviceKey = getIntent() != null ? getIntent().getStringExtra("device_id") : "";
        mProductKey = getIntent() != null ? getIntent().getStringExtra("product_key") : "";
        // Boolean.parseBoolean gives true only for the text "true" in any case, so a missing or
        // other extra leaves the user treated as non-admin.
        mIsAdmin = Boolean.parseBoolean(getIntent() != null ? getIntent().getStringExtra("is_admin") : "");
        mActivityDoorLockManageBinding.setIsAdmin(mIsAdmin);
        // The whole detail arrives as a JSON string, the same form onModifyDeviceName sends on to
        // the rename screen.
        mDeviceDetailResponse = JSON.parseObject(getIntent() != null ? getIntent().getStringExtra("device_detail_id") : "", DeviceDetailResponse.class);

        mActivityDoorLockManageBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.door_lock_manage_text));
        mActivityDoorLockManageBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the current alias, including any rename made here, so the previous
                // screen can refresh; result code 1 matches what onKeyDown sets.
                intent.putExtra("device_nickname", mDeviceDetailResponse != null ? mDeviceDetailResponse.getDevice_alias() : null);
                setResult(1, intent);
                finish();
            }
        });

        // Without a detail the name, identifier and version views keep their layout defaults.
        if (mDeviceDetailResponse != null) {
            mActivityDoorLockManageBinding.tvDevieName.setText(mDeviceDetailResponse.getDevice_alias());
            mActivityDoorLockManageBinding.tvDeviceMac.setText(mDeviceDetailResponse.getIdentifier());
            mActivityDoorLockManageBinding.tvSystemVersion.setText(mDeviceDetailResponse.getWifi_ver());
        }

    }

    /**
     * describe: 修改设备昵称
     */
    private void modifyDeviceNickName(String deviceNickName) {
        // Updating the held detail as well as the view means later back navigation and
        // onDeviceShare both use the new alias.
        if (mDeviceDetailResponse != null) {
            mDeviceDetailResponse.setDevice_alias(deviceNickName);
            mActivityDoorLockManageBinding.tvDevieName.setText(mDeviceDetailResponse.getDevice_alias());
        }
    }

    /**
     * describe: 解绑设备
     */
    public void onDeleteDevice() {

        // The unbind request is sent only after the user confirms this dialog; cancelling does
        // nothing.
        DialogUtils.twoButtonDialog(mCtx, true, getResources().getString(R.string.cancel_text), getResources().getString(R.string.sure_text), getResources().getString(R.string.unbind_device_tip_text), new DialogUtils.OnDialogListener() {
            @Override
            public void onSure(String editMsg) {
                DeviceBindOperationModel deviceBindOperationModel = new DeviceBindOperationModel();
                deviceBindOperationModel.unBindDevice(mDeviceKey, new IHttpResponseImp()
                        .context(mCtx)
                        .setTipText("设备解绑成功", "设备解绑失败")
                        .success(new ILockHttpSuccess() {

                            @Override
                            public void onSuccess(JSONObject response) {
                                // After a successful unbind it opens the home screen and finishes
                                // every tracked activity except HomeActivity, including this one,
                                // so nothing left in the stack refers to the removed device.
                                ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.homeActivity");

                                for (Activity activity : MxLockApplication.getInstance().getActivities()) {
                                    if (!(activity instanceof HomeActivity)) {
                                        MxLockApplication.getInstance().finishActivity(activity);
                                    }
                                }
                            }
                        }));
            }

            @Override
            public void onCancel() {
            }
        });


    }

    /**
     * describe: 挟持报警
     */
    public void onHijackAlertConfig() {
        // The hijack alert page gets the product key and a page-source tag but no device id or
        // admin flag.
        Map<String, String> objectCollection = new HashMap<>();
        objectCollection.put("intent_page_source", "hijack_alert_config_page");
        objectCollection.put("product_key", mProductKey);
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.hijackAlertConfigActivity", objectCollection);
    }

    /**
     * describe: 家庭成员
     */
    public void onFamilyMember() {
        // Non-admins get a tip dialog and no navigation.
        if (!mIsAdmin) {
            tipDialog(R.string.no_admin_operation_tip_text);
            return;
        }

        Map<String, String> objectCollection = new HashMap<>();
        objectCollection.put("device_id", mDeviceKey);
        objectCollection.put("is_admin", String.valueOf(mIsAdmin));
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.familyMemberActivity", objectCollection);
    }

    /**
     * describe: 修改设备名称
     */
    public void onModifyDeviceName() {
        Map<String, String> objectCollection = new HashMap<>();
        objectCollection.put("device_id", mDeviceKey);
        // Request code 1 here is the code onActivityResult checks before applying a returned
        // nickname.
        objectCollection.put("device_detail_id", JSON.toJSONString(mDeviceDetailResponse));
        ActivityActionUtils.goActivityForResult(mCtx, "com.belderix.smartlock.modifyDeviceNameActivity", objectCollection, 1);
    }

    /**
     * describe: 设备升级
     */
    public void onDeviceUpgrade() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.deviceUpgradeActivity");

    }

    /**
     * describe: 设备分享
     */
    public void onDeviceShare() {
        if (!mIsAdmin) {
            tipDialog(R.string.no_admin_operation_tip_text);
            return;
        }

        Map<String, String> objectCollection = new HashMap<>();
        objectCollection.put("device_id", mDeviceKey);
        // The name is null when no detail was received.
        objectCollection.put("device_name", mDeviceDetailResponse != null ? mDeviceDetailResponse.getDevice_alias() : null);
        objectCollection.put("is_admin", String.valueOf(mIsAdmin));
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.qrCodeCardActivity", objectCollection);
    }

    /**
     * describe: 报警配置
     */
    public void onAlertConfig() {
        if (!mIsAdmin) {
            tipDialog(R.string.no_admin_operation_tip_text);
            return;
        }

        Map<String, String> objectCollection = new HashMap<>();
        objectCollection.put("device_id", mDeviceKey);
        objectCollection.put("is_admin", String.valueOf(mIsAdmin));
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.alertPhoneNumConfigActivity", objectCollection);
    }

    /**
     * describe: 刷新修改昵称
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A nickname is applied only when both the request and result codes are 1, data is present
        // and the nickname extra is non-null.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            if (data.getStringExtra("device_nickname") != null) {
                modifyDeviceNickName(data.getStringExtra("device_nickname"));
            }
        }
    }

    /**
     * Shows a single-button dialog with the given string resource; confirming only closes it.
     */
    private void tipDialog(int tipText) {
        DialogUtils.oneButtonDialog(mCtx, true, getResources().getString(R.string.sure_text), getResources().getString(tipText), new DialogUtils.OnOneBtnDialogListener() {
            @Override
            public void onSure(String editMsg) {

            }
        });
    }

    /**
     * describe: 监听KEYCODE_BACK事件，携带昵称回上页面刷新
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same as the back button, putting the current alias in the result with code 1
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("device_nickname", mDeviceDetailResponse != null ? mDeviceDetailResponse.getDevice_alias() : null);
            setResult(1, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
