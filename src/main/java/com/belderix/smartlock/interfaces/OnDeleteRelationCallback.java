/*
 * Callback that receives the lock user entry whose link to a user group is to be deleted.
 */
package com.belderix.smartlock.interfaces;

import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;

public interface OnDeleteRelationCallback {
    public void onDeleteRelation(LockUserListWithUserGroupResponse lockUserListResponse);
}
