/*
 * Handles account-system responses by extending IMxViewBinderImp, with every callback overridden
 * by an empty method.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.AccountSystemContentResponse;
import com.belnedex.mvp.proxy.IMxViewBinderImp;

import java.util.List;

/**
 * Each override has an empty body and makes no super call, so none of the base class's versions of
 * these callbacks run.
 */
public class AccountSystemViewBinder extends IMxViewBinderImp<AccountSystemContentResponse> {

    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<AccountSystemContentResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    @Override
    public void bindViews(AccountSystemContentResponse response, ViewDataBinding binding) {

    }
}
