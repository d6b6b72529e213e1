/*
 * Hosts the device model list. The layout is bound here, while list handling is delegated to
 * SelectDeviceModelProxy, which gets the recycler view at construction and the whole binding in
 * its onCreate.
 */
package com.belderix.smartlock.activity.config_net;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivitySelectDeviceModelBinding;
import com.belderix.smartlock.proxy.SelectDeviceModelProxy;

public class SelectDeviceModelActivity extends BaseAty{

    private SelectDeviceModelProxy mSelectDeviceModelProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectDeviceModelBinding mActivitySelectDeviceModelBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_device_model);
        mSelectDeviceModelProxy = new SelectDeviceModelProxy(mActivitySelectDeviceModelBinding.ryDeviceModelList);
        mSelectDeviceModelProxy.onCreate(mCtx, mActivitySelectDeviceModelBinding);
        // The binding is read back from the proxy after its onCreate to register this activity as
        // the layout's handler variable.
        mSelectDeviceModelProxy.getViewDataBinding().setSelectDeviceModelActivity(SelectDeviceModelActivity.this);
    }

}
