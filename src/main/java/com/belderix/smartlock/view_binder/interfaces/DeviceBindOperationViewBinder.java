/*
 * Implements IMxViewBinder for device bind operation responses, leaving all five callbacks as
 * empty methods, so nothing reacts to the request or its result.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.DeviceBindOperationResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class DeviceBindOperationViewBinder implements IMxViewBinder<DeviceBindOperationResponse> {

    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<DeviceBindOperationResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    /**
     * Neither response nor binding is used, so no view changes when this is called.
     */
    @Override
    public void bindViews(DeviceBindOperationResponse response, ViewDataBinding binding) {

    }
}
