/*
 * Holds the group details nested in each LockUserListWithUserGroupResponse through its lockgroup
 * field, as plain get/set pairs with no key of its own.
 */
package com.belderix.model_imp.content.response.query_lock_user_list_with_user_group;

public class LockGroupBean {

    private String id;
    private String lockgroup_name;
    private int lockgroup_role;
    private int lockgroup_seq;
    /**
     * This field is named timestamp, not timestamp_ms as in the other group records, and is kept
     * as an unparsed string.
     */
    private String timestamp;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLockgroup_name(String lockgroup_name) {
        this.lockgroup_name = lockgroup_name;
    }

    public String getLockgroup_name() {
        return lockgroup_name;
    }

    public void setLockgroup_role(int lockgroup_role) {
        this.lockgroup_role = lockgroup_role;
    }

    public int getLockgroup_role() {
        return lockgroup_role;
    }

    public void setLockgroup_seq(int lockgroup_seq) {
        this.lockgroup_seq = lockgroup_seq;
    }

    public int getLockgroup_seq() {
        return lockgroup_seq;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
