/*
 * Lets the user attach a set of lock users to one user group of a lock device, or first create a
 * new group to attach them to. onCreate reads the device key and the user-id string from the
 * intent, connects the group list view binder to a presenter, and starts an automatic
 * pull-to-refresh. The refresh listener calls requestData, and the presenter passes the loaded
 * groups back through mOnViewBinderRequestListener. Creating a group from the dialog reloads the
 * list on success. Tapping a group sends all stored user ids with that group's id, and the screen
 * closes once the server accepts. Every exit goes through the overridden finish, so the same exit
 * animation always plays.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.BaseBean;
import com.belderix.model_imp.content.model.CreateLockUserGroupModel;
import com.belderix.model_imp.content.model.RelationToLockUserGroupModel;
import com.belderix.model_imp.content.response.query_lock_user_group_list.LockUserGroupNoHasUserListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityRelationToUserGroupBinding;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.QueryLockUserGroupListNoHasUserListPresenter;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.view_binder.interfaces.QueryLockUserGroupListNoHasUserListViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RelationToUserGroupActivity extends BaseAty implements QueryLockUserGroupListNoHasUserListViewBinder.OnItemClickListener {
    private ActivityRelationToUserGroupBinding mActivityRelationToUserGroupBinding;
    private QueryLockUserGroupListNoHasUserListPresenter mQueryLockUserGroupListNoHasUserListPresenter;
    /**
     * Device key sent with every query, create and relate call; it is an empty string when the
     * intent has no device_id.
     */
    private String mDeviceKey;
    private String mLockUserIds;
    /**
     * Parsed form of mLockUserIds. onItemClick turns each element into a String before sending,
     * because the relate call takes a list of strings.
     */
    private List<Object> mLockUserIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityRelationToUserGroupBinding = DataBindingUtil.setContentView
                (this, R.layout.activity_relation_to_user_group);
        // Both extras fall back to an empty string when the intent or the extra is missing, so
        // later code never gets null from these two fields.
        mDeviceKey = (getIntent() != null && null != getIntent().getStringExtra("device_id")) ? getIntent().getStringExtra("device_id") : "";
        mLockUserIds = (getIntent() != null && null != getIntent().getStringExtra("lock_user_ids")) ? getIntent().getStringExtra("lock_user_ids") : "";
        mLockUserIdList = StringUtils.StringToList(mLockUserIds);
        mActivityRelationToUserGroupBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.relation_to_user_group_text));
        mActivityRelationToUserGroupBinding.inActiobbar.tvLeft.setOnClickListener(this::onBack);
        mActivityRelationToUserGroupBinding.inActiobbar.tvRight.setOnClickListener(this::onNewCreateGroup);
        /** 分组列表 */
        QueryLockUserGroupListNoHasUserListViewBinder queryLockUserGroupListNoHasUserListViewBinder =
                new QueryLockUserGroupListNoHasUserListViewBinder(mCtx,
                        mActivityRelationToUserGroupBinding.ryUserGroupList);
        queryLockUserGroupListNoHasUserListViewBinder.setSelfOnItemClickListener(this);
        // The listener field is set when the activity object is constructed, so it is already
        // non-null here even though it is declared further down the class.
        queryLockUserGroupListNoHasUserListViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        // The presenter owns the binder, and onRequestSucc later reaches the list's adapter
        // through presenter.getViewBinder().
        mQueryLockUserGroupListNoHasUserListPresenter = new QueryLockUserGroupListNoHasUserListPresenter(queryLockUserGroupListNoHasUserListViewBinder);
        mQueryLockUserGroupListNoHasUserListPresenter.onCreate(mCtx);
        /** 初始化刷新布局 */
        initRefreshLayout();
        // autoRefresh fires the listener set in initRefreshLayout, so the first group load goes
        // through requestData. initRefreshLayout must run before this call or the first refresh
        // would have no listener.
        mActivityRelationToUserGroupBinding.refreshLayout.autoRefresh();
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        mActivityRelationToUserGroupBinding.refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        requestData();
                    }
                });
        mActivityRelationToUserGroupBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mActivityRelationToUserGroupBinding.refreshLayout.setHeaderHeight(60f);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Loads the groups for mDeviceKey with the loading dialog and the tip texts turned off,
        // because the refresh header already shows progress. The rows reach the screen through the
        // presenter and view binder, not through this callback.
        mQueryLockUserGroupListNoHasUserListPresenter.queryLockUserGroupList(
                mDeviceKey,
                new IHttpResponseImp()
                        .context(mCtx)
                        .isShowLoading(false)
                        .setTipText("", "")
                        .finish(new ILockHttpFinish() {
                            @Override
                            public void onFinish(ResultType resultType, JSONObject jsonObject) {
                                // The header is closed from the finish callback, which gets a
                                // result type instead of only success data, so closing it does not
                                // depend on a successful load.
                                mActivityRelationToUserGroupBinding.refreshLayout.finishRefresh();
                            }
                        }));
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_3, R.anim.anim_4);
    }

    public void onNewCreateGroup(View view) {
        /** 新建用户分组名弹窗 */
        DialogUtils.newUserGroupNameDialog(RelationToUserGroupActivity.this, getResources().getString(R.string.new_create_user_group_name_text), true, new DialogUtils.OnDialogListener() {
            @Override
            public void onSure(String newGroupName) {
                // Only the exact empty string is rejected with a toast and no request; any other
                // text, spaces included, is sent as the new group name.
                if ("".equals(newGroupName)) {
                    BaseUtils.showShortToast(mCtx, getResources().getString(R.string.please_input_nickname_text));
                    return;
                }
                /** 新建分组 */
                new CreateLockUserGroupModel().createLockUserGroupOnlyWithName(mDeviceKey, newGroupName,
                        new IHttpResponseImp()
                                .context(mCtx)
                                .setTipText("分组新建成功", "分组新建失败")
                                .success(new ILockHttpSuccess() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        // The body is re-parsed as a BaseBean, and only code "0"
                                        // reloads the list. A null bean or any other code leaves
                                        // the list unchanged.
                                        BaseBean baseBean = JSON.parseObject(String.valueOf(jsonObject), BaseBean.class);
                                        if (null != baseBean && "0".equals(baseBean.getCode())) {
                                            /** 刷新列表 */
                                            requestData();
                                        }
                                    }
                                }));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen through the overridden finish so the exit animation
        // plays; the event is then still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private OnViewBinderRequestListener<LockUserGroupNoHasUserListResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<LockUserGroupNoHasUserListResponse>() {
        @Override
        public void onRequestSucc(List<LockUserGroupNoHasUserListResponse> data) {
            // The empty page is chosen from the adapter's item count, not from the data argument.
            // Zero rows shows llNoData and hides the list. A null presenter falls into the else
            // branch, which shows the list.
            if (null != mQueryLockUserGroupListNoHasUserListPresenter
                    && ((QueryLockUserGroupListNoHasUserListViewBinder) mQueryLockUserGroupListNoHasUserListPresenter.getViewBinder()).getRecyclerView().getAdapter().getItemCount() < 1) {
                /** 显示空白页 */
                mActivityRelationToUserGroupBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mActivityRelationToUserGroupBinding.ryUserGroupList.setVisibility(View.GONE);
            } else {
                /** 显示数据页 */
                mActivityRelationToUserGroupBinding.inNoData.llNoData.setVisibility(View.GONE);
                mActivityRelationToUserGroupBinding.ryUserGroupList.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onItemClick(LockUserGroupNoHasUserListResponse lockUserGroupNoHasUserListResponse) {
        // All ids parsed from the intent are related to the tapped group in one request; with no
        // ids, the list sent is empty.
        String id = lockUserGroupNoHasUserListResponse.getId();
        ArrayList<String> lockUserIdList_String = new ArrayList<>();
        for (Object object : mLockUserIdList) {
            lockUserIdList_String.add(String.valueOf(object));
        }
        /** 开始请求数据 */
        new RelationToLockUserGroupModel().relationToLockUserGroup(mDeviceKey,
                lockUserIdList_String, id,
                new IHttpResponseImp()
                        .context(mCtx)
                        .setTipText("关联成功", "关联失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                // The screen closes only on success, so after a failed relate it
                                // stays open and another group can be tapped.
                                finish();
                            }
                        }));
    }
}
