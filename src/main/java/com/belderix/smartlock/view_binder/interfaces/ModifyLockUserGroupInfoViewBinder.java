/*
 * Implements IMxViewBinder for modify-lock-user-group-info responses, with all five callbacks left
 * empty, so no views are found, filled or updated by this class.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.modify_lock_user_group_info.ModifyLockUserGroupInfoResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class ModifyLockUserGroupInfoViewBinder implements IMxViewBinder<ModifyLockUserGroupInfoResponse> {
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<ModifyLockUserGroupInfoResponse> responses) {

    }

    /**
     * The error message is discarded without being shown.
     */
    @Override
    public void onRequestFail(String errorMessage) {

    }

    @Override
    public void bindViews(ModifyLockUserGroupInfoResponse response, ViewDataBinding binding) {

    }
}
