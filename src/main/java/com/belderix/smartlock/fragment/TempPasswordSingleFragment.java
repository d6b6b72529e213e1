/*
 * Creates a one-time temporary password for the device key passed in the fragment arguments, using
 * only a note typed by the user. onAddPassword refuses an empty note and otherwise asks a new
 * TemporaryPasswordModel for the password, with mIMxModelResponseToBeanListener attached. That
 * listener opens the share page with the first result and clears the note a second later.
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
import com.belderix.smartlock.databinding.FragmentTempPasswordSingleBinding;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.utils.BaseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TempPasswordSingleFragment extends BaseFragment {
    private FragmentTempPasswordSingleBinding mFragmentDeviceBinding;
    private String                            mDeviceKey = "";

    /**
     * The fragment needs an arguments bundle; a missing "device_id" key leaves mDeviceKey null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //第一步，首先获取数据
        mDeviceKey = getArguments().getString("device_id");

        //第二步，初始化界面
        mFragmentDeviceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_password_single, container, false);
        // Gives the binding this fragment so the layout can reach onAddPassword.
        mFragmentDeviceBinding.setTempPasswordSingleFragment(this);

        initUI();

        //第三步，返回View
        return mFragmentDeviceBinding.getRoot();
    }


    /**
     * Only clears the note; it runs when the view is created and again after each successful
     * create.
     */
    private void initUI() {
        mFragmentDeviceBinding.etInfo.setText("");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onAddPassword() {
        String userInputInfo = mFragmentDeviceBinding.etInfo.getText().toString().trim();
        // The input is trimmed first, so a note made only of spaces counts as empty.
        if ("".equals(userInputInfo)) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.temp_password_single_input_tip_text));
        } else {
            TemporaryPasswordModel model = new TemporaryPasswordModel();
            // The listener must be set before oncePassword, or the created password never reaches
            // onResponseToBean.
            model.setResponseToBeanListener(mIMxModelResponseToBeanListener);
            model.oncePassword(mDeviceKey, userInputInfo, new IHttpResponseImp().context(mCtx).setTipText(getResources().getString(R.string.password_create_success_text), getResources().getString(R.string.password_create_fail_text)));
        }
    }

    private IMxModelResponseToBeanListener mIMxModelResponseToBeanListener = new IMxModelResponseToBeanListener<TemporaryPasswordContentResponse>() {
        @Override
        public void onResponseToBean(List<TemporaryPasswordContentResponse> list) {
            // A null or empty list, or a null first entry, skips both the share page and the reset.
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
            // The note is cleared 1000 ms after the share page is started.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initUI();
                }
            }, 1000);
        }
    };
}
