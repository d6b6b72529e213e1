/*
 * Carries one string, the agreement page path, and reports that same path as the record's prime
 * key, so the key is null until the path is set.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;

/**
 * The agreement page's path on SOLUTION_HOST.
 */
public class UserAgreementResponse extends MxBaseContentData {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String getPrimeKey() {
        return uri;
    }
}
