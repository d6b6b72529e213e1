/*
 * Scans a QR code with the camera view and uses it to gain access to a device. The activity
 * registers itself as the scanner's delegate; onStart starts the camera and decoding, onStop stops
 * the camera and onDestroy releases the view. A decoded string must be valid JSON forming an
 * AuthCodeBean whose app key equals this app's and whose device key and shared code are non-empty.
 * Only then is DeviceAuthModel.deviceAuth called, and a reply with code "0" opens the
 * network-config success page and closes this one. Rejected scans and failed requests show a
 * dialog through authFailed, which restarts scanning once the user confirms.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.BaseBean;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.DeviceAuthModel;
import com.belderix.model_imp.content.response.auth_device.AuthCodeBean;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityQrCodeScanBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFail;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 二维码扫描界面
 *
 */

public class QrCodeScanActivity extends BaseAty implements QRCodeView.Delegate {
    private ActivityQrCodeScanBinding mActivityQrCodeScanBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityQrCodeScanBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_scan);
        mActivityQrCodeScanBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.qr_code_scan_text));
        mActivityQrCodeScanBinding.inActiobbar.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
        mActivityQrCodeScanBinding.inActiobbar.rlActionRoot.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        mActivityQrCodeScanBinding.inActiobbar.ivBack.setImageResource(R.mipmap.icon_back_white);
        mActivityQrCodeScanBinding.inActiobbar.vBottomLine.setVisibility(View.GONE);
        mActivityQrCodeScanBinding.setQrCodeScanActivity(this);
        // Decoded results arrive in onScanQRCodeSuccess and camera failures in
        // onScanQRCodeOpenCameraError.
        mActivityQrCodeScanBinding.zvScanQrCode.setDelegate(this);
        mActivityQrCodeScanBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The camera must be running before the scan box is shown and spotting starts; a delay of
        // 0 makes decoding begin at once.
        mActivityQrCodeScanBinding.zvScanQrCode.startCamera();
        mActivityQrCodeScanBinding.zvScanQrCode.showScanRect();
        mActivityQrCodeScanBinding.zvScanQrCode.startSpotDelay(0);

    }

    @Override
    protected void onStop() {
        // The camera is released whenever the screen is no longer visible and reopened by onStart.
        mActivityQrCodeScanBinding.zvScanQrCode.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mActivityQrCodeScanBinding.zvScanQrCode.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtil.i("onScanQRCodeSuccess", "result:" + result);
        // Vibration happens for every decoded code, before it is checked, so invalid codes also
        // buzz.
        vibrate();
        if (BaseUtils.isValidJson(result)) {
            AuthCodeBean authCodeBean = JSON.parseObject(result, AuthCodeBean.class);
            // All four checks must pass; for example, JSON with a different app_key, or with an
            // empty shared_code, is rejected with the wrong-code tip.
            if (authCodeBean == null || !MxHttpApiUrlConfig.APP_KEY.equals(authCodeBean.getApp_key()) || TextUtils.isEmpty(authCodeBean.getDevice_key()) || TextUtils.isEmpty(authCodeBean.getShared_code())) {
                authFailed(R.string.auth_code_wrong_tip_text);
                return;
            }

            // Both the device key and the shared code sent to the server come straight from the
            // scanned bean.
            new DeviceAuthModel().deviceAuth(authCodeBean.getDevice_key(), authCodeBean.getShared_code(), new IHttpResponseImp()
                    .context(mCtx)
                    .success(new ILockHttpSuccess() {
                        @Override
                        public void onSuccess(JSONObject dataJsonObj) {
                            BaseBean baseBean = JSON.parseObject(String.valueOf(dataJsonObj), BaseBean.class);
                            // Only a reply code of "0" counts as success; any other code ends here
                            // without a dialog.
                            if (BaseUtils.isNotNull(baseBean) && "0".equals(baseBean.getCode())) {
                                // The next page is opened by its action string, with device_id and
                                // page_flag both set to the scanned device key.
                                Map<String, String> params = new HashMap<>();
                                params.put("device_id", authCodeBean.getDevice_key());
                                params.put("page_flag", authCodeBean.getDevice_key());
                                ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.configNetSuccessActivity", params);
                                // Finishing removes the scanner from the back stack once access
                                // has been granted.
                                finish();
                            }
                        }
                    }).fail(new ILockHttpFail() {
                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            // Each listed error code picks its own tip string; any other code
                            // falls back to the generic bind-failed tip.
                            if (17014 == errorCode) {
                                authFailed(R.string.auth_code_wrong_no_bind_relation_tip_text);
                            } else if (17016 == errorCode) {//超过授权码有效期
                                authFailed(R.string.auth_code_wrong_expire_tip_text);
                            } else if (17017 == errorCode) {//达到用户数上限
                                authFailed(R.string.auth_code_wrong_up_to_the_user_limit_tip_text);
                            } else {
                                authFailed(R.string.device_bind_failed_tip_text);
                            }
                        }
                    })
            );
        } else {
            authFailed(R.string.auth_code_wrong_tip_text);
        }
    }

    /**
     * Camera-open errors are ignored, so nothing is shown to the user.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    /**
     * Shows a one-button dialog with the given string resource; confirming it restarts the camera,
     * scan box and decoding so the user can scan again.
     */
    private void authFailed(int authResultTip) {
        DialogUtils.oneButtonDialog(mCtx, false, getResources().getString(R.string.sure_text), getResources().getString(authResultTip), new DialogUtils.OnOneBtnDialogListener() {
            @Override
            public void onSure(String input) {
                if (mActivityQrCodeScanBinding.zvScanQrCode != null) {
                    // Restarting the camera can throw; the exception is only printed and the
                    // dialog still closes.
                    try {
                        mActivityQrCodeScanBinding.zvScanQrCode.startCamera();
                        mActivityQrCodeScanBinding.zvScanQrCode.showScanRect();
                        mActivityQrCodeScanBinding.zvScanQrCode.startSpotDelay(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The duration is in milliseconds.
        vibrator.vibrate(200);
    }
}
