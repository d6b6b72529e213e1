/*
 * Field-less response whose prime key is a fresh random number rather than any record value.
 */
package com.belderix.model_imp.content.response.modify_lock_user_group_info;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.Random;

public class ModifyLockUserGroupInfoResponse extends MxBaseContentData {
    @Override
    public String getPrimeKey() {
        // nextInt(100000)+10 gives any value from 10 to 100009, drawn anew on every call.
        return String.valueOf(new Random().nextInt(100000)+10);
    }
}
