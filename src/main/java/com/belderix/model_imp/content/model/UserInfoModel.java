/*
 * Sends user-profile requests: one GET fetches the current user's info, and POSTs change one
 * profile field each. The string-valued setters all go through modifyUserInfo. That helper wraps a
 * single key/value pair in a JSON object and posts it to the modify-user-info URL.
 * modifyPushSwitch builds the same shape of request itself because its value is a boolean. Every
 * request is a RequestParam passed with the caller's IHttpResponse to the inherited doRequest, and
 * the reply is typed as UserInfoResponse through the generic parameter.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.UserInfoResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoModel extends BaseModel<UserInfoResponse> {

    /**
     * Sends no body, since the URL alone identifies what is asked for.
     */
    public void getUserInfo(IHttpResponse iHttpResponse) {
        RequestParam jsonObjectRequestParam = new RequestParam();
        jsonObjectRequestParam.setUrl(MxHttpApiUrlConfig.getUserInfoURL());
        jsonObjectRequestParam.setRequestType(RequestType.Get);
        doRequest(jsonObjectRequestParam, iHttpResponse);
    }

    /**
     * 修改用户头像
     *
     * @param avatar 用户头像
     */
    public void modifyUserAvatar(String avatar, IHttpResponse iHttpResponse) {
        modifyUserInfo("avatar", avatar, iHttpResponse);
    }

    /**
     * 修改用户昵称
     *
     * @param nickname 用户昵称
     */
    public void modifyUserNickname(String nickname, IHttpResponse iHttpResponse) {
        modifyUserInfo("nickname", nickname, iHttpResponse);
    }

    /**
     * 修改用户生日
     *
     * @param birthday 用户生日
     */
    public void modifyUserBirthday(String birthday, IHttpResponse iHttpResponse) {
        modifyUserInfo("birthday", birthday, iHttpResponse);
    }

    /**
     * 推送 开关
     *
     * @param clientOpen true or false
     */
    public void modifyPushSwitch(boolean clientOpen, IHttpResponse iHttpResponse) {

        // Built here rather than through modifyUserInfo because that helper accepts only String
        // values; the flag goes out as a JSON boolean, giving {"client_open":true} or
        // {"client_open":false}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_open", clientOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam jsonObjectRequestParam = new RequestParam();
        jsonObjectRequestParam.setRequestJsonObject(jsonObject);
        jsonObjectRequestParam.setUrl(MxHttpApiUrlConfig.getModifyUserInfoURL());
        jsonObjectRequestParam.setRequestType(RequestType.Post);
        doRequest(jsonObjectRequestParam, iHttpResponse);
    }


    /**
     * 修改用户语言
     *
     * @param lang 用户语言
     */
    public void modifyUserLanguage(String lang, IHttpResponse iHttpResponse) {
        modifyUserInfo("lang", lang, iHttpResponse);
    }

    /**
     * 修改用户性别
     *
     * @param gender 用户性别
     */
    public void modifyUserGender(String gender, IHttpResponse iHttpResponse) {
        modifyUserInfo("gender", gender, iHttpResponse);
    }

    /**
     * Shared by the string setters: key "nickname" with value "Ann" posts {"nickname":"Ann"}. Only
     * one field is sent per call, so changing two fields takes two separate requests.
     */
    private void modifyUserInfo(String key, String value, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below is still posted with the
            // object as it stands.
            e.printStackTrace();
        }
        RequestParam jsonObjectRequestParam = new RequestParam();
        jsonObjectRequestParam.setRequestJsonObject(jsonObject);
        jsonObjectRequestParam.setUrl(MxHttpApiUrlConfig.getModifyUserInfoURL());
        jsonObjectRequestParam.setRequestType(RequestType.Post);
        doRequest(jsonObjectRequestParam, iHttpResponse);
    }
}
