/*
 * Turns the outcome of one network request into UI feedback. Fluent setters, each returning this,
 * set the loading indicator, the tip texts and optional callbacks before the object is passed on
 * as an IHttpResponse. onStart shows a waiting indicator on the BaseAty given through context().
 * onSuccess, onFailure and onError each run their matching callback and then the finish callback
 * with a ResultType. They then close the indicator and show a toast. Toasts and resource lookups
 * use getContext(), which falls back to the application instance when no activity was set.
 */
package com.belderix.smartlock.interfaces.imp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.home.HomeActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpError;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFail;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

public class IHttpResponseImp implements IHttpResponse {

    /**
     * Empty by default, so onSuccess shows no toast unless setTipText supplies a non-empty value.
     */
    private String mSuccessMsg = "";
    /**
     * Read by onFailure for code 11040 and for codes with no dedicated message; when empty, a
     * resource string is shown instead.
     */
    private String mFailMsg = "";
    private String mLoadingText = "加载中...";
    private boolean mIsCancelableLoading = true;
    private boolean mIsShowLoading = true;
    /**
     * Activity that hosts the waiting indicator and the 17014 dialog; it stays null unless
     * context() is called.
     */
    private BaseAty mCtx;
    private ILockHttpSuccess mILockHttpSuccess;
    private ILockHttpFail mILockHttpFail;
    private ILockHttpError mILockHttpError;
    private ILockHttpFinish mILockHttpFinish;

    public IHttpResponseImp context(BaseAty context) {
        mCtx = context;
        return this;
    }

    public Context getContext() {
        // Falls back to the application instance when no activity was set, so toasts and resources
        // still resolve. Showing or stopping the indicator still needs the activity itself.
        return mCtx != null ? mCtx : MxLockApplication.getInstance();
    }

    public IHttpResponseImp isCancelableLoading(boolean isCancelable) {
        mIsCancelableLoading = isCancelable;
        return this;
    }

    public IHttpResponseImp isShowLoading(boolean isShowLoading) {
        mIsShowLoading = isShowLoading;
        return this;
    }

    public IHttpResponseImp loadText(String loading) {
        mLoadingText = loading;
        return this;
    }

    /**
     * @param successTip 成功提示
     * @param failTip 失败提示
     */
    public IHttpResponseImp setTipText(String successTip, String failTip) {
        mSuccessMsg = successTip;
        mFailMsg = failTip;
        return this;
    }

    public IHttpResponseImp success(ILockHttpSuccess success) {
        mILockHttpSuccess = success;
        return this;
    }

    public IHttpResponseImp fail(ILockHttpFail fail) {
        mILockHttpFail = fail;
        return this;
    }

    public IHttpResponseImp error(ILockHttpError error) {
        mILockHttpError = error;
        return this;
    }

    public IHttpResponseImp finish(ILockHttpFinish finish) {
        mILockHttpFinish = finish;
        return this;
    }

    public String getFailMsg() {
        // Turns null into "", so callers can test the value with TextUtils.isEmpty without a null
        // check.
        return mFailMsg != null && !"".equals(mFailMsg) ? mFailMsg : "";
    }

    public String getSuccessMsg() {
        return mSuccessMsg != null && !"".equals(mSuccessMsg) ? mSuccessMsg : "";
    }


