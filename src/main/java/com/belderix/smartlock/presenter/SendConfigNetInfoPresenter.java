/*
 * Sends Wi-Fi credentials to a device through the soft AP config-net model. It can send them to a
 * given AP URL with region and language, or as SSID, key, channel and wait flag. Each response is
 * logged and passed to the base presenter. Its first item is then kept for callers to read through
 * getSendApConfigInfoResponse.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.mx_config_library.SoftAPConfigNetModel;
import com.belderix.mx_config_library.response.config_net.ap_list.SendApConfigInfoResponse;
import com.belderix.smartlock.view_binder.interfaces.SendConfigNetInfoViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

/**
 * SendConfigNetInfo Presenter
 */
public class SendConfigNetInfoPresenter extends MxPresenter<SendConfigNetInfoViewBinder, SendApConfigInfoResponse, SoftAPConfigNetModel> {

    public SendConfigNetInfoPresenter(SendConfigNetInfoViewBinder sendConfigNetInfo) {
        super(SoftAPConfigNetModel.class, sendConfigNetInfo);
    }

    /**
     * First item of the latest non-empty response. Stays null until one arrives.
     */
    private SendApConfigInfoResponse mSendApConfigInfoResponse;

    @Override
    public void onCreate(Context context, ViewDataBinding dataBinding) {
        super.onCreate(context, dataBinding);
    }

    public void sendConfigNetInfo(String ap_full_url, String ssid, String psk, String region, String lang, IHttpResponse sendConfigNetInfo) {
        getModel().sendConfigNetInfo(ap_full_url, ssid, psk, region, lang, sendConfigNetInfo);
    }

    /**
     * No AP URL is passed here; the channel and wait flag go to the model as given.
     */
    public void configWiFiInfo( String ssid, String psk,int channel ,boolean wait,IHttpResponse sendConfigNetInfo) {
        getModel().configWiFiInfo( ssid, psk, channel,wait,sendConfigNetInfo);
    }

    @Override
    public List<SendApConfigInfoResponse> onNewData(Object responseDataList) {
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(responseDataList));
        List<SendApConfigInfoResponse> responses = super.onNewData(responseDataList);
        // A null or empty result keeps the previously stored response rather than clearing it.
        if (responses != null && !responses.isEmpty()) {
            mSendApConfigInfoResponse = responses.get(0);
        }
        return responses;
    }

    /**
     * May return null, or a value from an earlier response if the latest one was empty.
     */
    public SendApConfigInfoResponse getSendApConfigInfoResponse() {
        return mSendApConfigInfoResponse;
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

}
