/*
 * Drives the change-password screen. init sets the title, the back action and the field hints, and
 * puts one listener on the old, new and confirm fields. The submit button is enabled only while
 * the old and new passwords pass the password check and the confirmation matches the new password
 * exactly. useOldPasswordModifyNewPasswordURL sends the old and new passwords. On success it
 * stores the new password under the same preference key the login screen writes, then closes the
 * screen.
 */
package com.belderix.smartlock.proxy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityModifyPasswordBinding;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.AccountSytemPresenter;
import com.belderix.smartlock.view_binder.interfaces.AccountSystemViewBinder;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.proxy.MxControllerProxy;

import org.json.JSONObject;

public class ModifyPasswordActivityProxy extends MxControllerProxy<ActivityModifyPasswordBinding, AccountSytemPresenter, AccountSystemViewBinder, AccountSytemModel> {
    /**
     * Set in init; the back action and the success callback call finish on it.
     */
    private BaseAty mCtx;
    public ModifyPasswordActivityProxy() {
        super(AccountSytemPresenter.class, AccountSystemViewBinder.class, AccountSytemModel.class);
    }

    @Override
    public void onCreate(Context context, ActivityModifyPasswordBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCtx = (BaseAty) context;
        getViewDataBinding().inActiobbar.tvTitle.setText(context.getResources().getString(R.string.modify_password_text));
        // The back arrow simply finishes the activity, with no confirmation.
        getViewDataBinding().inActiobbar.ivBack.setOnClickListener(this::onBack);
        getViewDataBinding().edOldPassword.setContentHint(context.getResources().getString(R.string.input_old_password_tip_text));
        getViewDataBinding().edNewPassword.setContentHint(context.getResources().getString(R.string.input_new_password_tip_text));
        getViewDataBinding().edConfirmPassword.setContentHint(context.getResources().getString(R.string.input_confirm_password_tip_text));

        getViewDataBinding().edOldPassword.isCanContainsChinese(false);
        getViewDataBinding().edNewPassword.isCanContainsChinese(false);
        getViewDataBinding().edConfirmPassword.isCanContainsChinese(false);
        getViewDataBinding().edOldPassword.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edNewPassword.setOnTextChangeListener(mOnTextChangeListener);
        getViewDataBinding().edConfirmPassword.setOnTextChangeListener(mOnTextChangeListener);
    }

    public void onBack(View view) {
        mCtx.finish();
    }

    public void useOldPasswordModifyNewPasswordURL() {
        // The passwords are sent untrimmed, just as the fields hold them; the failure tip shown is
        // the wrong-old-password text.
        getPresenter().useOldPasswordModifyNewPasswordURL(getViewDataBinding().edOldPassword.getContentText().toString(),
                getViewDataBinding().edNewPassword.getContentText().toString(),
                new IHttpResponseImp().context(mCtx).setTipText(mCtx.getResources().getString(R.string.password_modify_success_text),
                        mCtx.getResources().getString(R.string.old_password_wrong_text))
                                .success(new ILockHttpSuccess() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        // Keeps user_password in step with the new password, so
                                        // later reads of that key see the change.
                                        getSharedPrefsUtil().putValue("share_data",
                                                "user_password",
                                                getViewDataBinding().edNewPassword.getContentText().toString());
                                        mCtx.finish();
                                    }
                                }));
    }

    private OnTextChangeListener mOnTextChangeListener = new OnTextChangeListener() {
        @Override
        public void OnTextChange(String content) {
            // checkParams runs again on every change to any of the three fields.
            getViewDataBinding().setIsBtnEnable(checkParams());
        }
    };

    private boolean checkParams() {
        if (TextUtils.isEmpty(getViewDataBinding().edOldPassword.getContentText().toString()) ||
                !BaseUtils.isPassword(getViewDataBinding().edOldPassword.getContentText().toString())) {
            return false;
        }

        if (TextUtils.isEmpty(getViewDataBinding().edNewPassword.getContentText().toString()) ||
                !BaseUtils.isPassword(getViewDataBinding().edNewPassword.getContentText().toString())) {
            return false;
        }

        // Example: a new password of abc12345 with a confirmation of abc1234 returns false here,
        // whatever isPassword said; String.equals is exact and case-sensitive.
        if (TextUtils.isEmpty(getViewDataBinding().edNewPassword.getContentText().toString()) ||
                TextUtils.isEmpty(getViewDataBinding().edConfirmPassword.getContentText().toString()) ||
                !getViewDataBinding().edNewPassword.getContentText().toString().equals(getViewDataBinding().edConfirmPassword.getContentText().toString())) {
            return false;
        }

        return true;
    }
}
