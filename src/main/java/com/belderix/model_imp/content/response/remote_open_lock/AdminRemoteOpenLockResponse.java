/*
 * A response with no fields; every instance reports the same empty-string key, and hashCode only
 * calls the superclass.
 */
package com.belderix.model_imp.content.response.remote_open_lock;

import com.belderix.common.content.beans.MxBaseContentData;

public class AdminRemoteOpenLockResponse extends MxBaseContentData {


    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String getPrimeKey() {
        return "";
    }

}
