/*
 * Hosts two tabs, user groups and open-door modes, in the fl_content container and switches
 * between them by hiding and showing fragments, so each keeps its state. Both fragments get the
 * device id and product key as arguments. On the open-door-mode tab the right button turns on a
 * multi-select mode. The fragment reads that mode through mOnItemSelectedCallback, and selected
 * lock user ids collect in mRelationDataResult through per-item toggles or select-all.
 * onRelationTo then opens the relation screen with the ids. onBackUserGroupState clears the mode
 * and the selection on tab switch, cancel and back.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityUserManageBinding;
import com.belderix.smartlock.fragment.OpenDoorModeFragment;
import com.belderix.smartlock.fragment.UserGroupFragment;
import com.belderix.smartlock.interfaces.OnItemSelectedCallback;
import com.belderix.smartlock.interfaces.OnViewRefreshListener;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.widget.UserManageTopTab;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.StringUtils;
import com.belderix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManageActivity extends BaseAty {

    private ActivityUserManageBinding mActivityUserManageBinding;
    private Fragment mCurrentFragment;
    private UserGroupFragment mUserGroupFragment;
    private OpenDoorModeFragment mOpenDoorModeFragment;
    /**
     * True while the user group tab is shown. It decides what the right button opens and which
     * icon it shows.
     */
    private boolean mIsUserManagePage;
    private String mDeviceKey;
    private String mProductKey;
    /**
     * Static, so every instance of this activity shares it; onCreate resets it to false.
     */
    private static boolean mIsShowCheckBox;

    public UserManageActivity() {
        // New fragment objects are created with each activity instance. After a restore, the
        // fragment manager also brings back the old ones, which is why onCreate looks for them.
        mUserGroupFragment = new UserGroupFragment();
        mOpenDoorModeFragment = new OpenDoorModeFragment();
        mIsUserManagePage = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityUserManageBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_manage);
        mActivityUserManageBinding.setUserManageActivity(this);
        // Both keys fall back to "" when there is no intent or no extra, so the fragment arguments
        // never receive null.
        mDeviceKey = getIntent() != null && getIntent().getStringExtra("device_id") != null ? getIntent().getStringExtra("device_id") : "";
        mProductKey = getIntent() != null && getIntent().getStringExtra("product_key") != null ? getIntent().getStringExtra("product_key") : "";
        mIsShowCheckBox = false;
        // mCurrentFragment is still null here, so this adds the user group fragment and removes any
        // fragments restored from saved state.
        FragmentTransaction initTransaction = switchFragment(mUserGroupFragment);
        if (null != savedInstanceState) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment restoredUserGroup = fragmentManager.findFragmentByTag(UserGroupFragment.class.getName());
            Fragment restoredOpenDoorMode = fragmentManager.findFragmentByTag(OpenDoorModeFragment.class.getName());
            // The identity check leaves out the new field instances. Removing a restored copy
            // keeps it from staying in fl_content behind the newly added fragment.
            if (null != restoredUserGroup && restoredUserGroup != mUserGroupFragment) {
                initTransaction.remove(restoredUserGroup);
            }
            if (null != restoredOpenDoorMode && restoredOpenDoorMode != mOpenDoorModeFragment) {
                initTransaction.remove(restoredOpenDoorMode);
            }
        }
        // Committed only after any removals, so the add and the removals apply as one transaction.
        initTransaction.commit();
        mActivityUserManageBinding.tbTopTab.setOnButtonSelectedListener(new UserManageTopTab.OnButtonSelectedListener() {
            @Override
            public void onSelectedItem(SelectedItem selectedItem) {
                if (SelectedItem.USER_GROUP.equals(selectedItem)) {
                    onUserGroup();
                } else if (SelectedItem.OPEN_DOOR_MODE.equals(selectedItem)) {
                    onOpenDoorMode();
                }
            }
        });
        // Lets the fragment drive the isShowView binding variable.
        mOpenDoorModeFragment.setOnViewRefreshListener(mOnViewRefreshListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mOpenDoorModeFragment) {
            // isShowView is true when the fragment reports no lock user ids, e.g. 0 ids gives true
            // and 3 gives false.
            mActivityUserManageBinding.setIsShowView(mOpenDoorModeFragment.getAllLockUserTypeListId().size() < 1);
        }
    }

    public void onUserGroup() {
        // Clears any multi-select state before leaving the open-door-mode tab.
        onBackUserGroupState();
        mIsUserManagePage = true;
        mActivityUserManageBinding.ivRight.setImageResource(R.mipmap.icon_add);
        mActivityUserManageBinding.vBottomLine.setVisibility(View.VISIBLE);
        switchFragment(mUserGroupFragment).commit();
    }

    public void onOpenDoorMode() {
        mIsUserManagePage = false;
        mActivityUserManageBinding.ivRight.setImageResource(R.mipmap.icon_more);
        mActivityUserManageBinding.vBottomLine.setVisibility(View.GONE);
        switchFragment(mOpenDoorModeFragment).commit();
    }

    /**
     * The first time a fragment is shown, the current one is hidden and the target is added under
     * its class name, the tag onCreate looks up after a restore. Later switches hide the current
     * fragment and show the target. The transaction is returned uncommitted, so onCreate can add
     * removals before committing.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        Bundle bundle = new Bundle();
        if (targetFragment instanceof OpenDoorModeFragment) {
            // Only the open-door-mode fragment gets the selection callback.
            mOpenDoorModeFragment.setOnItemSelectedCallback(mOnItemSelectedCallback);
        }
        bundle.putString("device_id", mDeviceKey);
        bundle.putString("product_key", mProductKey);
        targetFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!targetFragment.isAdded()) {
            if (null != mCurrentFragment) {
                fragmentTransaction.hide(mCurrentFragment);
            }
            fragmentTransaction.add(R.id.fl_content, targetFragment, targetFragment.getClass().getName());
        } else {
            // mCurrentFragment is set here because a fragment can only be added through an earlier
            // call, which also made it current.
            fragmentTransaction.hide(mCurrentFragment).show(targetFragment);
        }
        mCurrentFragment = targetFragment;
        return fragmentTransaction;
    }

    public void onBack() {
        onBackUserGroupState();
        finish();
    }

    /**
     * Selected lock user ids, shared by the selection callback, select-all, relation and reset.
     */
    private ArrayList<String> mRelationDataResult = new ArrayList<>();
    private OnItemSelectedCallback mOnItemSelectedCallback = new OnItemSelectedCallback<LockUserListWithUserGroupResponse>() {
        @Override
        public void onCurrentSelectedItem(LockUserListWithUserGroupResponse item) {
            // Toggles membership: tapping "a" on [] gives ["a"], and tapping it again gives [].
            if (!mRelationDataResult.contains(item.getId())) {
                mRelationDataResult.add(item.getId());
            } else {
                mRelationDataResult.remove(item.getId());
            }
        }

        @Override
        public List<String> onSelectedItemPrimeKeyList() {
            // Returns the live list rather than a copy, so the fragment sees later toggles and
            // clears.
            return mRelationDataResult;
        }

        @Override
        public boolean isChanged() {
            // Reports whether multi-select mode is on.
            return mIsShowCheckBox;
        }

        @Override
        public String onCurrentLockGroupId() {
            return "";
        }
    };

    public void onRelationTo() {
        // At least one id must be selected before the relation screen opens.
        if (null == mRelationDataResult || mRelationDataResult.size() < 1) {
            BaseUtils.showShortToast(this, "请选择要关联的组");
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("device_id", mDeviceKey);
        // The selected ids are joined into a single string parameter by StringUtils.ListToString.
        paramsMap.put("lock_user_ids", StringUtils.ListToString(mRelationDataResult));
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.relationToUserGroupActivity", paramsMap);
    }

    public void onAllSelect() {
        if (null != mOpenDoorModeFragment && null != mOpenDoorModeFragment.getAllLockUserTypeListId()) {
            // Clearing before addAll replaces the selection, so ids already chosen are not added
            // twice.
            mRelationDataResult.clear();
            mRelationDataResult.addAll(mOpenDoorModeFragment.getAllLockUserTypeListId());
        }
        LogUtil.d("OnItemSelectedCallback" + " 当前选中的对象集合 全选 ===> " + mRelationDataResult.toString());
        // Redraws the list so its checkboxes match the new selection.
        mOpenDoorModeFragment.notifyDataSetChanged();
    }

    public void onCancel() {
        onBackUserGroupState();
    }

    private void onBackUserGroupState() {
        mIsShowCheckBox = false;
        mRelationDataResult.clear();
        mOpenDoorModeFragment.notifyDataSetChanged();
        // Hides the bottom menu and text button and brings back the icon button, the reverse of
        // what onRightButton shows.
        mActivityUserManageBinding.cvBottomMenu.setVisibility(View.GONE);
        mActivityUserManageBinding.tvRight.setVisibility(View.GONE);
        mActivityUserManageBinding.ivRight.setVisibility(View.VISIBLE);
    }

    private OnViewRefreshListener mOnViewRefreshListener = new OnViewRefreshListener() {
        @Override
        public void onViewRefresh(boolean isShow) {
            mActivityUserManageBinding.setIsShowView(isShow);
        }
    };

    public void onRightButton() {
        // On the user group tab the button opens the add-group screen for this device.
        if (mIsUserManagePage) {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("device_id", mDeviceKey);
            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.addUserGroupActivity", paramsMap);
        } else {
            // enter multi-select mode on the open door mode page
            mIsShowCheckBox = true;
            mRelationDataResult.clear();
            mOpenDoorModeFragment.notifyDataSetChanged();
            mActivityUserManageBinding.tvRight.setVisibility(View.VISIBLE);
            mActivityUserManageBinding.ivRight.setVisibility(View.GONE);
            mActivityUserManageBinding.cvBottomMenu.setVisibility(View.VISIBLE);
            if (null != mOpenDoorModeFragment) {
                // Same empty-list rule as in onStart, applied again when the mode starts.
                mActivityUserManageBinding.setIsShowView(mOpenDoorModeFragment.getAllLockUserTypeListId().size() < 1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // onBack clears the selection and finishes the activity, and the key event still goes
            // on to the default handling.
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }
}
