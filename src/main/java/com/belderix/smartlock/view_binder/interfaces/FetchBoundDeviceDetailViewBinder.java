/*
 * Implements IMxViewBinder for device detail responses, with every callback empty, so this class
 * binds no views and ignores request events.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.DeviceDetailResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class FetchBoundDeviceDetailViewBinder implements IMxViewBinder<DeviceDetailResponse> {
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    /**
     * The response list is ignored whether it is empty, null or full.
     */
    @Override
    public void onRequestSucc(List<DeviceDetailResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    @Override
    public void bindViews(DeviceDetailResponse response, ViewDataBinding binding) {

    }
}
