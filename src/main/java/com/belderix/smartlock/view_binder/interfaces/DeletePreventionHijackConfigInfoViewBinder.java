/*
 * Implements IMxViewBinder for delete-prevention-hijack-config responses, with every callback an
 * empty method, so no view is found, bound or updated by this class.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.delete_prevention_hijack_config.DeletePreventionHijackConfigInfoResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class DeletePreventionHijackConfigInfoViewBinder implements IMxViewBinder<DeletePreventionHijackConfigInfoResponse> {
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<DeletePreventionHijackConfigInfoResponse> responses) {

    }

    /**
     * The error message is not read or shown anywhere in this binder.
     */
    @Override
    public void onRequestFail(String errorMessage) {

    }

    @Override
    public void bindViews(DeletePreventionHijackConfigInfoResponse response, ViewDataBinding binding) {

    }
}
