/*
 * Builds account requests and hands each one to the inherited doRequest together with the caller's
 * IHttpResponse. The requests cover registration, password login, verification-code login, token
 * refresh, logout, password change and password reset. Every method follows the same steps: fill a
 * JSONObject body, wrap it in a RequestParam with a URL from MxHttpApiUrlConfig, mark it POST,
 * then send. No state is kept between calls. Multi-step sequences are left to the caller, such as
 * requesting a code, checking it and then registering, and the caller must carry the phone and pin
 * from one call to the next. Passwords never enter a body raw; each goes through MD5Util.md5Encode
 * first.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.AccountSystemContentResponse;
import com.belderix.utils.MD5Util;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSytemModel extends BaseModel<AccountSystemContentResponse> {

    /**
     * Requests a registration code for area plus phone. With org.json, putting a null value
     * removes that key, so a null argument leaves the field out of the body instead of sending
     * null.
     */
    public void getRegisterVerificationCode(String area, String phone, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area", area);
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getRegisterVerificationCodeUrl());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Sends the received pin together with the same area and phone that were used to request it.
     */
    public void checkRegisterVerificationCode(String area, String phone, String pin, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area", area);
            jsonObject.put("phone", phone);
            jsonObject.put("pin", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getCheckRegisterVerificationCodeURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Completes registration: area, phone and pin go in unchanged, and the password goes in only
     * in encoded form.
     */
    public void phoneRegisterURL(String area, String phone, String pin, String password, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("area", area);
            jsonObject.put("phone", phone);
            jsonObject.put("pin", pin);
            // Puts the encoded value, not the raw password. Login and reset encode the same way,
            // so changing the encoding here alone would make the value sent at login differ from
            // the one sent at registration.
            jsonObject.put("password", MD5Util.md5Encode(password));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getPhoneRegisterURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Logs in with phone and encoded password only; unlike the registration calls, no area is
     * sent.
     */
    public void passwordLoginURL(String phone, String password, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("password", MD5Util.md5Encode(password));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getPasswordLoginURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * The body holds only the two encoded values under old_password and new_password, with no
     * phone or other identifier.
     */
    public void useOldPasswordModifyNewPasswordURL(String oldPassword, String newPassword, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("old_password", MD5Util.md5Encode(oldPassword));
            jsonObject.put("new_password", MD5Util.md5Encode(newPassword));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getUseOldPasswordModifyNewPasswordURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    public void logout(IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        RequestParam requestParam = new RequestParam();
        // Attaches an empty JSONObject as the body rather than leaving it unset; this is the only
        // request in this class with no fields.
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getLogoutUrl());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * 验证码登录，获取验证码
     */
    public void sendLoginVerificationCode(String phone, IHttpResponse iHttpResponse) {
        // Asks for a login code keyed by phone alone. loginByVerificationCode then needs that same
        // phone together with the received pin.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getSendLoginVerificationCodeURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * 验证码登录
     */
    public void loginByVerificationCode(String phone, String pin, IHttpResponse iHttpResponse) {
        // Pairs phone with the pin obtained through sendLoginVerificationCode. Unlike passwords,
        // neither value is encoded.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("pin", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getLoginByVerificationCodeURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Sends a refresh token under refresh_token. This model does not store tokens, so the caller
     * supplies the value and handles the reply in iHttpResponse.
     */
    public void refreshTokensURL(String refreshToken, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refresh_token", refreshToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getRefreshTokensURL());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * First of the three password-reset calls: request a code for phone here, check it with
     * checkForgetPasswordVerificationCode, then submit it in reSetPassword.
     */
    public void getForgetPasswordVerificationCode(String phone, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getForgetPasswordVerificationCodeUrl());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Checks the reset pin against phone without keeping anything. reSetPassword sends the same
     * phone and pin again, so the caller must hold on to both.
     */
    public void checkForgetPasswordVerificationCode(String phone, String pin, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("pin", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getCheckForgetPasswordVerificationCodeUrl());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }

    /**
     * Sends phone, pin and the new password, encoded the same way as in registration and login, so
     * a later passwordLoginURL call with the same password sends the same value.
     */
    public void reSetPassword(String phone, String pin, String password, IHttpResponse iHttpResponse) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("pin", pin);
            jsonObject.put("password", MD5Util.md5Encode(password));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);
        requestParam.setUrl(MxHttpApiUrlConfig.getReSetPasswordUrl());
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }
}
