/*
 * Wraps a list of LockUserListWithUserGroupResponse entries in the data field so they can be
 * handled as one MxBaseContentData.
 */
package com.belderix.model_imp.content.response.query_lock_user_list_with_user_group;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.List;
import java.util.Random;

public class LockUserListUserGroupListResponse extends MxBaseContentData {

    private List<LockUserListWithUserGroupResponse> data;

    public void setData(List<LockUserListWithUserGroupResponse> data) {
        this.data = data;
    }

    public List<LockUserListWithUserGroupResponse> getData() {
        return data;
    }

    // No natural key for the wrapper, so a random one is returned
    @Override
    public String getPrimeKey() {
        // nextInt(100000) gives 0 to 99999, so keys fall in 10 to 100009 and can differ between
        // calls.
        return String.valueOf(new Random().nextInt(100000) + 10);
    }
}
