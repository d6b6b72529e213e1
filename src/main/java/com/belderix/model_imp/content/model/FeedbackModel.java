/*
 * Submits feedback text as a single content field in a POST to the feedback URL and reports the
 * reply through the caller's IHttpResponse.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.FeedbackResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackModel extends BaseModel<FeedbackResponse> {

    public void feedback(String content, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The text is sent unmodified, with no length or emptiness check here. A null content
            // removes the key, leaving an empty body.
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getFeedbackURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

}
