/*
 * Collects and submits a time-limited recurring password for one lock. The layout calls the public
 * methods through data binding. The three selection methods open dialogs whose callbacks store the
 * loop model and the start and stop hours in fields and update their labels. onAddPassword checks
 * those fields and the typed password, then sends them. When the parsed response arrives, the
 * listener opens the share screen and resets the form a second later through initUI.
 */
package com.belderix.smartlock.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.model_imp.content.model.temp_password.TemporaryPasswordModel;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseFragment;
import com.belderix.smartlock.databinding.FragmentTempPasswordCycleBinding;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.utils.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 限时循环密码（密码只在设定的时间周期生效）
 */

public class TempPasswordCycleFragment extends BaseFragment {

    private FragmentTempPasswordCycleBinding mFragmentTempPasswordCycleBinding;

    private String mDeviceKey = "";

    /**
     * Whole hours parsed from the time dialogs, defaulting to 0; a stop hour below the start hour
     * is rejected, while equal hours are allowed.
     */
    private int mStartHour = 0;// 开始时间
    private int mStopHour = 0;// 结束时间
    /**
     * Loop model code; LockConfigInfoUtils converts between this code and its display name in both
     * directions.
     */
    private int mLoopModel = 0;// 周期类型

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The device key is read before initUI so it is in place before any submit.
        Bundle arguments = getArguments();
        mDeviceKey = arguments.getString("device_id");
        mFragmentTempPasswordCycleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_password_cycle, container, false);
        mFragmentTempPasswordCycleBinding.setTempPasswordCycleFragment(this);
        initUI();
        return mFragmentTempPasswordCycleBinding.getRoot();
    }

    private void initUI() {
        // Resets the fields and their labels together so what is shown always matches what will be
        // sent; "00" is the text for hour 0. Runs on view creation and again after a password is
        // created.
        mStartHour = 0;// 开始时间
        mStopHour = 0;// 结束时间
        mLoopModel = 0;// 周期类型
        mFragmentTempPasswordCycleBinding.etInfo.setText("");
        mFragmentTempPasswordCycleBinding.tvCycleType.setText(LockConfigInfoUtils.getLoopModelName(mCtx, mLoopModel));
        mFragmentTempPasswordCycleBinding.tvInOperationTime.setText(String.format(getResources().getString(R.string.time_show_text), "00"));
        mFragmentTempPasswordCycleBinding.tvExpireTime.setText(String.format(getResources().getString(R.string.time_show_text), "00"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 添加密码
     */
    public void onAddPassword() {
        // Input is trimmed, so a password made only of spaces counts as empty.
        String mPassword = mFragmentTempPasswordCycleBinding.etInfo.getText().toString().trim();
        if ("".equals(mPassword)) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.temp_password_single_input_tip_text));
            return;
        }
        // For example start 20 and stop 8 fails here, so a period that crosses midnight cannot be
        // entered.
        if (mStopHour < mStartHour) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.short_rent_password_create_fail_tip_text));
            return;
        }
        TemporaryPasswordModel mTemporaryPasswordModel = new TemporaryPasswordModel();
        // The parsed response goes to the listener below, while the success and failure tips come
        // from IHttpResponseImp.
        mTemporaryPasswordModel.setResponseToBeanListener(mIMxModelResponseToBeanListener);
        mTemporaryPasswordModel.loopPassword(mDeviceKey, mPassword, mStartHour, mStopHour, mLoopModel,
                new IHttpResponseImp().context(mCtx).setTipText(getResources().getString(R.string.password_create_success_text),
                        getResources().getString(R.string.password_create_fail_text)));
    }

    private IMxModelResponseToBeanListener mIMxModelResponseToBeanListener = new IMxModelResponseToBeanListener<TemporaryPasswordContentResponse>() {

        @Override
        public void onResponseToBean(List<TemporaryPasswordContentResponse> responses) {
            // Only the first element is used; a null or empty result or a null first item means no
            // navigation and no reset.
            if (responses != null && !responses.isEmpty() && responses.get(0) != null) {
                TemporaryPasswordContentResponse contentResponse = responses.get(0);
                Map<String, String> mData = new HashMap<>();
                // The share screen gets the whole response serialized to JSON under one string
                // key.
                mData.put("TemporaryPasswordContentResponse", JSON.toJSONString(contentResponse));
                ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.shareTemporaryPassworActivity", mData);
                // 跳转分享页后延时重置输入界面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initUI();
                    }
                }, 1000);
            }
        }
    };

    /**
     * 获取循环周期
     */
    public void onSelectWeek() {
        // The current model's name is passed as the preset; only column 0 is handled.
        DialogUtils.selectCyclePasswordWeek(mCtx, new String[]{LockConfigInfoUtils.getLoopModelName(mCtx, mLoopModel)}, new DialogUtils.OnSelectVisitorPasswordCallback() {
            @Override
            public void onItemCallback(int index, String value) {
                if (index == 0) {
                    mLoopModel = LockConfigInfoUtils.getLoopModel(mCtx, value);
                    mFragmentTempPasswordCycleBinding.tvCycleType.setText(value);
                }
            }
        });
    }

    /**
     * 开始时间
     */
    public void onInOperationTime() {
        DialogUtils.selectCyclePasswordTime(mCtx, new String[]{BaseUtils.getTimeString(String.valueOf(mStartHour))}, getResources().getString(R.string.in_operation_time_text), new DialogUtils.OnSelectVisitorPasswordCallback() {
            @Override
            public void onItemCallback(int index, String value) {
                if (index == 0) {
                    // The dialog value must be a numeric string, or Integer.parseInt throws.
                    mStartHour = Integer.parseInt(value);
                    mFragmentTempPasswordCycleBinding.tvInOperationTime.setText(String.format(getResources().getString(R.string.time_show_text), value));
                }
            }
        });
    }

    /**
     * 结束时间
     */
    public void onExpireTime() {
        // The same dialog as for the start hour, preset to the current stop hour and titled with
        // the expire-time text.
        DialogUtils.selectCyclePasswordTime(mCtx, new String[]{BaseUtils.getTimeString(String.valueOf(mStopHour))}, getResources().getString(R.string.expire_time_text), new DialogUtils.OnSelectVisitorPasswordCallback() {
            @Override
            public void onItemCallback(int index, String value) {
                if (index == 0) {
                    mStopHour = Integer.parseInt(value);
                    mFragmentTempPasswordCycleBinding.tvExpireTime.setText(String.format(getResources().getString(R.string.time_show_text), value));
                }
            }
        });
    }
}
