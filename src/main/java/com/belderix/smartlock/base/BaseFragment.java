/*
 * Base fragment that gives subclasses a preferences helper and a typed reference to the host
 * activity, both set in onCreate.
 */
package com.belderix.smartlock.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.belnedex.mvp.sp.SharedPrefsUtil;

public class BaseFragment extends Fragment {

    protected SharedPrefsUtil mSharedPrefsUtil;
    protected BaseAty mCtx;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPrefsUtil = new SharedPrefsUtil(getActivity());
        // The host must be a BaseAty or this cast throws ClassCastException.
        mCtx = (BaseAty) getActivity();
    }


}
