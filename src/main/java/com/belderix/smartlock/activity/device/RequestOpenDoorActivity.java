/*
 * Handles an incoming remote open-lock request: the admin accepts it with a password or rejects
 * it, and the screen then shows whether the lock opened. onCreate parses the request JSON from the
 * intent and starts a countdown on btnRemoteOpenLock. That countdown's state reports go to
 * onTimerState, where state 1 polls the request status and state 2 closes the screen. To accept,
 * the admin goes through onReceiveOpenLock and its password dialog, which encrypts the password
 * and hands it to startOpenLock. The first final status returned by polling sets
 * mIsHasOpenLockResult. Depending on mIsSureBtnClicked, it then shows the success or failure
 * panel, or closes the screen with a cancelled notice. These two flags are the state shared
 * between the dialog path and the polling path.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.http.entity.BaseBean;
import com.belderix.model_imp.content.model.remote_open_lock.AdminRemoteOpenLockModel;
import com.belderix.model_imp.content.model.remote_open_lock.QueryRemoteOpenLockStateModel;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockResponse;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockStateResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityRequestOpenDoorBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.RemoteOpenLockUtils;
import com.belderix.smartlock.widget.CountDownButton;
import com.belderix.smartlock.widget.LVCircularRing;
import com.belderix.utils.BaseUtils;

import java.util.List;

import org.json.JSONObject;

public class RequestOpenDoorActivity extends BaseAty {
    private ActivityRequestOpenDoorBinding mActivityRequestOpenDoorBinding;
    /**
     * Shown in full-width brackets on the retry button text by onOpenLockFailed.
     */
    private int mRetryCount = 0;
    /** 是否点击确定按钮 */
    private boolean mIsSureBtnClicked = false;
    /** 已获取到开锁结果？ */
    private boolean mIsHasOpenLockResult = false;
    /** 远程开锁数据 */
    private QueryRemoteOpenLockResponse mQueryRemoteOpenLockResponse;
    /** 远程开锁请求Id */
    private String mRemoteId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityRequestOpenDoorBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_open_door);
        mActivityRequestOpenDoorBinding.setRequestOpenDoorActivity(this);
        // If the intent is missing, an empty string is parsed instead, so
        // mQueryRemoteOpenLockResponse may be null. Every later read of it checks for null and
        // falls back to an empty string.
        mQueryRemoteOpenLockResponse = JSON.parseObject((getIntent() != null ? getIntent().getStringExtra("remote_open_lock_response") : ""), QueryRemoteOpenLockResponse.class);
        // The remote id is kept as a string because the accept, reject and status calls all take
        // it in that form; it is empty when no response was parsed.
        mRemoteId = (null != mQueryRemoteOpenLockResponse ? String.valueOf(mQueryRemoteOpenLockResponse.getRemote_id()) : "");
        mActivityRequestOpenDoorBinding.lvCircularring.setStartColor(getResources().getColor(R.color.color_4FA8F1));
        mActivityRequestOpenDoorBinding.lvCircularring.setEndColor(getResources().getColor(R.color.color_transparent));
        mActivityRequestOpenDoorBinding.tvOpenLockState.setText(getResources().getString(R.string.in_request_open_lock_text));
        // The countdown both limits how long the request waits and drives polling, since its state
        // reports, registered just below, go to onTimerState. It is started with 10 steps of 1000
        // ms, labelled with the remote-open text plus a full-width bracket and an "s）" suffix.
        mActivityRequestOpenDoorBinding.btnRemoteOpenLock.startTimer(10, 1000, getResources().getString(R.string.remote_open_door_text) + "（", "s）", "", true);
        mActivityRequestOpenDoorBinding.lvCircularring.startAnim(LVCircularRing.DEFAULT_SWEEPANGLE);
        mActivityRequestOpenDoorBinding.btnRemoteOpenLock.setOnTimerStateListener(this::onTimerState);
        // The request panel with the accept and reject controls stays visible until startOpenLock
        // hides it.
        mActivityRequestOpenDoorBinding.rlReceiveOpenLockRequest.setVisibility(View.VISIBLE);
        mActivityRequestOpenDoorBinding.tvDeviceAlias.setText((null != mQueryRemoteOpenLockResponse ? mQueryRemoteOpenLockResponse.getDevice_alias() : ""));
    }

    private void startOpenLock(String password) {
        mActivityRequestOpenDoorBinding.rlReceiveOpenLockRequest.setVisibility(View.GONE);
        mActivityRequestOpenDoorBinding.lvCircularring.setStartColor(getResources().getColor(R.color.color_4FA8F1));
        mActivityRequestOpenDoorBinding.lvCircularring.setEndColor(getResources().getColor(R.color.color_transparent));
        mActivityRequestOpenDoorBinding.tvOpenLockState.setText(getResources().getString(R.string.open_lock_verify_success_text));
        mActivityRequestOpenDoorBinding.lvCircularring.startAnim(LVCircularRing.DEFAULT_SWEEPANGLE);
        /** 接受远程开锁请求 */
        new AdminRemoteOpenLockModel().acceptOpenLockRequest((null != mQueryRemoteOpenLockResponse ? mQueryRemoteOpenLockResponse.getDevice_key() : ""), password, mRemoteId,
                new IHttpResponseImp().context(mCtx).setTipText("", getResources().getString(R.string.remote_open_door_fail_text))
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                BaseBean baseBean = JSON.parseObject(jsonObject.toString(), BaseBean.class);
                                // A null bean leaves everything as it is, and the running
                                // countdown continues.
                                if (null != baseBean) {
                                    // Code 0 means the server took the password, so the countdown
                                    // restarts from 10 steps. This gives polling a fresh window to
                                    // see the lock's result instead of using only the time left
                                    // over from the request phase.
                                    if ("0".equals(baseBean.getCode())) {
                                        /** 重新开始请求倒计时 */
                                        mActivityRequestOpenDoorBinding.btnRemoteOpenLock.cancelTimer();
                                        mActivityRequestOpenDoorBinding.btnRemoteOpenLock.startTimer(10, 1000, getResources().getString(R.string.remote_open_door_text) + "（", "s）", "", true);
                                    } else if ("10100".equals(baseBean.getCode())) {
                                        BaseUtils.showShortToast(mCtx, baseBean.getMessage());
                                    } else if ("10150".equals(baseBean.getCode())) {
                                        BaseUtils.showShortToast(mCtx, baseBean.getMessage());
                                    } else {
                                        BaseUtils.showShortToast(mCtx, getResources().getString(R.string.remote_open_door_fail_text));
                                    }
                                }
                            }
                        }));
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * 开锁成功
     */
    public void onOpenLockSuccess() {
        // The listener is set before startTimer so that this countdown's end report, state 2, is
        // caught; the screen then closes one second later through delayFinishActivity.
        mActivityRequestOpenDoorBinding.btnBackMain.setOnTimerStateListener(new CountDownButton.OnTimerStateListener() {
            @Override
            public void onTimerState(int state) {
                if (2 == state) {
                    /** 延时1S关闭页面 */
                    ActivityActionUtils.delayFinishActivity(mCtx, 1000);
                }
            }
        });
        // Counts 3 steps of 1000 ms with the back-to-main label, and shows the same label alone
        // once the count ends.
        mActivityRequestOpenDoorBinding.btnBackMain.startTimer(3, 1000, getResources().getString(R.string.back_main_page_text) + "（", "s）", getResources().getString(R.string.back_main_page_text), false);
        mActivityRequestOpenDoorBinding.rlOpenLockSuccess.setVisibility(View.VISIBLE);
        mActivityRequestOpenDoorBinding.rlOpenLockFailed.setVisibility(View.GONE);
        mActivityRequestOpenDoorBinding.rlOpenLockFailedExit.setVisibility(View.GONE);
        mActivityRequestOpenDoorBinding.rlReceiveOpenLockRequest.setVisibility(View.GONE);
        mActivityRequestOpenDoorBinding.tvOpenLockState.setText(getResources().getString(R.string.verify_success_text));
        /** 渐变色开始色与结束色保持一致 */
        mActivityRequestOpenDoorBinding.lvCircularring.setStartColor(getResources().getColor(R.color.color_56AAFF));
        mActivityRequestOpenDoorBinding.lvCircularring.setEndColor(getResources().getColor(R.color.color_56AAFF));
        // stopAnim(360f) stops the ring as a full circle, here drawn in one solid colour.
        mActivityRequestOpenDoorBinding.lvCircularring.stopAnim(360f);
    }

    /**
     * 开锁失败
     */
    public void onOpenLockFailed() {
        // Follows the same pattern as onOpenLockSuccess: a 3-step exit countdown whose end report
        // closes the screen after one second.
        mActivityRequestOpenDoorBinding.btnOpenLockFailedExit.setOnTimerStateListener(new CountDownButton.OnTimerStateListener() {
            @Override
            public void onTimerState(int state) {
                if (2 == state) {
                    /** 延时1S关闭页面 */
                    ActivityActionUtils.delayFinishActivity(mCtx, 1000);
                }
            }
        });
        mActivityRequestOpenDoorBinding.btnOpenLockFailedExit.startTimer(3, 1000, getResources().getString(R.string.exit_text) + "（", "s）", getResources().getString(R.string.exit_text), false);
        // For example, a count of 0 gives the retry label followed by "（0）".
        mActivityRequestOpenDoorBinding.btnRetryOpenLock.setText(getResources().getString(R.string.retry_text) + "（" + mRetryCount + "）");
        mActivityRequestOpenDoorBinding.rlOpenLockSuccess.setVisibility(View.GONE);
        // Of the result panels, only rlOpenLockFailedExit is shown; rlOpenLockFailed stays hidden
        // along with the success and request panels.
        mActivityRequestOpenDoorBinding.rlOpenLockFailed.setVisibility(View.GONE);
        mActivityRequestOpenDoorBinding.rlOpenLockFailedExit.setVisibility(View.VISIBLE);
        mActivityRequestOpenDoorBinding.rlReceiveOpenLockRequest.setVisibility(View.GONE);
        mActivityRequestOpenDoorBinding.tvOpenLockState.setText(getResources().getString(R.string.open_lock_failed_text));
        mActivityRequestOpenDoorBinding.lvCircularring.setStartColor(getResources().getColor(R.color.color_EB4464));
        mActivityRequestOpenDoorBinding.lvCircularring.setEndColor(getResources().getColor(R.color.color_EB4464));
        mActivityRequestOpenDoorBinding.lvCircularring.stopAnim(360f);
    }

    /**
     * 返回主页
     */
    public void onBackMain() {
        finish();
    }

    /**
     * 重试
     */
    public void onRetry() {

    }

    /**
     * 取消开锁
     */
    public void onCancelOpenLock() {
        /** 取消倒计时 */
        mActivityRequestOpenDoorBinding.btnRemoteOpenLock.cancelTimer();
        // The countdown was cancelled just above, so it sends no further polls or close reports.
        // The reject is sent without a loading dialog, and finish runs right after sending it, not
        // from its callback.
        new AdminRemoteOpenLockModel().rejectOpenLockRequest((null != mQueryRemoteOpenLockResponse ? mQueryRemoteOpenLockResponse.getDevice_key() : ""), mRemoteId,
                new IHttpResponseImp().context(mCtx).isShowLoading(false));
        finish();
    }

    /**
     * 接听开锁
     */
    public void onReceiveOpenLock() {
        // Cancelling the password dialog goes to onCancelOpenLock, so it rejects the request
        // exactly like the reject control.
        DialogUtils.inputLockAdminPasswordDialog(this, false, new DialogUtils.OnDialogListener() {
            @Override
            public void onSure(String password) {
                // Set before the password is sent. From then on, a countdown end is reported as a
                // password-check timeout, and a final status is shown as success or failure
                // instead of as a remote cancel.
                mIsSureBtnClicked = true;
                // The MAC is derived from the payload identifier and the remote id. getIndentifier
                // is used when non-null, otherwise getIdentifier; an empty identifier is used when
                // there is no response or payload.
                String mac = RemoteOpenLockUtils.getMac((null != mQueryRemoteOpenLockResponse && null != mQueryRemoteOpenLockResponse.getPayload() ? (
                        null != mQueryRemoteOpenLockResponse.getPayload().getIndentifier() ? mQueryRemoteOpenLockResponse.getPayload().getIndentifier() :
                                mQueryRemoteOpenLockResponse.getPayload().getIdentifier()) : ""), mRemoteId);
                // startOpenLock receives only the password encrypted with that MAC, never the
                // typed text.
                String encryptOpenLockPassword = RemoteOpenLockUtils.encryptOpenLockPassword(password, mac);
                startOpenLock(encryptOpenLockPassword);
            }

            @Override
            public void onCancel() {
                onCancelOpenLock();
            }
        });
    }

    public void onTimerState(int state) {
        // State 2 means the countdown ran out. A toast reports a password-check timeout only when
        // the admin accepted and no final status has arrived; either way the screen closes.
        if (2 == state) {
            /** 点击了确定按钮，但是超时未获取到开锁结果 */
            if (mIsSureBtnClicked && !mIsHasOpenLockResult) {
                BaseUtils.showShortToast(mCtx, getResources().getString(R.string.remote_open_lock_password_check_timeout_text));
                this.finish();
            } else {
                this.finish();
            }
        } else if (1 == state) {
            /** 开始请求开锁状态 */
            QueryRemoteOpenLockStateModel queryRemoteOpenLockStateModel = new QueryRemoteOpenLockStateModel();
            queryRemoteOpenLockStateModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<QueryRemoteOpenLockStateResponse>() {
                @Override
                public void onResponseToBean(List<QueryRemoteOpenLockStateResponse> list) {
                    QueryRemoteOpenLockStateResponse queryRemoteOpenLockStateResponse = list.get(0);
                    // Status 5 or 1 is treated as final; any other status, or a null first
                    // element, is ignored for this reply.
                    if (null != queryRemoteOpenLockStateResponse && (5 == queryRemoteOpenLockStateResponse.getStatus() || 1 == queryRemoteOpenLockStateResponse.getStatus())) {
                        /** 已获取到开锁结果则不再处理 */
                        if (mIsHasOpenLockResult) {
                            return;
                        } else {
                            mIsHasOpenLockResult = true;
                        }
                        /** 取消请求开锁状态 */
                        mActivityRequestOpenDoorBinding.btnRemoteOpenLock.cancelTimer();
                        // If the admin accepted, getResult picks the success or the failure panel.
                        // If not, a final status here means the remote side ended the request, so
                        // a toast says it was cancelled and the screen closes.
                        if (mIsSureBtnClicked) {
                            /** 隐藏 远程开锁按钮 */
                            mActivityRequestOpenDoorBinding.btnRemoteOpenLock.setVisibility(View.INVISIBLE);
                            if (queryRemoteOpenLockStateResponse.getResult()) {
                                /** 开锁成功 */
                                onOpenLockSuccess();
                            } else {
                                /** 开锁失败 */
                                onOpenLockFailed();
                            }
                        } else {
                            /** 提示远程用户已取消开锁 */
                            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.remote_open_lock_cancelled_text));
                            finish();
                        }
                    }
                }
            });
            // Polls with the device key and remote id, with the loading dialog turned off.
            queryRemoteOpenLockStateModel.queryRemoteOpenLockState(
                    (null != mQueryRemoteOpenLockResponse ? mQueryRemoteOpenLockResponse.getDevice_key() : ""), mRemoteId,
                    new IHttpResponseImp().context(mCtx).isShowLoading(false)
            );
        }
    }
}
