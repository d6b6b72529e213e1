/*
 * Holds one member entry of the lockusers list in LockUserGroupHasUserResponse as plain fields
 * with get/set pairs. Unlike the group record it does not extend MxBaseContentData, so it carries
 * no getPrimeKey.
 */
package com.belderix.model_imp.content.response.query_lock_user_group_list_has_user;

public class LockusersBean {

    private String id;
    /**
     * The type, role and sequence values are ints, so an entry built without them reads 0 for
     * each.
     */
    private int lockuser_type;
    private int lockuser_role;
    private int lockuser_seq;
    /**
     * timestamp_ms stays a string, as in LockUserGroupHasUserResponse.
     */
    private String timestamp_ms;
    private String lockgroup_id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLockgroup_id(String lockgroup_id) {
        this.lockgroup_id = lockgroup_id;
    }

    public String getLockgroup_id() {
        return lockgroup_id;
    }

    public void setLockuser_type(int lockuser_type) {
        this.lockuser_type = lockuser_type;
    }

    public int getLockuser_type() {
        return lockuser_type;
    }

    public void setLockuser_role(int lockuser_role) {
        this.lockuser_role = lockuser_role;
    }

    public int getLockuser_role() {
        return lockuser_role;
    }

    public void setLockuser_seq(int lockuser_seq) {
        this.lockuser_seq = lockuser_seq;
    }

    public int getLockuser_seq() {
        return lockuser_seq;
    }

    public void setTimestamp_ms(String timestamp_ms) {
        this.timestamp_ms = timestamp_ms;
    }

    public String getTimestamp_ms() {
        return timestamp_ms;
    }

}
