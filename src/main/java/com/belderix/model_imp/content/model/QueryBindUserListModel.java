/*
 * Lists and removes the end users bound to a device. The query is a plain GET on a URL built from
 * the device id. The delete copies the given user keys into a JSON array under enduser_keys and
 * POSTs it to a separate delete URL, both through the inherited doRequest.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.bind_users.BindUserListResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryBindUserListModel extends BaseModel<BindUserListResponse> {
    public void queryBindUserList(String deviceId,IHttpResponse response){
        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getBindUsersURL(deviceId));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }

    public void deleteBindUser(String deviceId,List<String> userList,IHttpResponse response){
        JSONObject requestJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // userList must not be null; an empty list posts an empty enduser_keys array, and order
        // and duplicates are kept as given.
        for (String s:userList) {
            jsonArray.put(s);
        }
        try{
            requestJsonObject.put("enduser_keys", jsonArray);
        }catch(JSONException e) {
            e.printStackTrace();
        }

        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getDeleteBindUsersURL(deviceId));
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }


}
