/*
 * Implements the view-binder interface for responses to removing a user's relation to a lock user
 * group. All five callbacks, covering start, success, binding, finding views and failure, have
 * empty bodies, so results and errors leave the UI unchanged.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.remove_relation_lock_user_group.RemoveRelationLockUserGroupResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

/**
 * 移除关联到锁用户组
 */

public class RemoveRelationLockUserGroupViewBinder implements IMxViewBinder<RemoveRelationLockUserGroupResponse> {
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<RemoveRelationLockUserGroupResponse> list) {

    }

    @Override
    public void bindViews(RemoveRelationLockUserGroupResponse value, ViewDataBinding binding) {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void onRequestFail(String error) {

    }
}
