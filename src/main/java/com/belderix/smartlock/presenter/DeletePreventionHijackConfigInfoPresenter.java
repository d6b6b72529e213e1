/*
 * Presenter that forwards deletion of one info entry inside an anti-hijack configuration to
 * DeletePreventionHijackConfigInfoModel. The caller's IHttpResponse receives the outcome.
 * onNewData logs the payload as JSON before MxPresenter handles it, and no content filter is
 * applied.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.DeletePreventionHijackConfigInfoModel;
import com.belderix.model_imp.content.response.delete_prevention_hijack_config.DeletePreventionHijackConfigInfoResponse;
import com.belderix.smartlock.view_binder.interfaces.DeletePreventionHijackConfigInfoViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxPresenter;

import java.util.List;

public class DeletePreventionHijackConfigInfoPresenter extends MxPresenter<DeletePreventionHijackConfigInfoViewBinder, DeletePreventionHijackConfigInfoResponse, DeletePreventionHijackConfigInfoModel> {

    public DeletePreventionHijackConfigInfoPresenter(DeletePreventionHijackConfigInfoViewBinder viewBinder) {
        super(DeletePreventionHijackConfigInfoModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context, ViewDataBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    public void deletePreventionHijackConfigInfo(String lockId, String preventionId, String infoId, IHttpResponse iHttpResponse) {
        // The three ids are passed in the order lockId, preventionId, infoId, with no checks here.
        getModel().deletePreventionHijackConfigInfo(lockId, preventionId, infoId, iHttpResponse);
    }

    @Override
    public List<DeletePreventionHijackConfigInfoResponse> onNewData(Object data) {
        LogUtil.d("onNewData--------> " + JsonUtil.Object2Json(data));
        // Only logging is added; the returned list is whatever super.onNewData produces.
        return super.onNewData(data);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
