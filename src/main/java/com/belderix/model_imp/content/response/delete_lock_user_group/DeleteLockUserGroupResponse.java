/*
 * Field-less content-data response whose prime key is drawn anew, from 10 to 10009, on each
 * getPrimeKey call.
 */
package com.belderix.model_imp.content.response.delete_lock_user_group;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.Random;

public class DeleteLockUserGroupResponse extends MxBaseContentData {
    /** 无可用字段，使用随机数作为主键 */
    @Override
    public String getPrimeKey() {
        // nextInt(10000) yields 0 to 9999, and adding 10 shifts the range; each call builds a new
        // Random, so repeated calls on one object can return different keys.
        return String.valueOf(new Random().nextInt(10000) + 10);
    }
}
