/*
 * Holds one member entry together with its nested LockGroupBean, and adds two display getters that
 * derive text from the raw fields on each call. getPrimeKey returns the id.
 */
package com.belderix.model_imp.content.response.query_lock_user_list_with_user_group;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

public class LockUserListWithUserGroupResponse extends MxBaseContentData {

    private String id;
    /**
     * lockgroup carries the group details, while lockgroup_id is a separate string set on its own;
     * nothing here keeps the two in step.
     */
    private LockGroupBean lockgroup;
    private String lockgroup_id;
    private int lockuser_type;
    private int lockuser_role;
    private int lockuser_seq;
    private String timestamp;

    private String show_timestamp;
    private String show_lockuser_seq;

    /**
     * Prefixes the sequence number, so lockuser_seq 7 gives "ID-7" and an unset sequence gives
     * "ID-0".
     */
    public String getShowLockuserSeq() {
        return "ID-" + lockuser_seq;
    }

    // timestamp is in seconds; converted to milliseconds for formatting
    public String getShow_timestamp() {
        // Long.parseLong throws NumberFormatException when timestamp is null or not a whole
        // number; for "1700" it passes 1700000 to BaseUtils.getDateToString.
        return BaseUtils.getDateToString(Long.parseLong(getTimestamp()) * 1000);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLockgroup(LockGroupBean lockgroup) {
        this.lockgroup = lockgroup;
    }

    public LockGroupBean getLockgroup() {
        return lockgroup;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getPrimeKey() {
        return getId();
    }
}
