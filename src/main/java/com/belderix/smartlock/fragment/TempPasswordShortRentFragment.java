/*
 * Collects a note, a start day and an end day for a short-rent temporary password, checks them,
 * and asks TemporaryPasswordModel to create it for the device key taken from the fragment
 * arguments. The two times are kept as numeric strings in mStartTime and mStopTime. initUI sets
 * both to the current moment, and the two picker callbacks overwrite them when the user confirms a
 * day. onAddPassword validates the form and sends the request with mIMxModelResponseToBeanListener
 * attached. That listener opens the share page with the first result and then, a second later,
 * runs initUI again to reset the form.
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.model_imp.content.model.temp_password.TemporaryPasswordModel;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseFragment;
import com.belderix.smartlock.databinding.FragmentTempPasswordShortRentBinding;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.FetchBoundDeviceListPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.BaseUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TempPasswordShortRentFragment extends BaseFragment {
    private FetchBoundDeviceListPresenter        mFetchBoundDeviceListPresenter;
    private FragmentTempPasswordShortRentBinding mFragmentTempPasswordShortRentBinding;
    /**
     * Filled from the "device_id" argument in onCreateView; a bundle without that key leaves it
     * null rather than this empty default.
     */
    private String                               mDeviceKey                    = "";

    /**
     * Both times hold BaseUtils.getDateTimeToSecond output as decimal text, and onAddPassword and
     * the pickers read them with Long.parseLong, so they must stay numeric once initUI has run.
     */
    private String  mStartTime         = "";
    private String  mStopTime          = "";

    /**
     * The fragment must be created with an arguments bundle, because getArguments() is
     * dereferenced directly below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //第一步，首先获取数据
        mDeviceKey = getArguments().getString("device_id");

        //第二步，初始化界面
        mFragmentTempPasswordShortRentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_password_short_rent, container, false);
        // Gives the generated binding this fragment, which lets the layout reach the public
        // handlers below.
        mFragmentTempPasswordShortRentBinding.setTempPasswordShortRentFragment(this);

        // Must come after inflation, because initUI writes into the binding's views.
        initUI();

        //第三步，返回View
        return mFragmentTempPasswordShortRentBinding.getRoot();
    }


    /**
     * Resets the form by clearing the note, setting both times to the same current instant and
     * showing today's date in both labels. Because start then equals stop, the order check in
     * onAddPassword passes until a picker changes one of them. It runs at view creation and again
     * after each successful create.
     */
    private void initUI() {
        Date date = new Date();
        mStartTime = BaseUtils.getDateTimeToSecond(date) + "";
        mStopTime = BaseUtils.getDateTimeToSecond(date) + "";

        mFragmentTempPasswordShortRentBinding.etInfo.setText("");

        mFragmentTempPasswordShortRentBinding.tvInOperationTime.setText(BaseUtils.getDateTimeToDay(date) + "");
        mFragmentTempPasswordShortRentBinding.tvExpireTime.setText(BaseUtils.getDateTimeToDay(date) + "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onAddPassword() {
        String userInputInfo = mFragmentTempPasswordShortRentBinding.etInfo.getText().toString().trim();
        // The checks run in order: empty trimmed note, end earlier than start, empty start, empty
        // end. The first one that matches shows its toast and nothing is sent.
        if ("".equals(userInputInfo)) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.temp_password_single_input_tip_text));
        } else if (mStartTime != null && mStopTime != null && Long.parseLong(mStopTime) < Long.parseLong(mStartTime)) {
            // Only a strictly earlier end is refused: with start 1700000000, a stop of 1700000000
            // passes and a stop of 1699999999 lands here.
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.short_rent_password_create_fail_tip_text));
        } else if ("".equals(mStartTime)) {
            BaseUtils.showShortToast(mCtx, "请先选择生效时间");
        } else if ("".equals(mStopTime)) {
            BaseUtils.showShortToast(mCtx, "请先选择失效时间");
        } else {
            // A new model is made for each request, and the listener is set before
            // shortRentPassword so the result reaches onResponseToBean. The IHttpResponseImp
            // carries the context and the success and failure tip texts.
            TemporaryPasswordModel model = new TemporaryPasswordModel();
            model.setResponseToBeanListener(mIMxModelResponseToBeanListener);
            model.shortRentPassword(mDeviceKey, userInputInfo, mStartTime, mStopTime, new IHttpResponseImp().context(mCtx).setTipText(getResources().getString(R.string.password_create_success_text), getResources().getString(R.string.password_create_fail_text)));
        }
    }

    /**
     * An instance field initializer, so it exists before any onAddPassword call; it receives the
     * parsed result of the create request.
     */
    private IMxModelResponseToBeanListener mIMxModelResponseToBeanListener = new IMxModelResponseToBeanListener<TemporaryPasswordContentResponse>() {
        @Override
        public void onResponseToBean(List<TemporaryPasswordContentResponse> list) {
            // A null or empty list, or a null first entry, ends here, without opening the share
            // page or resetting the form.
            if (list == null || list.isEmpty() || list.get(0) == null) {
                return;
            }

            // Only the first entry is used; any further entries are ignored.
            TemporaryPasswordContentResponse temporaryPasswordContentResponse = list.get(0);

            //启动分享临时密码页
            Map<String, String> map = new HashMap<>();
            // The entry travels as fastjson text under this key, so the share page must read the
            // same key and parse the same type.
            map.put("TemporaryPasswordContentResponse", JSON.toJSONString(temporaryPasswordContentResponse));
            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.shareTemporaryPassworActivity", map);

            //恢复初始界面
            Handler handler = new Handler();
            // The reset runs 1000 ms after the share page is started; it clears the note and sets
            // both times back to the current moment.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initUI();
                }
            }, 1000);
        }
    };

    /**
     * Opens a day-only picker for the start time, preset to the current mStartTime and limited to
     * the range built here.
     */
    public void onInOperationTime() {
        Calendar startDate = Calendar.getInstance();
        // Only the year is changed, so the earliest pickable date is today's month and day in
        // 2019.
        startDate.set(Calendar.YEAR, 2019);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2039);
        // Calendar months count from 0, so month 11 with day 31 makes the upper bound 31 December
        // 2039.
        endDate.set(Calendar.MONTH, 11);
        endDate.set(Calendar.DATE, 31);
        // The builder presets the wheels from mStartTime multiplied by 1000, so the stored value
        // is read as seconds (1700000000 becomes 1700000000000). Its type flags show only the
        // year, month and day wheels.
        TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the chosen moment in the same string form as initUI, so onAddPassword can
                // compare it with mStopTime.
                mStartTime = String.valueOf(BaseUtils.getDateTimeToSecond(date));
                mFragmentTempPasswordShortRentBinding.tvInOperationTime.setText(BaseUtils.getDateTimeToDay(date));
            }
        })
                .setDate(BaseUtils.timeSimpleToCalendar(String.valueOf(Long.parseLong(mStartTime) * 1000)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(startDate, endDate)
                .setSubmitText(getResources().getString(R.string.sure_text))
                .setSubmitColor(getResources().getColor(R.color.color_56AAFF))
                .setSubCalSize(16)
                .setCancelColor(getResources().getColor(R.color.color_A8B9DB))
                .setCancelText(getResources().getString(R.string.cancel_text))
                .setTitleText(getResources().getString(R.string.in_operation_time_text))
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleSize(17)
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setBgColor(getResources().getColor(R.color.color_white))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .isCenterLabel(true)
                .setTextXOffset(-20, 0, 20, 0, 0, 0)
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE))
                .setTextColorCenter(getResources().getColor(R.color.color_2A2A2A))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setContentTextSize(17)
                .setLineSpacingMultiplier(2.5f)
                .build();
        // mStartTime changes only when the user confirms; cancelling or tapping outside the picker
        // leaves it as it was.
        timePickerView.show();
    }

    /**
     * Same picker and range as onInOperationTime, but it is preset from mStopTime, writes
     * mStopTime and tvExpireTime, and shows the expiry title.
     */
    public void onExpireTime() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2019);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2039);
        endDate.set(Calendar.MONTH, 11);
        endDate.set(Calendar.DATE, 31);
        TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Kept in the same numeric string form as mStartTime so the order check in
                // onAddPassword compares like with like.
                mStopTime = String.valueOf(BaseUtils.getDateTimeToSecond(date));
                mFragmentTempPasswordShortRentBinding.tvExpireTime.setText(BaseUtils.getDateTimeToDay(date));
            }
        })
                .setDate(BaseUtils.timeSimpleToCalendar(String.valueOf(Long.parseLong(mStopTime) * 1000)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(startDate, endDate)
                .setSubmitText(getResources().getString(R.string.sure_text))
                .setSubmitColor(getResources().getColor(R.color.color_56AAFF))
                .setSubCalSize(16)
                .setCancelColor(getResources().getColor(R.color.color_A8B9DB))
                .setCancelText(getResources().getString(R.string.cancel_text))
                .setTitleText(getResources().getString(R.string.expire_time_text))
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleSize(17)
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setBgColor(getResources().getColor(R.color.color_white))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .isCenterLabel(true)
                .setTextXOffset(-20, 0, 20, 0, 0, 0)
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE))
                .setTextColorCenter(getResources().getColor(R.color.color_2A2A2A))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setContentTextSize(17)
                .setLineSpacingMultiplier(2.5f)
                .build();
        timePickerView.show();
    }
}
