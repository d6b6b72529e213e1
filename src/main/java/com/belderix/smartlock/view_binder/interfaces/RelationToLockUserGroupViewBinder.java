/*
 * Implements the view-binder interface for responses to relating a user to a lock user group. Each
 * of its five callbacks (start, success, bind, find views and failure) has an empty body, so
 * nothing reaches the screen.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.relation_to_lock_user_group.RelationToLockUserGroupResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

/**
 * 关联到锁用户组
 */

public class RelationToLockUserGroupViewBinder implements IMxViewBinder<RelationToLockUserGroupResponse> {
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<RelationToLockUserGroupResponse> list) {

    }

    @Override
    public void bindViews(RelationToLockUserGroupResponse value, ViewDataBinding binding) {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void onRequestFail(String error) {

    }
}
