package com.belderix.model_imp.content.response.query_lock_user_list;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.List;
import java.util.Random;

public class QueryLockUserListResponse extends MxBaseContentData {

    /**
     * Stays null until setData is called.
     */
    private List<LockUserContentData> data;

    public void setData(List<LockUserContentData> data) {
        this.data = data;
    }

    public List<LockUserContentData> getData() {
        return data;
    }

    // No natural key for the wrapper, so a random one is returned
    @Override
    public String getPrimeKey() {
        // nextInt(100000) gives 0 to 99999, so keys run from 10 to 100009. Repeated calls on one
        // instance can return different keys.
        return String.valueOf(new Random().nextInt(100000) + 10);
    }
}
