/*
 * Loads a lock's temporary password list page by page. queryTemporaryPasswordList records its
 * start id and forwards to the model. onNewData calls clearData when that start id is empty or
 * null, then parses the first element of the response into a TemporaryPasswordListResponse. It
 * passes the results to the base class and signals the load-more listener when the end id is "0".
 * getEndId reads the end id of the last parsed page.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.temp_password.QueryTemporaryPasswordListModel;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordListResponse;
import com.belderix.smartlock.view_binder.interfaces.TemporaryPasswordViewBinder;
import com.belderix.utils.JsonUtil;
import com.belderix.utils.log.LogUtil;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * TemporaryPassword Presenter
 * <p>
 */
public class TemporaryPasswordPresenter extends
        MxRecyclerViewPresenter<TemporaryPasswordViewBinder, TemporaryPasswordContentResponse, QueryTemporaryPasswordListModel> {

    /**
     * Last parsed page and the source of getEndId's value.
     */
    private TemporaryPasswordListResponse mTemporaryPasswordListResponse;
    /**
     * Starts empty, so a response that arrives before any query is treated as a first page and
     * triggers clearData.
     */
    private String mStartId = "";

    public TemporaryPasswordPresenter(TemporaryPasswordViewBinder temporaryPassword) {
        super(QueryTemporaryPasswordListModel.class, temporaryPassword);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    public void queryTemporaryPasswordList(String lock_id, String start_id, int index, IHttpResponse temporaryPassword) {
        mStartId = start_id;
        getModel().queryTemporaryPasswordList(lock_id, start_id, index, temporaryPassword);
    }

    /**
     * Returns "" when nothing has been parsed or the end id is null; otherwise it returns the
     * page's end id, for example "105".
     */
    public String getEndId(){
        return ( mTemporaryPasswordListResponse == null || "".equals(mTemporaryPasswordListResponse) || mTemporaryPasswordListResponse.getEnd_id() == null) ? "" : mTemporaryPasswordListResponse.getEnd_id();
    }
    @Override
    public List<TemporaryPasswordContentResponse> onNewData(Object responseDataList) {
        List<TemporaryPasswordContentResponse> lockRecordResponseList = new ArrayList<>();
        try {

            if ("".equals(mStartId) || mStartId == null) {
                clearData();
            }
            // The response becomes JSON text, is read as an array, and element 0 is re-parsed with
            // fastjson. An empty array or a parse error lands in the catch, and the list stays
            // empty.
            JSONArray jsonArray = new JSONArray(JsonUtil.Object2Json(responseDataList));
            String lockRecordResultsJson = String.valueOf(jsonArray.get(0));
            mTemporaryPasswordListResponse = JSON.parseObject(lockRecordResultsJson, TemporaryPasswordListResponse.class);
            LogUtil.d("临时密码 加载更多 --------> start_id::: " + mTemporaryPasswordListResponse.getEnd_id() + "   " + (mTemporaryPasswordListResponse.getResults() == null ? 0 : mTemporaryPasswordListResponse.getResults().size()));
            if (mTemporaryPasswordListResponse != null && mTemporaryPasswordListResponse.getResults() != null){
                lockRecordResponseList.addAll(mTemporaryPasswordListResponse.getResults());
            }
            // For a page with end_id "0" and 3 passwords, the 3 items are still returned, and
            // onNoMoreData is called if a listener is set.
            if ("0".equals(getEndId())){
                if (mOnLoadMoreDataListener != null){
                    mOnLoadMoreDataListener.onNoMoreData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after the catch as well, so the base class always receives a list, possibly
        // empty.
        return super.onNewData(lockRecordResponseList);
    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {
    }
}
