/*
 * Implements the view-binder interface for responses that report a device's bind state in SoftAP
 * mode. All five callbacks, from request start to failure, have empty bodies, so the reported
 * state is not shown or stored here.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.SoftApCheckDeviceBindStateResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

/**
 * 查看设备绑定状态
 */

public class SoftApCheckDeviceBindStateViewBinder implements IMxViewBinder<SoftApCheckDeviceBindStateResponse> {
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<SoftApCheckDeviceBindStateResponse> list) {

    }

    @Override
    public void bindViews(SoftApCheckDeviceBindStateResponse value, ViewDataBinding binding) {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void onRequestFail(String error) {

    }
}
