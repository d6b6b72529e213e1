/*
 * Handles responses to sending network configuration to a device. Only the success callback does
 * anything; the other four are empty.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.belderix.mx_config_library.response.config_net.ap_list.SendApConfigInfoResponse;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

/**
 * 发送配网信息给设备
 */

public class SendConfigNetInfoViewBinder implements IMxViewBinder<SendApConfigInfoResponse> {
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<SendApConfigInfoResponse> list) {
        // Serialises the whole response list with fastjson and writes it to the debug log, which
        // is the only visible effect of this binder.
        LogUtil.d("SendConfigNetInfoViewBinder---> " + JSON.toJSONString(list));
    }

    @Override
    public void bindViews(SendApConfigInfoResponse value, ViewDataBinding binding) {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void onRequestFail(String error) {

    }
}
