package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.belderix.model_imp.content.response.query_lock_user_group_list_has_user.LockUserGroupHasUserResponse;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** J52, user groups: create, relate the lock's users, query, rename, hijack phones, unlink and delete. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupModelsTest extends CloudTest {

    @Test
    public void groupsHoldLockUsersAndHijackPhones() throws Exception {
        LockDevice lock = bindLock(logIn("13800000021"));
        String key = lock.deviceKey;
        JSONObject finger = lock.enrol(2, 1, 1);
        lock.enrol(3, 2, 5);
        List<String> fingerIds = Collections.singletonList(finger.getString("id"));

        CreateLockUserGroupModel create = new CreateLockUserGroupModel();
        call(r -> create.createLockUserGroupOnlyWithName(key, "爸爸", r));
        String groupId = create.getResultList().get(0).getId();
        assertEquals(25101, call(r -> new RelationToLockUserGroupModel().relationToLockUserGroup(key, fingerIds, groupId + "9", r)).code);
        assertEquals(0, call(r -> new RelationToLockUserGroupModel().relationToLockUserGroup(key, fingerIds, groupId, r)).code);

        QueryLockUserGroupListHasUserModel groups = new QueryLockUserGroupListHasUserModel();
        call(r -> groups.queryLockUserGroupListHasUser(key, r));
        LockUserGroupHasUserResponse group = groups.getResultList().get(0);
        assertEquals("爸爸", group.getLockgroup_name());
        assertEquals(finger.getString("id"), group.getLockusers().get(0).getId());
        QueryLockUserListWithUserGroupModel users = new QueryLockUserListWithUserGroupModel();
        call(r -> users.queryLockUserListWithUserGroup(key, r));
        assertEquals(2, users.getResultList().size());
        assertEquals("爸爸", users.getResultList().get(0).getLockgroup().getLockgroup_name());
        QueryUserGroupModel byUser = new QueryUserGroupModel();
        call(r -> byUser.getQueryUserGroupByUserInfo(key, 2, 1, 1, r));
        assertTrue(byUser.getResultList().get(0).isHas_group());
        QueryLockUserGroupListNoHasUserListModel names = new QueryLockUserGroupListNoHasUserListModel();
        call(r -> names.queryLockUserGroupList(key, r));
        assertEquals(groupId, names.getResultList().get(0).getId());

        assertEquals(0, call(r -> new ModifyLockUserGroupInfoModel().modifyLockUserGroupName(key, groupId, "老爸", r)).code);
        assertEquals("老爸", cloud.row("lockgroups", "id", groupId).get("lockgroup_name"));
        assertEquals(0, call(r -> new CreatePreventionHijackConfigModel().createPreventionHijackConfig(key, groupId, "86", "13900000021", r)).code);
        assertEquals(25050, call(r -> new CreatePreventionHijackConfigModel().createPreventionHijackConfig(key, groupId, "86", "13900000021", r)).code);
        QueryPreventionHijackConfigListModel hijack = new QueryPreventionHijackConfigListModel();
        call(r -> hijack.queryPreventionHijackConfigList(key, groupId, r));
        assertEquals("13900000021", hijack.getResultList().get(0).getLockhijack_phone());

        assertEquals(0, call(r -> new RemoveRelationLockUserGroupModel().removeRelationLockUserGroup(key, fingerIds, r)).code);
        assertEquals("", cloud.row("lockusers", "id", finger.getString("id")).get("lockgroup_id"));
        assertEquals(0, call(r -> new DeleteLockUserGroupModel().deleteLockUserGroup(key, groupId, r)).code);
        assertEquals(0, cloud.rows("lockgroups", "device_key", key).size());
        assertEquals(0, cloud.rows("hijack_contacts", "lockgroup_id", groupId).size());
    }
}
