/*
 * Lists a lock's prevention-hijack configurations. Queries take a lock id and a start id and go
 * unchanged to the model with the caller's callback. Every response calls clearData before the
 * base class processes it.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.QueryPreventionHijackConfigListModel;
import com.belderix.model_imp.content.response.query_prevention_hijack_config_list.QueryPreventionHijackConfigListResponse;
import com.belderix.smartlock.view_binder.interfaces.QueryPreventionHijackConfigListViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

/**
 * QueryPreventionHijackConfigList Presenter
 * <p>
 */
public class QueryPreventionHijackConfigListPresenter extends MxRecyclerViewPresenter<QueryPreventionHijackConfigListViewBinder, QueryPreventionHijackConfigListResponse, QueryPreventionHijackConfigListModel> {
    public QueryPreventionHijackConfigListPresenter(QueryPreventionHijackConfigListViewBinder queryPreventionHijackConfigList) {
        super(QueryPreventionHijackConfigListModel.class, queryPreventionHijackConfigList);
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    public void onPageEnd() {

    }

    /**
     * start_id goes to the model only. Unlike the record presenters, this one does not store it,
     * so it has no effect on whether clearData runs.
     */
    public void queryPreventionHijackConfigList(String lock_id, String start_id, IHttpResponse queryPreventionHijackConfigList){
        getModel().queryPreventionHijackConfigList(lock_id, start_id, queryPreventionHijackConfigList);
    }

    @Override
    public List<QueryPreventionHijackConfigListResponse> onNewData(Object responseDataList) {
        // Runs on every response whatever the start_id was, so a request with a non-empty start_id
        // still triggers clearData.
        clearData();
        return super.onNewData(responseDataList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
