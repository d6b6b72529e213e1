/*
 * Presenter that forwards a request to create an anti-hijack configuration on a lock to
 * CreatePreventionHijackConfigModel. The caller's IHttpResponse handles the outcome. onNewData
 * logs incoming data as JSON before MxPresenter processes it, and no content filter is used.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.CreatePreventionHijackConfigModel;
import com.belderix.model_imp.content.response.create_prevention_hijack_config.CreatePreventionHijackConfigResponse;
import com.belderix.smartlock.view_binder.interfaces.CreatePreventionHijackConfigViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class CreatePreventionHijackConfigPresenter extends MxPresenter<CreatePreventionHijackConfigViewBinder, CreatePreventionHijackConfigResponse, CreatePreventionHijackConfigModel> {

    public CreatePreventionHijackConfigPresenter(CreatePreventionHijackConfigViewBinder viewBinder) {
        super(CreatePreventionHijackConfigModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    public void createPreventionHijackConfig(String lockId, String name, String configType, String openMoment, IHttpResponse iHttpResponse) {
        // All four values are passed as strings in the same order; nothing is validated or
        // converted here.
        getModel().createPreventionHijackConfig(lockId, name, configType, openMoment, iHttpResponse);
    }

    @Override
    public List<CreatePreventionHijackConfigResponse> onNewData(Object data) {
        // Logging serialises the whole payload first; the list returned is whatever
        // super.onNewData produces.
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(data));
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
