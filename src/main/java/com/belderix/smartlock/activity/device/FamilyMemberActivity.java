/*
 * Shows the users bound to one device, identified by the "device_id" intent extra, and lets the
 * current user remove them. onCreate builds a QueryBindUserListViewBinder around the user
 * RecyclerView and hands it to a QueryBindUserListPresenter. Every load goes through
 * queryBindUserList. The presenter passes the admin entry to the header callback, and the view
 * binder reports each finished load so the empty view can be toggled. The list is reloaded on
 * first start, on pull-to-refresh and after a successful delete.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.model_imp.content.model.QueryBindUserListModel;
import com.belderix.model_imp.content.response.bind_users.BindUserListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityFamilyMemberBinding;
import com.belderix.smartlock.interfaces.OnItemClickListener;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.QueryBindUserListPresenter;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.view_binder.interfaces.QueryBindUserListViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belderix.utils.BaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FamilyMemberActivity extends BaseAty {
    public ActivityFamilyMemberBinding mActivityFamilyMemberBinding;
    /**
     * Device key sent with every list query and delete. It stays "" only when there is no intent,
     * and becomes null when the intent carries no "device_id" extra.
     */
    private String mDeviceKey = "";
    private QueryBindUserListPresenter mQueryBindUserListPresenter;
    /**
     * Row click handler wired into the view binder in onCreate; the overload that receives the
     * row's BindUserListResponse drives the delete flow.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener<BindUserListResponse>() {
        @Override
        public void onItemClick(int item) {

        }

        @Override
        public void onItemClick(BindUserListResponse contentData) {
            // An entry without an enduser has no phone to show and no key to delete, so it only
            // gets the data-exception toast.
            if (contentData != null && contentData.getEnduser() != null) {
                DialogUtils.bottomDeleteDialog(mCtx, String.format(getResources().getString(R.string.delete_bind_users_tip_text), contentData.getEnduser().getPhone()), new DialogUtils.OnDeleteTipBottomDialogListsner() {
                    @Override
                    public void onSelectedItem(int operation) {
                        // Only operation 0 leads to a delete request; any other value sends
                        // nothing.
                        if (operation == 0) {
                            // The delete call takes a list of end-user keys scoped to mDeviceKey;
                            // here the list holds just the tapped user's key.
                            ArrayList<String> userList = new ArrayList<>();
                            userList.add(contentData.getEnduser().getEnduser_key());
                            // IHttpResponseImp carries the success and failure tip texts. On
                            // success the list is queried again, so the removed user drops out of
                            // the view.
                            new QueryBindUserListModel().deleteBindUser(mDeviceKey, userList, new IHttpResponseImp()
                                    .context(mCtx)
                                    .setTipText("数据删除成功", "数据删除失败")
                                    .success(new ILockHttpSuccess() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            queryBindUserList();
                                        }
                                    }));
                        }
                    }
                });
            } else {
                BaseUtils.showShortToast(mCtx, getResources().getString(R.string.data_exception_text));

            }
        }
    };
    /**
     * Receives the admin entry from the presenter. The header is filled only when the entry
     * reports is_admin, and missing enduser data falls back to an empty name and an empty avatar
     * string.
     */
    private QueryBindUserListPresenter.OnAdminUserCallback mOnAdminUserCallback = new QueryBindUserListPresenter.OnAdminUserCallback() {
        @Override
        public void onAdminUser(BindUserListResponse adminBindUsers) {
            if (adminBindUsers != null && adminBindUsers.getIs_admin()) {
                mActivityFamilyMemberBinding.tvSuperUserName.setText(adminBindUsers.getEnduser() != null ? adminBindUsers.getEnduser().getPhone() : "");
                ImageUtils.setImageToView(mCtx, adminBindUsers.getEnduser() != null ? adminBindUsers.getEnduser().getAvatar() : "", mActivityFamilyMemberBinding.ivUserAvatar);
            }
        }
    };
    private OnViewBinderRequestListener<BindUserListResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<BindUserListResponse>() {
        @Override
        public void onRequestSucc(List<BindUserListResponse> bindUserListResponses) {
            // Emptiness is judged from the adapter's item count, not from the list passed in, so
            // what counts is what the view binder actually holds. Zero items shows the no-data
            // layout and hides the list. With no presenter yet, the else branch keeps the list
            // visible.
            if (mQueryBindUserListPresenter != null && ((QueryBindUserListViewBinder) mQueryBindUserListPresenter.getViewBinder()).getRecyclerView().getAdapter().getItemCount() < 1) {
                mActivityFamilyMemberBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mActivityFamilyMemberBinding.ryNormalUserList.setVisibility(View.GONE);
            } else {
                mActivityFamilyMemberBinding.inNoData.llNoData.setVisibility(View.GONE);
                mActivityFamilyMemberBinding.ryNormalUserList.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view below is touched.
        mActivityFamilyMemberBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_member);
        mActivityFamilyMemberBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.family_member_text));
        mActivityFamilyMemberBinding.setFamilyMemberActivity(this);
        mDeviceKey = getIntent() != null ? getIntent().getStringExtra("device_id") : "";
        mActivityFamilyMemberBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);
        // The view binder gets both listeners before the presenter is built, so the results of the
        // first query already reach them.
        QueryBindUserListViewBinder bindUserListViewBinder = new QueryBindUserListViewBinder(mCtx, mActivityFamilyMemberBinding.ryNormalUserList);
        bindUserListViewBinder.setOnItemClickListener(mOnItemClickListener);
        bindUserListViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        mQueryBindUserListPresenter = new QueryBindUserListPresenter(bindUserListViewBinder, mOnAdminUserCallback);
        // Presenter setup runs before the first queryBindUserList call, which dereferences
        // mQueryBindUserListPresenter.
        mQueryBindUserListPresenter.onCreate(mCtx);
        queryBindUserList();

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mActivityFamilyMemberBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the same device's list; the refresh header is stopped in
                // queryBindUserList's finish callback.
                queryBindUserList();
            }
        });
        mActivityFamilyMemberBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mActivityFamilyMemberBinding.refreshLayout.setHeaderHeight(60.0F);
    }

    /**
     * Shared by start-up, pull-to-refresh and successful deletes. The finish callback ends the
     * refresh animation for every result type, so a failed request does not leave the header
     * spinning.
     */
    private void queryBindUserList() {
        mQueryBindUserListPresenter.queryBindUserList(mDeviceKey, new IHttpResponseImp().context(mCtx)
                .finish(new ILockHttpFinish() {
                    @Override
                    public void onFinish(ResultType resultType, JSONObject response) {
                        mActivityFamilyMemberBinding.refreshLayout.finishRefresh();
                    }
                }));
    }


    /**
     * Public so the back arrow can use it as a method reference; it closes the screen.
     */
    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MxCountry.destroy();
    }
}
