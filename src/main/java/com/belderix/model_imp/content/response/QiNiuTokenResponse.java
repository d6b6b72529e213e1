/*
 * Carries one upload token, which is also its key.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;

/**
 * The upload token for the image store.
 */
public class QiNiuTokenResponse extends MxBaseContentData {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The token itself is the key, so each new token gives a new key.
     */
    @Override
    public String getPrimeKey() {
        return token;
    }
}
