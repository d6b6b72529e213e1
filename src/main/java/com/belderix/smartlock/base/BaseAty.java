package com.belderix.smartlock.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belderix.smartlock.application.MxLockApplication;
import com.belnedex.mvp.sp.SharedPrefsUtil;

/**
 * Base of every screen: sets mCtx and the prefs helper, keeps the screen in the application's
 * activity list while it lives and owns the loading dialog of IHttpResponseImp.
 */
public abstract class BaseAty extends AppCompatActivity {

    protected BaseAty mCtx;
    protected SharedPrefsUtil mSharedPrefsUtil;
    private ProgressDialog mWaitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        mSharedPrefsUtil = new SharedPrefsUtil(this);
        // Finishes an older instance of the same screen and appends this one, so the last entry
        // is the newest screen.
        MxLockApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        stopWaiting();
        // Only removed here: finish() on the old instance of a recreated screen would end the new
        // one, which shares its record.
        MxLockApplication.getInstance().getActivities().remove(this);
        super.onDestroy();
    }

    /**
     * Shows the loading dialog, or updates the one already showing.
     */
    public void showWaiting(String loadingText, boolean cancelable) {
        if (mWaitingDialog == null) {
            mWaitingDialog = new ProgressDialog(this);
            mWaitingDialog.setCanceledOnTouchOutside(false);
        }
        mWaitingDialog.setMessage(loadingText);
        mWaitingDialog.setCancelable(cancelable);
        if (!mWaitingDialog.isShowing()) {
            mWaitingDialog.show();
        }
    }

    public void stopWaiting() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    /**
     * Shows the soft keyboard for the field after 100 ms, once it has taken the focus.
     */
    public void showKeyBoardDelay(final EditText editText) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 100);
    }
}
