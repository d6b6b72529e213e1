/*
 * Shows a QR code that shares access to one device. onCreate reads the device key and name from
 * the launching intent, puts the name in the card title and calls createQRCode. That method asks
 * DeviceAuthModel for an authorization code and unwraps the reply in two passes: first the outer
 * BaseBean, then its data string as DeviceAuthCodeResponse. When a shared code is present, it
 * packs the app key, shared code and device key into an AuthCodeBean. The bean's JSON is encoded
 * to a bitmap on a background AsyncTask and shown on the main thread; QrCodeScanActivity parses
 * this same bean layout back.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.BaseBean;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.DeviceAuthModel;
import com.belderix.model_imp.content.response.auth_device.AuthCodeBean;
import com.belderix.model_imp.content.response.auth_device.DeviceAuthCodeResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityQrCodeCardBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

/**
 * 二维码名片界面
 *
 */

public class QrCodeCardActivity extends BaseAty {
    private ActivityQrCodeCardBinding mActivityQrCodeCardBinding;
    private String mDeviceKey = "";
    private String mDeviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityQrCodeCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_card);
        mActivityQrCodeCardBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.qr_code_card_page_title_text));

        // getStringExtra gives null when the extra is absent, so the empty default only stays when
        // there is no intent at all.
        mDeviceKey = (getIntent() != null) ? getIntent().getStringExtra("device_id") : "";
        mDeviceName = (getIntent() != null) ? getIntent().getStringExtra("device_name") : "";

        mActivityQrCodeCardBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mActivityQrCodeCardBinding.tvQrCodeCardTitle.setText(mDeviceName);
        createQRCode();
    }


    private void createQRCode() {
        // Only the success path is handled here; when the request fails or the reply lacks a
        // shared code, no bitmap is ever set on the image view.
        new DeviceAuthModel().getAuthCode(mDeviceKey, new IHttpResponseImp()
                .context(mCtx)
                .setTipText("", "数据加载失败")
                .success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // The reply object is turned back into a string so fastjson can map it;
                        // its data field is itself a JSON string, parsed again on the next step.
                        BaseBean baseBean = JSON.parseObject(String.valueOf(data), BaseBean.class);
                        if (BaseUtils.isNotNull(baseBean) && BaseUtils.isNotNull(baseBean.getData())) {
                            final DeviceAuthCodeResponse deviceAuthCodeResp = JSON.parseObject(baseBean.getData(), DeviceAuthCodeResponse.class);

                            // No code is drawn unless the inner response exists and carries a
                            // non-empty shared code.
                            if (BaseUtils.isNotNull(deviceAuthCodeResp) && !TextUtils.isEmpty(deviceAuthCodeResp.getShared_code())) {
                                // The bean is final so the anonymous task below can capture it
                                // after this callback returns.
                                final AuthCodeBean authCodeBean = new AuthCodeBean();
                                authCodeBean.setApp_key(MxHttpApiUrlConfig.APP_KEY);
                                authCodeBean.setShared_code(deviceAuthCodeResp.getShared_code());
                                authCodeBean.setDevice_key(mDeviceKey);
                                new AsyncTask<Void, Void, Bitmap>() {
                                    @Override
                                    protected Bitmap doInBackground(Void... voids) {
                                        // Encoding runs off the main thread; the square's side
                                        // comes from a dimension resource, converted to pixels and
                                        // truncated to int by the cast.
                                        return QRCodeEncoder.syncEncodeQRCode(JSON.toJSONString(authCodeBean), (int) (getResources().getDimension(R.dimen.x177)));
                                    }

                                    @Override
                                    protected void onPostExecute(Bitmap bitmap) {
                                        // A null bitmap leaves the image view unchanged.
                                        if(bitmap != null) {
                                            mActivityQrCodeCardBinding.ivQrCodeCard.setImageBitmap(bitmap);
                                        }
                                    }
                                }.execute();

                            }
                        }
                    }
                })
        );
    }


}
