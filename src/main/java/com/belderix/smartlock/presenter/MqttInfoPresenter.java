/*
 * Presenter that asks MqttInfoModel for MQTT configuration from Baidu's cloud and returns the
 * result as MqttInfoResponse items. getBaiduMqttInfo takes no request parameters and only forwards
 * the caller's callback. onNewData logs the raw payload as JSON before the base class handles it,
 * and no state carries over between calls.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.MqttInfoModel;
import com.belderix.model_imp.content.response.MqttInfoResponse;
import com.belderix.smartlock.view_binder.interfaces.MqttInfoViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

/**
 * Description ：获取百度云的 mqtt配置信息 P层
 * <p>
 */
public class MqttInfoPresenter extends MxPresenter<MqttInfoViewBinder, MqttInfoResponse, MqttInfoModel> {

    public MqttInfoPresenter(MqttInfoViewBinder viewBinder) {
        super(MqttInfoModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object, ViewDataBinding dataBinding) {
        super.onCreate(object, dataBinding);
    }

    public void getBaiduMqttInfo(IHttpResponse callback) {
        getModel().getBaiduMqttInfo(callback);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public List<MqttInfoResponse> onNewData(Object newData) {

        // Logging serialises the whole payload first, so a large response costs a full JSON
        // conversion here.
        LogUtil.d("onNewData-------->" + " " + JsonUtil.Object2Json(newData));

        return super.onNewData(newData);
    }
}
