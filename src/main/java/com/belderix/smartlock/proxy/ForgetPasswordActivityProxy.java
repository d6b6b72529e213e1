/*
 * Drives the forgot-password screen in two steps. The send button on the code field requests a
 * verification code once the phone number passes validation, and it starts that field's countdown
 * when the request succeeds. onNextStep then asks the server to check the phone number and code;
 * on success it opens the reset-password screen and passes both values. One text listener on both
 * fields enables the next button only while the phone number and the code are both well formed.
 * init stores the context as a BaseAty, so it must run before any request method uses it.
 */
package com.belderix.smartlock.proxy;

import android.content.Context;
import android.text.TextUtils;

import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityForgetPasswordBinding;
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

public class ForgetPasswordActivityProxy extends MxControllerProxy<ActivityForgetPasswordBinding,
        AccountSytemPresenter,
        AccountSystemViewBinder,
        AccountSytemModel> {

    /**
     * Set in init; the cast means the host context must be a BaseAty.
     */
    private BaseAty mCtx;

    public ForgetPasswordActivityProxy() {
        super(AccountSytemPresenter.class, AccountSystemViewBinder.class, AccountSytemModel.class);
    }

    @Override
    public void onCreate(Context context, ActivityForgetPasswordBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCtx = (BaseAty) context;
        getViewDataBinding().edPhoneNum.isCanContainsChinese(false);
        // The same listener goes on both fields, so validation reruns whenever either field
        // changes.
        getViewDataBinding().edPhoneNum.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edVerificationCode.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edVerificationCode.setOnButtonClickListener(mOnButtonClickListener);
    }

    public void onNextStep() {
        // The values are trimmed before use and captured by the success callback below, so the
        // next screen receives the same strings the server checked.
        String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();
        String verificationCode = getViewDataBinding().edVerificationCode.getContentText().toString().trim();

        getPresenter().checkForgetPasswordVerificationCode(phoneNum,
                verificationCode,
                new IHttpResponseImp().context(mCtx).success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        Map<String, String> map = new HashMap<>();
                        // Phone and VerificationCode are the keys the reset screen receives the
                        // two values under.
                        map.put("Phone", phoneNum);
                        map.put("VerificationCode", verificationCode);
                        ActivityActionUtils.goActivity(mCtx,
                                "com.belderix.smartlock.reSetupPasswordActivity", map);
                    }
                }));
    }

    public void onStartSendVerificationCode() {
        String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();
        // An invalid phone number shows a toast and returns here without sending a request.
        if(!checkParams(phoneNum)) {
            return;
        }
        getPresenter().getForgetPasswordVerificationCode(phoneNum,
                new IHttpResponseImp().context(mCtx).setTipText("验证码已发送，请注意查收", "验证码发送失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                // The countdown starts only after the server accepts the send, so
                                // a failed send does not start it.
                                getViewDataBinding().edVerificationCode.startTimer();
                            }
                        }));
    }


    /**
     * isCanClick validates the phone number and shows the toast when it is invalid;
     * buttonClickAction then sends the code.
     */
    private SendVerificationCodeLayout.OnButtonClickListener mOnButtonClickListener = new SendVerificationCodeLayout.OnButtonClickListener() {
        @Override
        public boolean isCanClick() {
            String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();
            return checkParams(phoneNum);
        }

        @Override
        public void buttonClickAction() {
            onStartSendVerificationCode();
        }
    };


    /**
     * Ignores the text passed in and rereads both fields, because one listener serves both of
     * them.
     */
    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String content) {
            String phoneNum = getViewDataBinding().edPhoneNum.getContentText().toString().trim();
            String verificationCode = getViewDataBinding().edVerificationCode.getContentText().toString().trim();
            if(!checkParams(phoneNum, verificationCode)) {
                getViewDataBinding().setIsBtnEnable(false);
            } else {
                getViewDataBinding().setIsBtnEnable(true);
            }
        }
    };

    /**
     * Silent check that decides the button state: both values must be non-empty, the phone must
     * pass BaseUtils.isPhone and the code must pass BaseUtils.isVerificationCode.
     */
    private boolean checkParams(String phoneNum, String verificationCode) {
        if (TextUtils.isEmpty(phoneNum) || !BaseUtils.isPhone(getViewDataBinding().edPhoneNum.getContentText().toString())) {
            return false;
        }

        if (TextUtils.isEmpty(verificationCode) || !BaseUtils.isVerificationCode(verificationCode)) {
            return false;
        }
        return true;
    }

    /**
     * Phone-only check used before sending a code; unlike the two-argument version, it shows a
     * toast when it fails.
     */
    private boolean checkParams(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum) || !BaseUtils.isPhone(getViewDataBinding().edPhoneNum.getContentText().toString())) {
            BaseUtils.showShortToast(mCtx, "手机号格式错误");
            return false;
        }

        return true;
    }
}
