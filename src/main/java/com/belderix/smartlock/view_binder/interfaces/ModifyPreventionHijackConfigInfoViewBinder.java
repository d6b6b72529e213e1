/*
 * Implements IMxViewBinder for modify-prevention-hijack-config-info responses, and each callback
 * has an empty body, so request results never reach the screen through this class.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.ModifyPreventionHijackConfigInfoResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class ModifyPreventionHijackConfigInfoViewBinder implements IMxViewBinder<ModifyPreventionHijackConfigInfoResponse> {
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    /**
     * The response list is ignored, whatever its size.
     */
    @Override
    public void onRequestSucc(List<ModifyPreventionHijackConfigInfoResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    @Override
    public void bindViews(ModifyPreventionHijackConfigInfoResponse response, ViewDataBinding binding) {

    }
}
