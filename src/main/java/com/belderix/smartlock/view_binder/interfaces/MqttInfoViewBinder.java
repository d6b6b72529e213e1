/*
 * Implements IMxViewBinder for MQTT info responses, leaving all five callbacks empty, so this
 * binder neither shows data nor reacts to requests.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;

import com.belderix.model_imp.content.response.MqttInfoResponse;
import com.belnedex.mvp.binder.IMxViewBinder;

import java.util.List;

public class MqttInfoViewBinder implements IMxViewBinder<MqttInfoResponse> {
    @Override
    public void findViews() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<MqttInfoResponse> responses) {

    }

    @Override
    public void onRequestFail(String errorMessage) {

    }

    /**
     * The response and binding go unused.
     */
    @Override
    public void bindViews(MqttInfoResponse response, ViewDataBinding binding) {

    }
}
