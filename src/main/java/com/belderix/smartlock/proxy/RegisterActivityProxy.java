/*
 * Drives the first registration step. The user picks a country code and enters a phone number,
 * requests a verification code, and then has the server check that code before moving on to the
 * password setup screen. The country code is read from tvPhoneNumCode with the "+" removed, and
 * onActivityResult fills that view from the country selector's result. The two checkParams
 * overloads split the work: the two-argument one gates sending a code and shows a toast when a
 * check fails, while the three-argument one silently computes the next button's enabled state on
 * every text change. On a successful check, onNextStep passes the country code, phone number and
 * code on as Intent extras.
 */
package com.belderix.smartlock.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityRegisterBinding;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.AccountSytemPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.view_binder.interfaces.AccountSystemViewBinder;
import com.belderix.smartlock.widget.SendVerificationCodeLayout;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.proxy.MxControllerProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivityProxy extends MxControllerProxy<ActivityRegisterBinding, AccountSytemPresenter, AccountSystemViewBinder, AccountSytemModel> {

    private BaseAty mCtx;


    public RegisterActivityProxy() {
        super(AccountSytemPresenter.class, AccountSystemViewBinder.class, AccountSytemModel.class);

    }


    @Override
    public void onCreate(Context context, ActivityRegisterBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        mCtx = (BaseAty) context;

        // isCanClick reports the toast-showing two-argument check to the layout, and
        // buttonClickAction starts the send request, which repeats that check.
        getViewDataBinding().edVerificationCode.setOnButtonClickListener(new SendVerificationCodeLayout.OnButtonClickListener() {
            @Override
            public boolean isCanClick() {
                // Surrounding spaces are trimmed and every "+" is dropped; for example, "+86"
                // becomes "86".
                String countryCode = getViewDataBinding().tvPhoneNumCode.getText().toString().trim().replace("+", "");
                String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();
                return checkParams(countryCode, phoneNum);
            }

            @Override
            public void buttonClickAction() {
                onStartSendVerificationCode();
            }
        });

        getViewDataBinding().edPhoneNum.isCanContainsChinese(false);
        // The phone and code fields share one listener, so editing either field re-evaluates all
        // three values.
        getViewDataBinding().edPhoneNum.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edVerificationCode.setOnTextChangeListener(mOnTextChangeListener);
    }

    /**
     * As a field initializer this runs during construction, so the listener already exists when
     * init attaches it, even though it is declared below init.
     */
    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String contentText) {

            String countryCode = getViewDataBinding().tvPhoneNumCode.getText().toString().trim().replace("+", "");
            String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();
            String verificationCode = getViewDataBinding().edVerificationCode.getContentText().toString().trim();

            getViewDataBinding().setIsBtnEnable(checkParams(countryCode, phoneNum, verificationCode));
        }
    };


    /**
     * The values are read once here and captured by the success callback, so edits made while the
     * request is pending do not change what is forwarded.
     */
    public void onNextStep() {
        String countryCode = getViewDataBinding().tvPhoneNumCode.getText().toString().trim().replace("+", "");
        String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();
        String verificationCode = getViewDataBinding().edVerificationCode.getContentText().toString().trim();

        getPresenter().checkRegisterVerificationCode(countryCode, phoneNum, verificationCode, new IHttpResponseImp().context(mCtx).success(new ILockHttpSuccess() {
            @Override
            public void onSuccess(JSONObject responseJson) {
                Map<String, String> intentData = new HashMap<>();
                intentData.put("CountryCode", countryCode);
                intentData.put("Phone", phoneNum);
                intentData.put("VerificationCode", verificationCode);
                // The three values travel as Intent extras under the keys CountryCode, Phone and
                // VerificationCode.
                ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.SetupPasswordActivity", intentData);
            }
        }));
    }


    public void onStartSendVerificationCode() {
        String countryCode = getViewDataBinding().tvPhoneNumCode.getText().toString().trim().replace("+", "");
        String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();

        // The check runs again here because this public method can be called without going through
        // isCanClick; on failure the toast is shown and no request is sent.
        if (!checkParams(countryCode, phoneNum))
            return;


        getPresenter().getRegisterVerificationCode(countryCode, phoneNum,
        new IHttpResponseImp().context(mCtx).setTipText("验证码已发送，请注意查收","").success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject responseJson) {
                        // The countdown on the code field starts only after the send request
                        // succeeds, not at the moment of the click.
                        getViewDataBinding().edVerificationCode.startTimer();
                    }
                })
        );
    }


    /**
     * Unlike the three-argument overload, this one does not call isCountryCode, so any non-empty
     * code passes. It shows a toast for the first failed check and stops there.
     */
    private boolean checkParams(String countryCode, String phoneNum) {
        if (TextUtils.isEmpty(countryCode)) {
            BaseUtils.showShortToast(mCtx, "请正确选取国家code");
            return false;
        }

        if (TextUtils.isEmpty(phoneNum) || !BaseUtils.isPhone(phoneNum)) {
            BaseUtils.showShortToast(mCtx, "手机号格式错误");
            return false;
        }

        return true;
    }


    /**
     * Used only for the button state, so it shows no toast. All three values must be non-empty and
     * pass their BaseUtils format checks; the first failure returns false.
     */
    private boolean checkParams(String countryCode, String phoneNum, String verificationCode) {
        if (TextUtils.isEmpty(countryCode) || !BaseUtils.isCountryCode(countryCode)) {
            return false;
        }

        if (TextUtils.isEmpty(phoneNum) || !BaseUtils.isPhone(phoneNum)) {
            return false;
        }

        if (TextUtils.isEmpty(verificationCode) || !BaseUtils.isVerificationCode(verificationCode)) {
            return false;
        }

        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10110: result of the country code selector
        if (requestCode == 10110) {
            if (resultCode == Activity.RESULT_OK) {
                // The selector returns the chosen country as JSON under "mxCountry". Its code is
                // shown with a "+" prefix, which the readers above strip again.
                String selectCodeJson = data.getStringExtra("mxCountry");
                MxCountry mxCountry = MxCountry.fromJson(selectCodeJson);
                getViewDataBinding().tvCountrySelect.setText(mxCountry.name);
                getViewDataBinding().tvPhoneNumCode.setText("+" + mxCountry.code);
            }
        }
    }

     @Override
    public void onDestroy() {
         super.onDestroy();

         MxCountry.destroy();
    }
}