    @Override
    public void onStart() {
        // The instanceof test decides whether mCtx may be used; with no activity set, getContext()
        // returns the application instance instead. The indicator also needs mIsShowLoading to be
        // true.
        if (getContext() != null && getContext() instanceof BaseAty) {
            if (mIsShowLoading) {
                mCtx.showWaiting(mLoadingText, mIsCancelableLoading);
            }
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        // Order: success callback, then finish callback with the same JSON result, then the
        // optional toast, then stopWaiting. The indicator is therefore still up while the
        // callbacks run.
        if (mILockHttpSuccess != null) {
            mILockHttpSuccess.onSuccess(result);
        }
        if (mILockHttpFinish != null) {
            mILockHttpFinish.onFinish(ILockHttpFinish.ResultType.Success, result);
        }
        if (!TextUtils.isEmpty(getSuccessMsg())) {
            BaseUtils.showShortToast(getContext(), getSuccessMsg());
        }
        stopWaiting();
    }

    private void stopWaiting() {
        // Uses the same guard as onStart, so the stop call only reaches mCtx when an activity
        // context was set.
        if (getContext() instanceof BaseAty) {
            mCtx.stopWaiting();
        }
    }

    @Override
    public void onFailure(int resultCode, String errMsg) {
        if (mILockHttpFail != null) {
            mILockHttpFail.onFailure(resultCode ,errMsg);
        }
        if (mILockHttpFinish != null) {
            // Failure passes null as the result to the finish callback, as onError does.
            mILockHttpFinish.onFinish(ILockHttpFinish.ResultType.Fail, null);
        }
        // The indicator is closed before any toast or dialog, unlike onSuccess, where it is closed
        // last.
        stopWaiting();
        // Each listed code maps to a fixed resource string; only 11040 lets the fail text from
        // setTipText replace its default. For example, 11040 with failTip "" shows
        // password_wrong_text, while failTip "Bad PIN" shows "Bad PIN".
        if (resultCode == 11040) {
            String showTip = !TextUtils.isEmpty(getFailMsg()) ? getFailMsg() : getContext().getResources().getString(R.string.password_wrong_text);
            BaseUtils.showShortToast(getContext(), showTip);
        } else if (resultCode == 11024) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.phone_num_unregister_text));
        } else if (resultCode == 11050) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.verification_code_expire_text));
        } else if (resultCode == 11029) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.phone_num_registered_text));
        } else if (resultCode == 11041) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.old_and_new_passwords_can_not_be_the_same_text));
        } else if (resultCode == 17014) {
            // Opens a non-cancelable one-button dialog on mCtx. Confirming it starts the activity
            // registered for this intent action, then finishes each tracked activity that is not a
            // HomeActivity.
            DialogUtils.oneButtonDialog(mCtx, false, getContext().getResources().getString(R.string.sure_text), getContext().getResources().getString(R.string.the_device_has_been_unbound_text), new DialogUtils.OnOneBtnDialogListener() {
                @Override
                public void onSure(String content) {
                    Intent intent = new Intent();
                    intent.setAction("com.belderix.smartlock.homeActivity");
                    getContext().startActivity(intent);
                    for (Activity activity : MxLockApplication.getInstance().getActivities()) {
                        if (!(activity instanceof HomeActivity)) {
                            MxLockApplication.getInstance().finishActivity(activity);
                        }
                    }
                }

            });
        } else if (resultCode == 17016) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.auth_code_wrong_expire_tip_text));
        } else if (resultCode == 17017) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.auth_code_wrong_up_to_the_user_limit_tip_text));
        } else if (resultCode == 10100) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.rpc_failed_to_push_mqtt_message_text));
        } else if (resultCode == 25200) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.remote_open_lock_id_is_invalid_text));
        } else if (resultCode == 10404) {
            // no tip for this code
        } else if (resultCode == 25050) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.mobile_number_already_exists_add_failure_text));
        } else if (resultCode == 25051) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.mobile_numbers_exceeds_the_limit_text));
        } else if (resultCode == 25100) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.lock_users_non_existent_text));
        } else if (resultCode == 25101) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.lock_group_non_existent_text));
        } else if (resultCode == 25001) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.short_rent_password_create_fail_the_expiration_time_needs_to_be_after_the_effective_time_tip_text));
        } else if (resultCode == 25002) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.loop_password_create_fail_the_expiration_time_needs_to_be_after_the_effective_time_tip_text));
        } else if (resultCode == 25003) {
            BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.once_password_create_fail_tip_text));
        } else if (resultCode != 10401) {
            if (!TextUtils.isEmpty(getFailMsg())) {
                BaseUtils.showShortToast(getContext(), getFailMsg());
            } else {
                BaseUtils.showShortToast(getContext(), String.format(getContext().getResources().getString(R.string.server_returns_exception_text), String.valueOf(resultCode)));
            }
        }
    }

    @Override
    public void onError() {
        if (mILockHttpError != null) {
            mILockHttpError.onError();
        }
        if (mILockHttpFinish != null) {
            mILockHttpFinish.onFinish(ILockHttpFinish.ResultType.Error, null);
        }
        stopWaiting();
        // onError gets no code or message, so the toast is always the net_exception_text resource.
        BaseUtils.showShortToast(getContext(), getContext().getResources().getString(R.string.net_exception_text));
    }
}
