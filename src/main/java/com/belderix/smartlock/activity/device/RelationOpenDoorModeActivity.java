/*
 * Lets the user choose which lock users are linked to one lock user group, then saves that choice.
 * onCreate reads the device, product and group ids from the intent and loads the lock user list,
 * which reloads on each pull-to-refresh. Each load sorts the users into one RecyclerView page per
 * configured lock user type, and adds users already in the group to mRelationDataResult. It then
 * rebuilds the tabs, keeping the tab the user had chosen by matching its text tag. Taps in the
 * pages reach mOnItemSelectedCallback, which toggles ids in that same list, and onSure sends the
 * list as the group's complete set of relations.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.model.QueryLockUserListWithUserGroupModel;
import com.belderix.model_imp.content.model.RelationToLockUserGroupModel;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListUserGroupListResponse;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.adapter.OpenDoorModePageAdapter;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.bean.UserManageOpenDoorModeBean;
import com.belderix.smartlock.databinding.ActivityRelationOpenDoorModeBinding;
import com.belderix.smartlock.interfaces.OnItemSelectedCallback;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ConstansUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belnedex.mvp.sp.SharedPrefsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 用户关联开门方式
 *
 */
public class RelationOpenDoorModeActivity extends BaseAty{
    private ActivityRelationOpenDoorModeBinding mActivityRelationOpenDoorModeBinding;
    private String mDeviceKey;
    private String mUserGroupId;
    private String mProductKey;
    private OpenDoorModePageAdapter mOpenDoorModePageAdapter;
    private QueryLockUserListWithUserGroupModel mQueryLockUserListWithUserGroupModel;//用户列表model
    /**
     * Holds the ids of the lock users selected for the group, with no duplicates thanks to the
     * contains checks. The list is filled by each load, toggled by the item callback and sent by
     * onSure.
     */
    private ArrayList<String> mRelationDataResult = new ArrayList<>();//关联的数据结果
    /**
     * Text tag of the last tab the user selected, kept so a reload can reselect the same tab.
     */
    private Object mSelectedTab;
    /**
     * Number of users in the last successful load; it stays 0 until the first load and drives the
     * empty state.
     */
    private int mCanSelectedDatdSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityRelationOpenDoorModeBinding = DataBindingUtil.setContentView(this, R.layout.activity_relation_open_door_mode);
        // Each id falls back to an empty string when the intent or the extra is missing, so none
        // of these fields is null.
        mDeviceKey = (getIntent() != null && getIntent().getStringExtra("device_id") != null) ? getIntent().getStringExtra("device_id") : "";
        mProductKey = (getIntent() != null && getIntent().getStringExtra("product_key") != null) ? getIntent().getStringExtra("product_key") : "";
        mUserGroupId = (getIntent() != null && getIntent().getStringExtra("user_group_id") != null) ? getIntent().getStringExtra("user_group_id") : "";
        mActivityRelationOpenDoorModeBinding.setRelationOpenDoorModeActivity(this);
        mActivityRelationOpenDoorModeBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.relation_open_door_mode_text));
        mActivityRelationOpenDoorModeBinding.inActiobbar.vBottomLine.setVisibility(View.GONE);
        mActivityRelationOpenDoorModeBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Before any data arrives the count is 0, so the empty state starts as true.
        setCurrentSelectedItemIsEmpty();//默认是空的
        queryLockUserListWithUserGroup();
        mActivityRelationOpenDoorModeBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryLockUserListWithUserGroup();
            }
        });
        mActivityRelationOpenDoorModeBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mActivityRelationOpenDoorModeBinding.refreshLayout.setHeaderHeight(60f);

        mActivityRelationOpenDoorModeBinding.tbSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tagged tabs update the stored selection; tags are set in the load loop, so
                // a tab selected before tagging leaves the previous value in place.
                if(tab != null && tab.getTag() != null) {
                    mSelectedTab = tab.getTag();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * 替换锁用户与锁用户组的关联关系
     */
    public void onSure() {
        // The whole current list replaces the group's relations on the server, and the screen
        // closes only on success.
        new RelationToLockUserGroupModel().replaceRelationToLockUserGroup(mDeviceKey, mRelationDataResult, mUserGroupId, new IHttpResponseImp()
                .context(mCtx)
                .setTipText("关联成功", "关联失败")
                .success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        finish();
                    }
                })
        );
    }

    /**
     * 查询锁用户列表
     */
    private void queryLockUserListWithUserGroup() {
        // The model is created once and reused by every refresh.
        if (mQueryLockUserListWithUserGroupModel == null) {
            mQueryLockUserListWithUserGroupModel = new QueryLockUserListWithUserGroupModel();
        }
        mQueryLockUserListWithUserGroupModel.queryLockUserListWithUserGroup(mDeviceKey, new IHttpResponseImp()
                .context(mCtx)
                .setTipText("", "数据加载失败")
                .finish(new ILockHttpFinish() {
                    @Override
                    public void onFinish(ResultType result, JSONObject data) {
                        // The refresh spinner is stopped on every outcome, success or failure,
                        // before the result is checked.
                        mActivityRelationOpenDoorModeBinding.refreshLayout.finishRefresh();
                        if (ResultType.Success.equals(result)) {
                            // Unlike the QR card reply, this reply is parsed in one pass, and the
                            // user list sits directly in getData.
                            LockUserListUserGroupListResponse lockUserListUserGroupListResponse = JSON.parseObject(data.toString(), LockUserListUserGroupListResponse.class);
                            if (lockUserListUserGroupListResponse != null && lockUserListUserGroupListResponse.getData() != null) {
                                // The count covers every entry in the list, including null ones.
                                mCanSelectedDatdSize = lockUserListUserGroupListResponse.getData().size();
                                // The collected user types, together with the product key, are
                                // used to look up the tab configuration: one entry per type with
                                // its label.
                                ArrayList<Integer> lockuserTypes = new ArrayList<>();
                                for (int i = 0; i < lockUserListUserGroupListResponse.getData().size(); i++) {
                                    lockuserTypes.add(lockUserListUserGroupListResponse.getData().get(i).getLockuser_type());//收集锁用户类型
                                }

                                UserManageOpenDoorModeBean userManageOpenDoorModeBean = LockConfigInfoUtils.getOpenDoorModeConfig(mCtx, lockuserTypes,mProductKey);

                                // Old tabs are removed so that a refresh does not pile new tabs on
                                // top of the previous ones.
                                mActivityRelationOpenDoorModeBinding.tbSelect.removeAllTabs();
                                List<RecyclerView> recyclerViewList = new ArrayList<>();
                                List<List<LockUserListWithUserGroupResponse>> dataList = new ArrayList<>();
                                // One page and one filtered list are built per config entry. For
                                // example, 3 configured types and 5 users give 3 RecyclerViews,
                                // each list holding only users of that type; a user whose type is
                                // not configured appears on no page.
                                for (int i = 0; i < userManageOpenDoorModeBean.getLockuser_type_config().size(); i++) {
                                    RecyclerView recyclerView = new RecyclerView(mCtx);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
                                    recyclerView.setBackgroundColor(getResources().getColor(R.color.color_white));
                                    recyclerViewList.add(recyclerView);

                                    List<LockUserListWithUserGroupResponse> lockUserListWithUserGroupResponseList = new ArrayList<>();

                                    for (int j = 0; j < lockUserListUserGroupListResponse.getData().size(); j++) {
                                        LockUserListWithUserGroupResponse lockUserListWithUserGroupResponse = lockUserListUserGroupListResponse.getData().get(j);
                                        if ((lockUserListWithUserGroupResponse != null) && (lockUserListWithUserGroupResponse.getLockuser_type() == userManageOpenDoorModeBean.getLockuser_type_config().get(i).getLockuser_type())) {
                                            lockUserListWithUserGroupResponseList.add(lockUserListWithUserGroupResponse);
                                        }

                                        //设置数据
                                        if (lockUserListWithUserGroupResponse != null && lockUserListWithUserGroupResponse.getLockgroup_id() != null && Objects.equals(lockUserListWithUserGroupResponse.getLockgroup_id(), mUserGroupId)) {
                                            if (!mRelationDataResult.contains(lockUserListWithUserGroupResponse.getId())) {
                                                mRelationDataResult.add(lockUserListWithUserGroupResponse.getId());
                                            }
                                        }
                                    }
                                    dataList.add(lockUserListWithUserGroupResponseList);
                                }


                                // The empty state is refreshed now that the loaded count has
                                // changed.
                                setCurrentSelectedItemIsEmpty();
                                // Product display settings are read from the "share_data"
                                // preferences under a key built from the product key, with an
                                // empty string as the default.
                                ProductConfigInfoBean productConfigInfoBean = JSON.parseObject(new SharedPrefsUtil(mCtx).getValue("share_data", ConstansUtils.getProductConfigInfo(mProductKey),""), ProductConfigInfoBean.class);
                                mOpenDoorModePageAdapter = new OpenDoorModePageAdapter(mCtx, recyclerViewList, userManageOpenDoorModeBean, dataList, mOnItemSelectedCallback,productConfigInfoBean);
                                mActivityRelationOpenDoorModeBinding.vpContent.setOffscreenPageLimit(0);
                                mActivityRelationOpenDoorModeBinding.vpContent.setAdapter(mOpenDoorModePageAdapter);
                                // Linking the pager creates the tabs, and the loop below then tags
                                // tab i with the label of config entry i.
                                mActivityRelationOpenDoorModeBinding.tbSelect.setupWithViewPager(mActivityRelationOpenDoorModeBinding.vpContent);
                                // More than 5 tabs scroll; with 5 or fewer, the tabs share the
                                // bar's width.
                                if(mActivityRelationOpenDoorModeBinding.tbSelect.getTabCount() > 5) {
                                    mActivityRelationOpenDoorModeBinding.tbSelect.setTabMode(TabLayout.MODE_SCROLLABLE);
                                } else {
                                    mActivityRelationOpenDoorModeBinding.tbSelect.setTabMode(TabLayout.MODE_FIXED);
                                }
                                for(int i = 0; i<mActivityRelationOpenDoorModeBinding.tbSelect.getTabCount(); i++){
                                    TabLayout.Tab currentTab = mActivityRelationOpenDoorModeBinding.tbSelect.getTabAt(i);
                                    currentTab.setTag(userManageOpenDoorModeBean.getLockuser_type_config().get(i).getUi_text_cn());
                                    // A tab whose text equals the one chosen before the reload is
                                    // selected again.
                                    if(mSelectedTab != null && currentTab.getTag().equals(mSelectedTab)) {
                                        currentTab.select();
                                    }
                                }

                            }
                        }
                    }
                })
        );
    }


    /**
     * Handed to the page adapter. A tap toggles the item's id; for example, id "a" is added on the
     * first tap and removed on the second.
     */
    private OnItemSelectedCallback mOnItemSelectedCallback = new OnItemSelectedCallback<LockUserListWithUserGroupResponse>() {
        @Override
        public void onCurrentSelectedItem(LockUserListWithUserGroupResponse data) {
            if (!mRelationDataResult.contains(data.getId())) {
                mRelationDataResult.add(data.getId());
            } else {
                mRelationDataResult.remove(data.getId());
            }
            // Re-binds the empty flag, which depends on the loaded count, not on the selection.
            setCurrentSelectedItemIsEmpty();
        }

        @Override
        public String onCurrentLockGroupId() {
            return mUserGroupId;
        }


        // Returns the same list instance that the toggles edit, so the adapter always reads the
        // current selection.
        @Override
        public List<String> onSelectedItemPrimeKeyList() {
            return mRelationDataResult;
        }

        // Reports the private static flag, which is set to true and not reassigned in this class.
        @Override
        public boolean isChanged() {
            return mIsShowCheckBox;
        }
    };

    private static boolean mIsShowCheckBox = true;

    /**
     * 根据可选数据数量更新是否为空的状态
     */
    private void setCurrentSelectedItemIsEmpty() {
        // Empty means fewer than one user was loaded, which is true before the first load and
        // after a load that returned an empty list.
        mActivityRelationOpenDoorModeBinding.setCurrentSelectedItemIsEmpty(mCanSelectedDatdSize < 1);
    }
}
