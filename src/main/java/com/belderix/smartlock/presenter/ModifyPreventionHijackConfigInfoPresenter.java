/*
 * Presenter that sends a device's anti-hijack settings to ModifyPrevenHijackConfigInfoModel in one
 * request: a method value, a password-failure count, a password lock time and an alarm frequency
 * time. Every value is a String and reaches the model without conversion or checks, so formatting
 * and range rules belong to the caller or the model. onNewData logs the payload and lets the base
 * class convert it.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.ModifyPrevenHijackConfigInfoModel;
import com.belderix.model_imp.content.response.ModifyPreventionHijackConfigInfoResponse;
import com.belderix.smartlock.view_binder.interfaces.ModifyPreventionHijackConfigInfoViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

/**
 * Description ：修改设备防劫持配置信息 P层
 * <p>
 */
public class ModifyPreventionHijackConfigInfoPresenter extends MxPresenter<ModifyPreventionHijackConfigInfoViewBinder, ModifyPreventionHijackConfigInfoResponse, ModifyPrevenHijackConfigInfoModel> {


    public ModifyPreventionHijackConfigInfoPresenter(ModifyPreventionHijackConfigInfoViewBinder viewBinder) {
        super(ModifyPrevenHijackConfigInfoModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context object, ViewDataBinding dataBinding) {
        super.onCreate(object, dataBinding);
    }

    /**
     * All four settings share the type String, so swapping two of them still compiles but sends
     * the wrong values; keep the order the model expects.
     */
    public void modifyPreventionHijackConfigInfo(String deviceId, String method, String numberOfPasswordFailures, String timeOfPasswordLock, String timeOfAlarmFrequency, IHttpResponse callback) {
        getModel().modifyPreventionHijackConfigInfo(deviceId, method, numberOfPasswordFailures, timeOfPasswordLock, timeOfAlarmFrequency, callback);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public List<ModifyPreventionHijackConfigInfoResponse> onNewData(Object newData) {

        // The payload is serialised to JSON for the log before the base class sees it.
        LogUtil.d("onNewData-------->" + " " + JsonUtil.Object2Json(newData));

        return super.onNewData(newData);
    }
}
