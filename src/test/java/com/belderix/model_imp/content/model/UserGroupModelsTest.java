package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belderix.stubs.hosts.LockDevice;
import com.belderix.test.CloudTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * J52, user groups: the refusals (an unknown group, a hijack number listed twice) and the group of a lock user by type,
 * role and seq, which no group screen asks for (the group screens are UserGroupsTest, PhoneNumbersTest, RecordsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class UserGroupModelsTest extends CloudTest {

    @Test
    public void groupRefusalsAndTheGroupOfALockUser() throws Exception {
        LockDevice lock = bindLock(logIn("13800000021"));
        String key = lock.deviceKey;
        List<String> fingerIds = Collections.singletonList(lock.enrol(2, 1, 1).getString("id"));

        CreateLockUserGroupModel create = new CreateLockUserGroupModel();
        call(r -> create.createLockUserGroupOnlyWithName(key, "爸爸", r));
        String groupId = create.getResultList().get(0).getId();
        assertEquals(25101, call(r -> new RelationToLockUserGroupModel().relationToLockUserGroup(key, fingerIds, groupId + "9", r)).code);
        assertEquals(0, call(r -> new RelationToLockUserGroupModel().relationToLockUserGroup(key, fingerIds, groupId, r)).code);
        QueryUserGroupModel byUser = new QueryUserGroupModel();
        call(r -> byUser.getQueryUserGroupByUserInfo(key, 2, 1, 1, r));
        assertTrue(byUser.getResultList().get(0).isHas_group());

        assertEquals(0, call(r -> new CreatePreventionHijackConfigModel().createPreventionHijackConfig(key, groupId, "86", "13900000021", r)).code);
        assertEquals(25050, call(r -> new CreatePreventionHijackConfigModel().createPreventionHijackConfig(key, groupId, "86", "13900000021", r)).code);
    }
}
