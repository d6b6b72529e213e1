/*
 * Holds a has_group flag plus a lock group id and name as content data with a random prime key.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.Random;

public class QueryUserGroupResponse extends MxBaseContentData {
    private boolean has_group;
    private String lockgroup_id;
    private String lockgroup_name;

    public boolean isHas_group() {
        return has_group;
    }

    public void setHas_group(boolean has_group) {
        this.has_group = has_group;
    }

    public String getLockgroup_id() {
        return lockgroup_id;
    }

    public void setLockgroup_id(String lockgroup_id) {
        this.lockgroup_id = lockgroup_id;
    }

    public String getLockgroup_name() {
        return lockgroup_name;
    }

    public void setLockgroup_name(String lockgroup_name) {
        this.lockgroup_name = lockgroup_name;
    }

    @Override
    public String getPrimeKey() {
        // nextInt(1000000)+10 ranges from 10 to 1000009, with the getTime value appended and a
        // fresh draw on each call.
        return String.valueOf(new Random().nextInt(1000000) + 10) + BaseUtils.getTime();
    }
}
