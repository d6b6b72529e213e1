/*
 * Creates temporary passwords for a lock and edits their remarks. Each creating method builds a
 * JSON body holding a remark plus the fields its kind needs, and posts it to a URL built from the
 * lock id. The once password needs nothing more, the visitor password adds minutes, the short-rent
 * password adds start and stop timestamps, and the loop password adds start and stop hours and a
 * loop mode. updatePasswordRemark instead names the password by temp_id in the body and posts to a
 * fixed URL. Every method passes its RequestParam and the caller's IHttpResponse to the inherited
 * doRequest.
 */
package com.belderix.model_imp.content.model.temp_password;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class TemporaryPasswordModel extends BaseModel<TemporaryPasswordContentResponse> {
    /**
     * 一次性密码
     */
    public void oncePassword(String locId, String remark, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The remark is the only body field; the lock id travels in the URL.
            jsonObject.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getTempPasswordOnceURL(locId));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * 获取访客密码
     */
    public void visitorPassword(String locId, String remark, int minutes, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Put as a JSON number, while the short-rent timestamps below go out as strings.
            jsonObject.put("minutes", minutes);
            jsonObject.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam jsonObjectRequestParam = new RequestParam();
        jsonObjectRequestParam.setRequestJsonObject(jsonObject);
        jsonObjectRequestParam.setUrl(MxHttpApiUrlConfig.getTempPasswordVisitorURL(locId));
        jsonObjectRequestParam.setRequestType(RequestType.Post);
        doRequest(jsonObjectRequestParam, iHttpResponse);
    }

    /**
     * 获取短租密码
     *
     * @param startTs 开始时间,时间戳
     * @param stopTs  停止时间,时间戳
     */
    public void shortRentPassword(String locId, String remark, String startTs, String stopTs, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both timestamps are sent exactly as the strings given; nothing here compares start
            // with stop or checks their format.
            jsonObject.put("start_ts", startTs);
            jsonObject.put("stop_ts", stopTs);
            jsonObject.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getTempPasswordShortRentURL(locId));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * 获取周期性密码
     *
     * @param startHour		开始 小时 数
     * @param stopHour		结束 小时 数
     * @param loopModel		周期模式
     */
    public void loopPassword(String locId, String remark, int startHour, int stopHour, int loopModel, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Hours and loop mode go out as JSON numbers exactly as passed, with no range check on
            // this side.
            jsonObject.put("start_hour", startHour);
            jsonObject.put("stop_hour", stopHour);
            jsonObject.put("loop_model", loopModel);
            jsonObject.put("remark", remark);
        } catch (JSONException e) {
            // If a put fails, for example at stop_hour, then loop_model and remark are missing
            // from the body, and the request is still posted.
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getTempPasswordLoopURL(locId));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * 更新密码备注
     *
     * @param tempId  密码序列号
     * @param remark  新备注
     */
    public void updatePasswordRemark(String tempId, String remark, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The password is identified by temp_id in the body, so this URL takes no lock id.
            jsonObject.put("temp_id", tempId);
            jsonObject.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getUpdateTempPasswordRemarkUrl());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

}
