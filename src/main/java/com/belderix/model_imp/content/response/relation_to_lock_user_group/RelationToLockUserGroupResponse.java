/*
 * A response with no fields whose getPrimeKey draws a new random number from 10 to 100009 on every
 * call.
 */
package com.belderix.model_imp.content.response.relation_to_lock_user_group;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.Random;

public class RelationToLockUserGroupResponse extends MxBaseContentData {
    @Override
    public String getPrimeKey() {
        return String.valueOf(new Random().nextInt(100000) + 10);
    }
}
