/*
 * Implements IMxViewBinder for delete-lock-user-group responses, and every callback has an empty
 * body, so binding or request events do nothing here.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.delete_lock_user_group.DeleteLockUserGroupResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class DeleteLockUserGroupViewBinder implements IMxViewBinder<DeleteLockUserGroupResponse> {

    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    /**
     * The response list is ignored, so an empty or null list makes no difference.
     */
    @Override
    public void onRequestSucc(List<DeleteLockUserGroupResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    @Override
    public void bindViews(DeleteLockUserGroupResponse response, ViewDataBinding binding) {

    }
}
