/*
 * Holds one group record together with its members as a list of LockusersBean, plus name, avatar,
 * role, ordering and timestamp fields reached through plain get/set pairs. getPrimeKey returns the
 * id, which is null before setId is called.
 */
package com.belderix.model_imp.content.response.query_lock_user_group_list_has_user;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.List;

public class LockUserGroupHasUserResponse extends MxBaseContentData {

    private String id;
    private String lockgroup_avatar;
    private String lockgroup_name;
    private int lockgroup_role;
    private int lockgroup_seq;
    private String timestamp_ms;
    /**
     * GroupRole is a separate int from lockgroup_role; each has its own accessor pair and both
     * default to 0.
     */
    private int GroupRole;
    /**
     * The list passed to setLockusers is stored by reference and getLockusers returns that same
     * list, so changes made through either side show in this object; it is null until set.
     */
    private List<LockusersBean> lockusers;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLockgroup_avatar(String lockgroup_avatar) {
        this.lockgroup_avatar = lockgroup_avatar;
    }

    public String getLockgroup_avatar() {
        return lockgroup_avatar;
    }

    public void setLockusers(List<LockusersBean> lockusers) {
        this.lockusers = lockusers;
    }

    public List<LockusersBean> getLockusers() {
        return lockusers;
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

    public int getGroupRole() {
        return GroupRole;
    }

    public void setGroupRole(int GroupRole) {
        this.GroupRole = GroupRole;
    }

    public int getLockgroup_seq() {
        return lockgroup_seq;
    }

    public void setTimestamp_ms(String timestamp_ms) {
        this.timestamp_ms = timestamp_ms;
    }

    public String getTimestamp_ms() {
        return timestamp_ms;
    }

    @Override
    public String getPrimeKey() {
        return getId();
    }
}
