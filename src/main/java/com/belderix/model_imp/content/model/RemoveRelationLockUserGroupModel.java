/*
 * Unlinks one or more lock users from their user group. The ids are copied into a JSON array under
 * lockuser_ids and POSTed to a URL built from the product key through the inherited doRequest. The
 * body names only the users, not a group.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.remove_relation_lock_user_group.RemoveRelationLockUserGroupResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 取消关联用户组
 */
public class RemoveRelationLockUserGroupModel extends BaseModel<RemoveRelationLockUserGroupResponse> {

    /**
     * 取消关联用户组
     * @param productKey 产品key
     * @param lockUserIds 单个或多个锁主id集合
     * @param response 返回监听
     */
    public void removeRelationLockUserGroup(String productKey, List<String> lockUserIds, IHttpResponse response) {
        JSONArray jsonArray = new JSONArray();
        // A null list throws a NullPointerException before any request is built; an empty list
        // sends an empty array.
        for (String s : lockUserIds) {
            jsonArray.put(s);
        }
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("lockuser_ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getRemoveRelationLockUserGroupURL(productKey));
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }
}
