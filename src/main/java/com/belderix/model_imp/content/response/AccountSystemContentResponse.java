/*
 * Field names match the reply's snake_case keys, and the user key doubles as the record's prime
 * key.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;

/**
 * Tokens and user key handed back by register, login, token refresh and password reset.
 */
public class AccountSystemContentResponse extends MxBaseContentData {
    private String access_token;
    private String refresh_token;
    private String user_key;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getUser_key() {
        return user_key;
    }

    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }

    /**
     * Replies for the same user share a key; it is null when the reply carried no user_key.
     */
    @Override
    public String getPrimeKey() {
        return user_key;
    }
}
