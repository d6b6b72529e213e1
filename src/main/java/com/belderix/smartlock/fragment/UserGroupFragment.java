/*
 * Shows a lock's user groups in a pull-to-refresh list and lets the user act on each group. Device
 * and product keys come from the fragment arguments, and the product key picks a saved product
 * config that is handed to the view binder. The presenter drives the query, and the binder reports
 * each result back through the list listener, which switches between the list and a no-data view.
 * The list reloads on every start, on every pull, when the fragment is shown again, and after a
 * group is deleted. Tapping a group opens a dialog that routes to other screens or to a confirmed
 * delete.
 */
package com.belderix.smartlock.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.model.DeleteLockUserGroupModel;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_group_list_has_user.LockUserGroupHasUserResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.base.BaseFragment;
import com.belderix.smartlock.databinding.FragmentUserGroupBinding;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.QueryLockUserGroupListHasUserPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.ConstansUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.view_binder.interfaces.QueryLockUserGroupListHasUserViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belnedex.mvp.sp.SharedPrefsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserGroupFragment extends BaseFragment {

    /**
     * Created in onCreateView; every later method reads views through it, so none of them may run
     * before the view exists.
     */
    private FragmentUserGroupBinding mFragmentUserGroupBinding = null;
    /**
     * Set in onViewCreated; queryLockUserGroupList depends on it, which works because onStart runs
     * after onViewCreated in the fragment lifecycle.
     */
    private QueryLockUserGroupListHasUserPresenter mQueryLockUserGroupListHasUserPresenter = null;

    /**
     * Taken from the "device_id" argument; it keys the group query, the delete call and the
     * parameters passed to other screens.
     */
    private String mDeviceKey = "";
    /**
     * Taken from the "product_key" argument; it selects the stored product config and is forwarded
     * to other screens.
     */
    private String mProductKey = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentUserGroupBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_group, container, false);
        mFragmentUserGroupBinding.setUserGroupFragment(this);
        return mFragmentUserGroupBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must hold "device_id" and "product_key", or both keys end up null.
        Bundle mBundle = getArguments();
        mDeviceKey = mBundle.getString("device_id");
        mProductKey = mBundle.getString("product_key");

        mFragmentUserGroupBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryLockUserGroupList();
            }
        });

        mFragmentUserGroupBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mFragmentUserGroupBinding.refreshLayout.setHeaderHeight(60f);

        // Reads the config JSON saved under "share_data" with a key derived from the product key,
        // falling back to an empty string when nothing is stored.
        ProductConfigInfoBean configInfoBean = JSON.parseObject(new SharedPrefsUtil(mCtx).getValue("share_data", ConstansUtils.getProductConfigInfo(mProductKey), ""),ProductConfigInfoBean.class);
        // The cast requires the host activity to be a BaseAty, or it throws ClassCastException.
        QueryLockUserGroupListHasUserViewBinder mQueryLockUserGroupListHasUserViewBinder = new QueryLockUserGroupListHasUserViewBinder((BaseAty) getActivity(), mFragmentUserGroupBinding.ryUserGroupList, configInfoBean);
        // This listener field is set when the fragment is constructed, so it is already non-null
        // here.
        mQueryLockUserGroupListHasUserViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        mQueryLockUserGroupListHasUserPresenter = new QueryLockUserGroupListHasUserPresenter(mQueryLockUserGroupListHasUserViewBinder);
        mQueryLockUserGroupListHasUserPresenter.onCreate(getActivity());

        //监听列表点击事件
        mQueryLockUserGroupListHasUserViewBinder.setSelfOnItemClickListener(new QueryLockUserGroupListHasUserViewBinder.OnItemClickListener() {
            @Override
            public void onItemClick(LockUserGroupHasUserResponse lockUserGroupHasUserResponse) {

                //弹出编辑窗口
                DialogUtils.userGroupItemEditDialog(mCtx, new DialogUtils.OnDeleteTipBottomDialogListsner() {
                    @Override
                    public void onSelectedItem(int position) {
                        // Id, name and avatar are read from the tapped group when an option is
                        // picked, so they match that row.
                        String mLockGroupId= lockUserGroupHasUserResponse.getId();
                        String mLockGroupName= lockUserGroupHasUserResponse.getLockgroup_name();
                        String mLockGroupUrl= lockUserGroupHasUserResponse.getLockgroup_avatar();

                        //点击关联开门方式，跳转
                        Map<String, String> mParam = new HashMap<String, String>();
                        mParam.put("device_id",mDeviceKey);
                        mParam.put("product_key",mProductKey);
                        mParam.put("user_group_id",mLockGroupId);
                        mParam.put("user_group_nickname",mLockGroupName);
                        mParam.put("user_group_avatar_url",mLockGroupUrl);
                        // Dialog options are numbered from 1: 1 open-door methods, 2 duress alert
                        // phone numbers, 3 user info, 4 delete; any other position does nothing.
                        if (1==position){
                            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.relationOpenDoorModeActivity", mParam);
                        }else if (2==position){
                            //点击胁迫设置
                            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.hijackAlertUserPhoneNumConfigActivity", mParam);
                        }else if (3==position){
                            //点击用户信息编辑
                            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.editUserInfoActivity", mParam);
                        }else if (4==position){
                            // A delete happens only after the user confirms; cancelling leaves the
                            // group untouched.
                            DialogUtils.twoButtonDialog(mCtx, true, getResources().getString(R.string.cancel_text), getResources().getString(R.string.sure_text), getResources().getString(R.string.delete_tip_text), new DialogUtils.OnDialogListener() {
                                @Override
                                public void onSure(String sInfo) {
                                    // Deletes the group by device key and group id, and on success
                                    // queries the list again so the removed group disappears.
                                    new DeleteLockUserGroupModel().deleteLockUserGroup(mDeviceKey, lockUserGroupHasUserResponse.getId(), new IHttpResponseImp().context(mCtx).setTipText("操作成功", "用户组删除失败").success(new ILockHttpSuccess() {
                                        @Override
                                        public void onSuccess(JSONObject data) {
                                            queryLockUserGroupList();
                                        }
                                    }));
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                });
            }
        });
    }


    /**
     * Runs after the binder has filled its adapter, so it judges emptiness by the adapter's count
     * rather than by dataLists. With zero items the no-data view shows and the list hides;
     * otherwise the reverse.
     */
    private OnViewBinderRequestListener<LockUserGroupHasUserResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<LockUserGroupHasUserResponse>() {
        @Override
        public void onRequestSucc(List<LockUserGroupHasUserResponse> dataLists) {
            // If the presenter is still null, the check fails and the list is shown.
            if (null != mQueryLockUserGroupListHasUserPresenter && ((QueryLockUserGroupListHasUserViewBinder) mQueryLockUserGroupListHasUserPresenter.getViewBinder()).getRecyclerView().getAdapter().getItemCount() < 1) {
                mFragmentUserGroupBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mFragmentUserGroupBinding.ryUserGroupList.setVisibility(View.GONE);
            } else {
                mFragmentUserGroupBinding.inNoData.llNoData.setVisibility(View.GONE);
                mFragmentUserGroupBinding.ryUserGroupList.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 查询用户组列表
     */
    private void queryLockUserGroupList() {
        // Queries the groups for the current device. The empty success text and the "group fetch
        // failed" text are handed to the response helper as its tip messages.
        mQueryLockUserGroupListHasUserPresenter.queryLockUserGroupList(mDeviceKey, new IHttpResponseImp().context(mCtx).setTipText("", "用户组获取失败").finish(new ILockHttpFinish() {
            @Override
            public void onFinish(ResultType resultType, JSONObject bean) {
                // Ends the pull-to-refresh animation whatever the result type, so the header never
                // stays stuck after a failed load.
                mFragmentUserGroupBinding.refreshLayout.finishRefresh();
            }
        }));


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            queryLockUserGroupList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, which also covers returning from the edit screens opened above.
        queryLockUserGroupList();
    }
}
