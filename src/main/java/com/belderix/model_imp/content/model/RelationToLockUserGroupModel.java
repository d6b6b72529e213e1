/*
 * Links lock users to a lock user group, either adding the relation or replacing it. Both methods
 * build the same JSON body, the user ids as an array under lockuser_ids plus the group id under
 * lockgroup_id, log it, and POST it under the product key. They differ only in which URL the
 * config helper returns.
 */
package com.belderix.model_imp.content.model;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.relation_to_lock_user_group.RelationToLockUserGroupResponse;
import com.belderix.utils.log.LogUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelationToLockUserGroupModel extends BaseModel<RelationToLockUserGroupResponse> {

    /**
     * 关联锁主和用户组
     * @param productKey
     * @param lockUserIds
     * @param lockGroupId
     * @param response
     */
    public void relationToLockUserGroup(String productKey, List<String> lockUserIds, String lockGroupId, IHttpResponse response) {
        JSONArray jsonArray = new JSONArray();
        // lockUserIds must not be null; each id is copied in list order, duplicates included, so
        // ["7","9"] becomes the array ["7","9"].
        for (String s : lockUserIds) {
            jsonArray.put(s);
        }
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("lockuser_ids", jsonArray);
            // A null lockGroupId removes the key, since org.json drops null values, so the body
            // then carries only the user ids.
            requestJsonObject.put("lockgroup_id", lockGroupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is serialized with fastjson only for this debug log; the request itself carries
        // the org.json object.
        LogUtil.d("relationToLockUserGroup ----------> " + JSON.toJSONString(requestJsonObject));
        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        param.setUrl(MxHttpApiUrlConfig.getRelationToLockUserGroupURL(productKey));
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }

    /**
     * 重新关联锁主和用户组
     * @param productKey
     * @param lockUserIds
     * @param lockGroupId
     * @param response
     */

    public void replaceRelationToLockUserGroup(String productKey, List<String> lockUserIds, String lockGroupId, IHttpResponse response) {
        JSONArray jsonArray = new JSONArray();
        for (String s : lockUserIds) {
            jsonArray.put(s);
        }
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("lockuser_ids", jsonArray);
            requestJsonObject.put("lockgroup_id", lockGroupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d("relationToLockUserGroup ----------> " + JSON.toJSONString(requestJsonObject));
        RequestParam param = new RequestParam();
        param.setRequestJsonObject(requestJsonObject);
        // The replace endpoint receives the same body shape as the add call above.
        param.setUrl(MxHttpApiUrlConfig.getReplaceRelationToLockUserGroupURL(productKey));
        param.setRequestType(RequestType.Post);
        doRequest(param, response);
    }
}
