/*
 * Implements IMxViewBinder for modify-device-info responses, and every callback is an empty
 * method, so request events and binding have no effect here.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.ModifyDeviceInfoResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class ModifyDeviceInfoViewBinder implements IMxViewBinder<ModifyDeviceInfoResponse> {
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<ModifyDeviceInfoResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    /**
     * Neither argument is read, so null values cause nothing.
     */
    @Override
    public void bindViews(ModifyDeviceInfoResponse response, ViewDataBinding binding) {

    }
}
