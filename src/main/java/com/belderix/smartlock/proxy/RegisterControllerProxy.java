/*
 * Controller for the registration layout, built on the account-system presenter, view binder and
 * model. Its init keeps the hosting BaseAty and reads the "user_name" and "user_password" entries
 * from the "share_data" preferences, with null as the default for each. Beyond the base class,
 * init is the only place where it does any work.
 */
package com.belderix.smartlock.proxy;

import android.content.Context;

import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityRegisterBinding;
import com.belderix.smartlock.presenter.AccountSytemPresenter;
import com.belderix.smartlock.view_binder.interfaces.AccountSystemViewBinder;
import com.belnedex.mvp.proxy.MxControllerProxy;

public class RegisterControllerProxy extends MxControllerProxy<ActivityRegisterBinding, AccountSytemPresenter, AccountSystemViewBinder, AccountSytemModel> {

    private BaseAty mCtx;


    public RegisterControllerProxy() {
        super(AccountSytemPresenter.class, AccountSystemViewBinder.class, AccountSytemModel.class);

    }


    @Override
    public void onCreate(Context context, ActivityRegisterBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // The cast requires the context passed to init to be a BaseAty.
        mCtx = (BaseAty) context;

        getSharedPrefsUtil().getValue("share_data", "user_name", null);
        getSharedPrefsUtil().getValue("share_data", "user_password", null);
    }
}
