/*
 * Drives the lock's user-management screens through the UI and checks each outcome against the
 * loopback cloud's "lockgroups" rows and enrolled open-door records. Each test opens a lock for
 * its own phone number and seeds groups and enrolments straight into that cloud. It then reaches
 * the group tab through groups(), acts on the screen, and asserts both what is shown and what is
 * stored. group(key, value) reads a group of this lock back by any column, so a deleted group
 * reads back as null.
 */
package com.belderix.smartlock.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belderix.smartlock.R;
import com.belderix.test.LoopbackJsonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27-J31: the lock's user groups (list, delete, create, edit, their open-door methods) and the open-door-method tab. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupsTest extends LockScreenTest {

    /** The user-group tab of the lock's user management, once it lists n groups. */
    private RecyclerView groups(Activity detail, int n) throws Exception {
        // Opens user management from the lock's detail screen, then reads the group list from the
        // activity that opens next, waiting until it holds exactly n rows.
        click(detail, R.id.ll_user_manage);
        return rows(next(), R.id.ry_user_group_list, n);
    }

    /**
     * Looks up the lockgroups row whose given column has the value, filtered by this lock's
     * device_key as well.
     */
    private JSONObject group(String key, Object value) {
        return cloud.row("lockgroups", "device_key", lock.deviceKey, key, value);
    }

    /** J27 */
    @Test
    public void groupListShowsTheNamesAndDeletesAfterConfirming() throws Exception {
        Activity detail = openLock("13800002701");
        // The credential enrolled into 爸爸's group is what gives the first row's door-key list its
        // one item, checked below.
        lock.enrol(2, 1, 1).put("lockgroup_id", group("爸爸"));
        String mum = group("妈妈");
        RecyclerView list = groups(detail, 2);
        String[] names = {"爸爸", "妈妈"};
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], text(list.getChildAt(i), R.id.tv_user_name));
            // A positive width shows the name is laid out, not only set.
            assertTrue(list.getChildAt(i).findViewById(R.id.tv_user_name).getWidth() > 0);
        }
        assertEquals(1, ((RecyclerView) list.getChildAt(0).findViewById(R.id.ry_door_key_list)).getAdapter().getItemCount());

        // The first try deletes and then cancels, so the group must still be stored.
        press(list.getChildAt(1).findViewById(R.id.ll_more));
        click(dialog(), R.id.tv_delete);
        click(dialog(), R.id.tv_cancel);
        assertNotNull(group("id", mum));
        // The second try confirms; the list is read again from the top activity, since it reloads
        // with one row.
        press(list.getChildAt(1).findViewById(R.id.ll_more));
        click(dialog(), R.id.tv_delete);
        click(dialog(), R.id.tv_sure);
        assertToast("操作成功");
        assertEquals("爸爸", text(rows(top(), R.id.ry_user_group_list, 1).getChildAt(0), R.id.tv_user_name));
        assertNull(group("id", mum));
    }

    /** J28 */
    @Test
    public void newGroupsWithAndWithoutAnAvatar() throws Exception {
        // Starts with no groups; the manage screen stays on top and is reused for both creations.
        groups(openLock("13800002801"), 0);
        Activity manage = top();
        for (String name : new String[]{"爸爸", "妈妈"}) {
            click(manage, R.id.iv_right);
            Activity add = next();
            // Only the first pass checks the empty-name refusal and picks a photo, so 妈妈 is
            // created without an avatar.
            if ("爸爸".equals(name)) {
                click(add, R.id.tv_right);
                assertToast("请输入用户名");
                click(add, R.id.iv_avatar);
                pickPhoto();
            }
            type(add, R.id.ed_username, name);
            click(add, R.id.tv_right);
            assertToast("用户组创建成功");
            back();
        }
        RecyclerView list = rows(manage, R.id.ry_user_group_list, 2);
        assertEquals("妈妈", text(list.getChildAt(1), R.id.tv_user_name));
        String avatar = group("lockgroup_name", "爸爸").getString("lockgroup_avatar");
        assertTrue(avatar, avatar.startsWith(cloud.baseUrl() + "files/mx_smart_lock_2/user_group_avatar/"));
        // Strips the base URL plus the six characters of "files/" to get the stored file's key,
        // proving the upload reached the cloud.
        assertNotNull(cloud.file(avatar.substring(cloud.baseUrl().length() + 6)));
        // A group made without a photo stores an empty string rather than no value.
        assertEquals("", group("lockgroup_name", "妈妈").get("lockgroup_avatar"));
    }

    /** J29 */
    @Test
    public void groupRenamedAndGivenANewAvatar() throws Exception {
        Activity detail = openLock("13800002901");
        String dad = group("爸爸");
        press(groups(detail, 1).getChildAt(0).findViewById(R.id.ll_more));
        click(dialog(), R.id.tv_edit_user_info);
        Activity edit = next();
        tap(edit, "爸爸");
        Activity rename = next();
        // An emptied name is refused with a toast before the valid name is typed.
        type(rename, R.id.ed_user_nickname, "");
        click(rename, R.id.tv_right);
        assertToast("请输入名称");
        type(rename, R.id.ed_user_nickname, "老爸");
        click(rename, R.id.tv_right);
        // Waits for the rename screen to close, which happens once the cloud has answered.
        LoopbackJsonServer.idleUntil(rename::isFinishing);
        back();
        assertEquals("老爸", text(edit.getWindow().getDecorView(), R.id.tv_username));
        assertEquals("老爸", group("id", dad).get("lockgroup_name"));

        click(edit, R.id.iv_avatar);
        pickPhoto();
        assertToast("图片上传成功");
        assertTrue(group("id", dad).getString("lockgroup_avatar").startsWith(cloud.baseUrl() + "files/mx_smart_lock_2/user_group_avatar/"));
        back();
        RecyclerView list = rows(top(), R.id.ry_user_group_list, 1);
        // The list refreshes asynchronously after returning, so the test idles until row 0 shows
        // the new name.
        LoopbackJsonServer.idleUntil(() -> "老爸".equals(text(list.getChildAt(0), R.id.tv_user_name)));
        assertEquals("老爸", text(list.getChildAt(0), R.id.tv_user_name));
    }

    /** J30 */
    @Test
    public void openDoorUsersAssignedToAGroupButNotThoseOfAnother() throws Exception {
        Activity detail = openLock("13800003001");
        String dad = group("爸爸");
        String mum = group("妈妈");
        // This user is enrolled into 妈妈's group, so it shows as 禁止操作, and touching it must not
        // move it to 爸爸.
        JSONObject taken = lock.enrol(1, 1, 1);
        taken.put("lockgroup_id", mum);
        JSONObject[] free = {lock.enrol(1, 1, 2), lock.enrol(1, 1, 3)};
        press(groups(detail, 2).getChildAt(0).findViewById(R.id.ll_more));
        click(dialog(), R.id.tv_relation_open_door_mode);
        Activity relate = next();
        RecyclerView users = page(relate, 3);
        assertEquals("禁止操作", text(users.getChildAt(0), R.id.tv_lock_bind_state));
        touch(users.getChildAt(0));
        for (int i = 1; i < 3; i++) {
            // Labels count from 1, so rows 1 and 2 read 密码开门2 and 密码开门3.
            assertEquals("密码开门" + (i + 1), text(users.getChildAt(i), R.id.tv_lock_id));
            touch(users.getChildAt(i));
        }
        click(relate, R.id.tv_relation_to);
        assertToast("关联成功");
        assertTrue(relate.isFinishing());
        assertEquals(mum, taken.get("lockgroup_id"));
        assertEquals(dad, free[0].get("lockgroup_id"));
        assertEquals(dad, free[1].get("lockgroup_id"));
    }

    /** J31 */
    @Test
    public void openDoorTabRelatesSeveralThenUnlinksOne() throws Exception {
        Activity detail = openLock("13800003101");
        String dad = group("爸爸");
        JSONObject linked = lock.enrol(1, 1, 1);
        linked.put("lockgroup_id", dad);
        JSONObject[] free = {lock.enrol(1, 1, 2), lock.enrol(1, 1, 3)};
        groups(detail, 1);
        Activity manage = top();
        tap(manage, "开门方式");
        RecyclerView users = page(manage, 3);
        // Enters selection mode; relating with nothing selected is refused with a toast.
        click(manage, R.id.iv_right);
        click(manage, R.id.tv_relation_to);
        assertToast("请选择要关联的组");
        touch(users.getChildAt(1));
        touch(users.getChildAt(2));
        click(manage, R.id.tv_relation_to);
        Activity relate = next();
        // Choosing the only group on the next screen performs the relation.
        press(rows(relate, R.id.ry_user_group_list, 1).getChildAt(0).findViewById(R.id.rl_root_content));
        assertToast("关联成功");
        back();
        assertEquals(dad, free[0].get("lockgroup_id"));
        assertEquals(dad, free[1].get("lockgroup_id"));

        // Enters unlink mode; row 0 is the user already linked to 爸爸, and confirming clears its
        // group to an empty string.
        click(manage, R.id.tv_right);
        touch(page(manage, 3).getChildAt(0));
        click(dialog(), R.id.tv_sure);
        assertToast("解除关联成功");
        assertEquals("", linked.get("lockgroup_id"));
    }
}
