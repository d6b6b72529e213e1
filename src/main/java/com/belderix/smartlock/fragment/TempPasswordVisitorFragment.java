/*
 * Creates a visitor temporary password that lasts a chosen number of minutes, for the device key
 * given in the fragment arguments. The duration lives in mMinutes: it starts at 10, the dialog
 * opened from onSelectValidTime changes it, and initUI resets it to 10. onAddPassword checks the
 * note and the duration before sending both to TemporaryPasswordModel. Its result listener opens
 * the share page and resets the form a second later.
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
import com.belderix.smartlock.databinding.FragmentTempPasswordVisitorBinding;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.FetchBoundDeviceListPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.utils.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TempPasswordVisitorFragment extends BaseFragment {
    private FetchBoundDeviceListPresenter      mFetchBoundDeviceListPresenter;
    private FragmentTempPasswordVisitorBinding mFragmentTempPasswordVisitorBinding;
    private String                             mDeviceKey                         = "";

    /**
     * Minutes sent with the request. onAddPassword refuses -1 as "not chosen"; initUI sets 10 and
     * the dialog sets whatever number it returns.
     */
    private int mMinutes = 10;


    /**
     * The fragment needs an arguments bundle; a missing "device_id" key leaves mDeviceKey null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //第一步，首先获取数据
        mDeviceKey = getArguments().getString("device_id");

        //第二步，初始化界面
        mFragmentTempPasswordVisitorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_password_visitor, container, false);
        mFragmentTempPasswordVisitorBinding.setTempPasswordVisitorFragment(this);

        initUI();

        //第三步，返回View
        return mFragmentTempPasswordVisitorBinding.getRoot();
    }


    private void initUI() {
        mFragmentTempPasswordVisitorBinding.etInfo.setText("");
        mMinutes = 10;
        // The label is the number followed by the localized minute text, so the default shows "10"
        // plus that string.
        mFragmentTempPasswordVisitorBinding.tvValidTime.setText(mMinutes + getResources().getString(R.string.minute_text));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onAddPassword() {
        String userInputInfo = mFragmentTempPasswordVisitorBinding.etInfo.getText().toString().trim();
        // The empty-note check comes first, then the duration check; the first match shows its
        // toast and nothing is sent.
        if ("".equals(userInputInfo)) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.temp_password_single_input_tip_text));
        } else if (-1 == mMinutes) {
            BaseUtils.showShortToast(mCtx, "请先选择有效时长");
        } else {
            TemporaryPasswordModel model = new TemporaryPasswordModel();
            model.setResponseToBeanListener(mIMxModelResponseToBeanListener);
            // The duration goes to the model as an int, unlike the string times used by the
            // short-rent form.
            model.visitorPassword(mDeviceKey, userInputInfo, mMinutes, new IHttpResponseImp().context(mCtx).setTipText(getResources().getString(R.string.password_create_success_text), getResources().getString(R.string.password_create_fail_text)));
        }
    }

    /**
     * An instance field initializer, so it exists before onAddPassword sets it on the model.
     */
    private IMxModelResponseToBeanListener mIMxModelResponseToBeanListener = new IMxModelResponseToBeanListener<TemporaryPasswordContentResponse>() {
        @Override
        public void onResponseToBean(List<TemporaryPasswordContentResponse> list) {
            // A null or empty list, or a null first entry, leaves the form unchanged and opens no
            // share page.
            if (list == null || list.isEmpty() || list.get(0) == null) {
                return;
            }

            // Only the first entry is used; any others are ignored.
            TemporaryPasswordContentResponse temporaryPasswordContentResponse = list.get(0);

            //启动分享临时密码页
            Map<String, String> map = new HashMap<>();
            // Sent as fastjson text under this key, which the share page must read back as the
            // same type.
            map.put("TemporaryPasswordContentResponse", JSON.toJSONString(temporaryPasswordContentResponse));
            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.shareTemporaryPassworActivity", map);

            //恢复初始界面
            Handler handler = new Handler();
            // 1000 ms after the share page is started, initUI clears the note and puts the
            // duration back to 10 minutes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initUI();
                }
            }, 1000);
        }
    };

    public void onSelectValidTime() {
        // The current duration is passed as the dialog's only preset value, in text form.
        DialogUtils.selectVisitorValidTime(mCtx, new String[]{
                        String.valueOf(mMinutes)
                },
                new DialogUtils.OnSelectVisitorPasswordCallback() {
                    @Override
                    public void onItemCallback(int flag, String timeString) {
                        // Only flag 0 is handled and is read as minutes; other flags leave
                        // mMinutes and the label unchanged. timeString must be a whole number,
                        // because Integer.parseInt throws on anything else.
                        if (flag == 0) {
                            //分钟
                            mMinutes = Integer.parseInt(timeString);
                            mFragmentTempPasswordVisitorBinding.tvValidTime.setText(timeString + getResources().getString(R.string.minute_text));
                        }
                    }
                });
    }
}
