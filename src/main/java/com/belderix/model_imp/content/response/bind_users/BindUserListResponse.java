/*
 * Pairs an admin flag with a nested user profile; the prime key is taken from the nested profile,
 * so two records for the same user share a key.
 */
package com.belderix.model_imp.content.response.bind_users;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.model_imp.content.response.UserInfoResponse;

/**
 * A user bound to a lock: whether an admin, and the user's profile.
 */
public class BindUserListResponse extends MxBaseContentData {
    private boolean is_admin;
    private UserInfoResponse enduser;

    public boolean getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public UserInfoResponse getEnduser() {
        return enduser;
    }

    public void setEnduser(UserInfoResponse enduser) {
        this.enduser = enduser;
    }

    @Override
    public String getPrimeKey() {
        // A record without a profile gets the empty string as its key instead of throwing a
        // NullPointerException.
        return enduser == null ? "" : enduser.getEnduser_key();
    }
}
