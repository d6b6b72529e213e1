/*
 * Loads the users linked to one lock, splits them by lock user type into one list page per
 * configured type, and shows those pages behind a TabLayout bound to a ViewPager. onViewCreated
 * reads the device and product keys from the arguments and wires pull-to-refresh and tab tracking.
 * onStart, becoming visible again, a pull refresh and a successful unlink all call
 * queryLockUserListWithUserGroup, which rebuilds every page and tab from scratch.
 * mLockUserTypeList keeps the grouped result that the public getters read. mSelectedTab keeps the
 * last chosen tab's label across rebuilds so the same tab can be selected again.
 */
package com.belderix.smartlock.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.model.QueryLockUserListWithUserGroupModel;
import com.belderix.model_imp.content.model.RemoveRelationLockUserGroupModel;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListUserGroupListResponse;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.adapter.OpenDoorModePageAdapter;
import com.belderix.smartlock.base.BaseFragment;
import com.belderix.smartlock.bean.UserManageOpenDoorModeBean;
import com.belderix.smartlock.databinding.FragmentOpenDoorModeBinding;
import com.belderix.smartlock.interfaces.OnDeleteRelationCallback;
import com.belderix.smartlock.interfaces.OnItemSelectedCallback;
import com.belderix.smartlock.interfaces.OnViewRefreshListener;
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

import org.json.JSONObject;

/**
 * 开门类型 Fragment
 */
public class OpenDoorModeFragment extends BaseFragment {

    /**
     * Inflated in onCreateView and used for all view access, so nothing that touches views may run
     * before onCreateView.
     */
    private FragmentOpenDoorModeBinding mFragmentOpenDoorModeBinding;

    /**
     * Sent as the device id to both the list query and the unlink request; replaced in
     * onViewCreated by the "device_id" argument, which may be null if absent.
     */
    private String mDeviceKey = "";

    /**
     * Selects the open-door mode configuration and the cached product config, both keyed by
     * product.
     */
    private String mProductKey = "";

    private OpenDoorModePageAdapter mOpenDoorModePageAdapter;

    private QueryLockUserListWithUserGroupModel mQueryLockUserListWithUserGroupModel;

    /**
     * Parallel to the tab order: index i holds the users whose lockuser_type matches configuration
     * entry i. A new list replaces it on each successful load, so before the first load the
     * getters return empty lists.
     */
    private List<List<LockUserListWithUserGroupResponse>> mLockUserTypeList = new ArrayList<>();

    private OnItemSelectedCallback mOnItemSelectedCallback;

    /**
     * Label tag of the last selected tab, kept across reloads so the rebuilt tabs can reselect it;
     * it is only overwritten by a tab that already carries a tag.
     */
    private Object mSelectedTab;

    /**
     * Told after each successful load whether no unlinked users remain.
     */
    private OnViewRefreshListener mOnViewRefreshListener;

    public void setOnViewRefreshListener(OnViewRefreshListener onViewRefreshListener) {
        mOnViewRefreshListener = onViewRefreshListener;
    }

    public void setOnItemSelectedCallback(OnItemSelectedCallback onItemSelectedCallback) {
        mOnItemSelectedCallback = onItemSelectedCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentOpenDoorModeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_door_mode, container, false);
        mFragmentOpenDoorModeBinding.setOpenDoorModeFragment(this);
        return mFragmentOpenDoorModeBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads every time the fragment starts, so returning from another screen shows fresh
        // data.
        queryLockUserListWithUserGroup();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments() is used without a null check, so the fragment must always be created with
        // arguments.
        mDeviceKey = arguments.getString("device_id");
        mProductKey = arguments.getString("product_key");

        mFragmentOpenDoorModeBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryLockUserListWithUserGroup();
            }
        });

        mFragmentOpenDoorModeBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mFragmentOpenDoorModeBinding.refreshLayout.setHeaderHeight(60f);

        mFragmentOpenDoorModeBinding.tbSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs made by setupWithViewPager are selected before their tags are set, so the
                // tag check stops that automatic selection of the first tab from replacing the
                // remembered choice.
                if (tab != null) {
                    if (tab.getTag() != null) {
                        mSelectedTab = tab.getTag();
                    }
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
     * 获取锁关联用户列表信息
     */
    private void queryLockUserListWithUserGroup() {
        // Pull refresh is turned off while the request runs so a second pull cannot start an
        // overlapping load; onFinish turns it back on whatever the result.
        mFragmentOpenDoorModeBinding.refreshLayout.setEnableRefresh(false);
        if (mQueryLockUserListWithUserGroupModel == null)
            mQueryLockUserListWithUserGroupModel = new QueryLockUserListWithUserGroupModel();
        mQueryLockUserListWithUserGroupModel.queryLockUserListWithUserGroup(mDeviceKey,
                new IHttpResponseImp().context(mCtx).setTipText("", "数据加载失败").finish(new ILockHttpFinish() {
                    @Override
                    public void onFinish(ResultType resultType, JSONObject jsonObject) {
                        mFragmentOpenDoorModeBinding.refreshLayout.setEnableRefresh(true);
                        mFragmentOpenDoorModeBinding.refreshLayout.finishRefresh();
                        // On failure IHttpResponseImp shows the "数据加载失败" tip and the previous
                        // pages stay as they are.
                        if (ResultType.Success.equals(resultType)) {
                            LockUserListUserGroupListResponse mLockUserListWithUserGroupResponse = JSON.parseObject(jsonObject.toString(), LockUserListUserGroupListResponse.class);
                            if (mLockUserListWithUserGroupResponse != null && mLockUserListWithUserGroupResponse.getData() != null) {
                                // Collects the type of every non-null user, duplicates included,
                                // so the config utility can decide which tabs to build.
                                ArrayList<Integer> mLockUserTypes = new ArrayList<>();
                                for (int i = 0; i < mLockUserListWithUserGroupResponse.getData().size(); i++) {
                                    if (mLockUserListWithUserGroupResponse.getData().get(i) != null)
                                        mLockUserTypes.add(mLockUserListWithUserGroupResponse.getData().get(i).getLockuser_type());
                                }
                                UserManageOpenDoorModeBean mUserManageOpenDoorModeBean = LockConfigInfoUtils.getOpenDoorModeConfig(mCtx, mLockUserTypes, mProductKey);
                                mFragmentOpenDoorModeBinding.tbSelect.removeAllTabs();
                                List<RecyclerView> recyclerViews = new ArrayList<>();
                                mLockUserTypeList = new ArrayList<>();
                                // Builds one page per configured type and fills it by matching
                                // types. Example: user types [1, 2, 1] with config [1, 2] give
                                // page 0 two users and page 1 one user; a user whose type is not
                                // configured appears on no page and is left out of the getters.
                                for (int i = 0; i < mUserManageOpenDoorModeBean.getLockuser_type_config().size(); i++) {
                                    RecyclerView mRecyclerView = new RecyclerView(mCtx);
                                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
                                    mRecyclerView.setBackgroundColor(mCtx.getResources().getColor(R.color.color_white));
                                    recyclerViews.add(mRecyclerView);

                                    List<LockUserListWithUserGroupResponse> mLockUserListWithUserGroupResponses = new ArrayList<>();
                                    for (int j = 0; j < mLockUserListWithUserGroupResponse.getData().size(); j++) {
                                        LockUserListWithUserGroupResponse mResponse = mLockUserListWithUserGroupResponse.getData().get(j);
                                        if (mResponse != null && mResponse.getLockuser_type() == mUserManageOpenDoorModeBean.getLockuser_type_config().get(i).getLockuser_type()) {
                                            mLockUserListWithUserGroupResponses.add(mResponse);
                                        }
                                    }
                                    mLockUserTypeList.add(mLockUserListWithUserGroupResponses);
                                }

                                // The product config is read as a JSON string from the
                                // "share_data" preferences under a key derived from the product
                                // key, with "" as the default when nothing is stored.
                                ProductConfigInfoBean mProductConfigInfoBean = JSON.parseObject(new SharedPrefsUtil(mCtx).getValue("share_data",
                                        ConstansUtils.getProductConfigInfo(mProductKey), ""),
                                        ProductConfigInfoBean.class);

                                mOpenDoorModePageAdapter = new OpenDoorModePageAdapter(mCtx, recyclerViews, mUserManageOpenDoorModeBean, mLockUserTypeList,
                                        mOnItemSelectedCallback, mProductConfigInfoBean);
                                mOpenDoorModePageAdapter.setOnDeleteRelationCallback(mOnDeleteRelationCallback);
                                // The support ViewPager raises any limit below 1 to 1, so
                                // neighbouring pages are still kept.
                                mFragmentOpenDoorModeBinding.vpContent.setOffscreenPageLimit(0);
                                mFragmentOpenDoorModeBinding.vpContent.setAdapter(mOpenDoorModePageAdapter);
                                mFragmentOpenDoorModeBinding.tbSelect.setupWithViewPager(mFragmentOpenDoorModeBinding.vpContent);
                                // More than five tabs scroll sideways; five or fewer share the
                                // width.
                                if (mFragmentOpenDoorModeBinding.tbSelect.getTabCount() > 5)
                                    mFragmentOpenDoorModeBinding.tbSelect.setTabMode(TabLayout.MODE_SCROLLABLE);
                                else
                                    mFragmentOpenDoorModeBinding.tbSelect.setTabMode(TabLayout.MODE_FIXED);

                                // Index i assumes the adapter yields one tab per configuration
                                // entry in the same order. Each tab is tagged with its Chinese
                                // label, and the tab whose label equals the remembered one is
                                // selected again.
                                for (int i = 0; i < mFragmentOpenDoorModeBinding.tbSelect.getTabCount(); i++) {
                                    TabLayout.Tab tab = mFragmentOpenDoorModeBinding.tbSelect.getTabAt(i);
                                    tab.setTag(mUserManageOpenDoorModeBean.getLockuser_type_config().get(i).getUi_text_cn());
                                    if (mSelectedTab != null) {
                                        if (tab.getTag().equals(mSelectedTab)) {
                                            tab.select();
                                        }
                                    }
                                }
                                if (mOnViewRefreshListener != null) {
                                    // Passes true when there are no users without a group, which
                                    // includes the case where the list is empty.
                                    mOnViewRefreshListener.onViewRefresh(getAllLockUserTypeListId().size() < 1);
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after hide() reloads, just as onStart does.
        if (!hidden) {
            queryLockUserListWithUserGroup();
        }
    }

    /**
     * 获取所有关联用户
     */
    public List<LockUserListWithUserGroupResponse> getAllLockUserTypeList() {
        // Flattens the per-type lists in tab order into a new list, so callers can change it
        // without touching the pages.
        List<LockUserListWithUserGroupResponse> mLockUserListWithUserGroupResponses = new ArrayList<>();
        for (List<LockUserListWithUserGroupResponse> mUserListWithUserGroupResponses : mLockUserTypeList) {
            mLockUserListWithUserGroupResponses.addAll(mUserListWithUserGroupResponses);
        }
        return mLockUserListWithUserGroupResponses;
    }

    /**
     * 获取所有未关联的用户ID
     */
    public List<String> getAllLockUserTypeListId() {
        // Keeps the ids of users whose lockgroup is null, meaning users not yet in a group.
        List<String> allLockUserTypeListId = new ArrayList<>();
        for (LockUserListWithUserGroupResponse response : getAllLockUserTypeList()) {
            if (response.getLockgroup() == null) {
                allLockUserTypeListId.add(response.getId());
            }
        }
        return allLockUserTypeListId;
    }

    /**
     * 更新
     */
    public void notifyDataSetChanged() {
        // Does nothing before the first successful load, because the adapter is only created
        // there.
        if (mOpenDoorModePageAdapter != null)
            mOpenDoorModePageAdapter.notifyDataSetChanged();
    }

    /**
     * 解除关联回调，成功后重新加载列表
     */
    private OnDeleteRelationCallback mOnDeleteRelationCallback = new OnDeleteRelationCallback() {
        @Override
        public void onDeleteRelation(LockUserListWithUserGroupResponse mResponse) {
            // Unlinks one user by sending a single-id list; only on success is the whole list
            // reloaded, while a failure shows only the "解除关联失败" tip.
            List<String> ids = new ArrayList<>();
            ids.add(mResponse.getId());
            new RemoveRelationLockUserGroupModel().removeRelationLockUserGroup(mDeviceKey, ids,
                    new IHttpResponseImp().context(mCtx).setTipText("解除关联成功", "解除关联失败").success(new ILockHttpSuccess() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            queryLockUserListWithUserGroup();
                        }
                    }));
        }
    };

}
