/*
 * A password setup screen that passes layout handling and submission to
 * SetupPasswordActivityProxy. It puts itself into the binding, so the layout's handlers call
 * onBack, onSubmit, onAgreeProtocol and onShowProtocol.
 */
package com.belderix.smartlock.activity.account_system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivitySetupPasswordBinding;
import com.belderix.smartlock.proxy.SetupPasswordActivityProxy;
import com.belderix.smartlock.utils.ActivityActionUtils;

public class SetupPasswordActivity extends BaseAty {

    private SetupPasswordActivityProxy mSetupPasswordActivityProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSetupPasswordActivityProxy = new SetupPasswordActivityProxy();
        // The proxy is handed this activity and the inflated binding before getViewDataBinding is
        // read on the next line.
        mSetupPasswordActivityProxy.onCreate(this, (ActivitySetupPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_setup_password));
        mSetupPasswordActivityProxy.getViewDataBinding().setSetupPasswordActivity(this);
    }

    public void onBack() {
        finish();
    }

    public void onSubmit() {
        mSetupPasswordActivityProxy.onSubmit();
    }

    /**
     * Reads the checkbox state and sets the opposite, so this handler flips the agreement box each
     * time it is called.
     */
    public void onAgreeProtocol() {
        ((ActivitySetupPasswordBinding) mSetupPasswordActivityProxy.getViewDataBinding()).cbConfirmRegister.setChecked(!((ActivitySetupPasswordBinding) mSetupPasswordActivityProxy.getViewDataBinding()).cbConfirmRegister.isChecked());
    }

    public void onShowProtocol() {
        // Hands the agreement screen's action name to ActivityActionUtils.goActivity.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.registerAgreementActivity");
    }
}
