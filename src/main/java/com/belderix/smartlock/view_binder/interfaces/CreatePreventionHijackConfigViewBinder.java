/*
 * Implements IMxViewBinder for create-prevention-hijack-config responses, with all five callbacks
 * left empty, so a request starting, succeeding or failing changes nothing on screen.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.create_prevention_hijack_config.CreatePreventionHijackConfigResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class CreatePreventionHijackConfigViewBinder implements IMxViewBinder<CreatePreventionHijackConfigResponse> {
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<CreatePreventionHijackConfigResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    /**
     * Nothing is read from response or binding here, so either may be null without effect.
     */
    @Override
    public void bindViews(CreatePreventionHijackConfigResponse response, ViewDataBinding binding) {

    }
}
