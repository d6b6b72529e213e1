/*
 * Shows and edits the hijack-alert phone number list of one user group on one device. onCreate
 * reads the device and group identity from intent extras, shows the group name and avatar, and
 * hands list loading to a presenter built around a view binder over the recycler view. requestData
 * is the single reload path: it runs on every onStart, on pull-to-refresh and after a successful
 * delete, and its finish callback ends the refresh animation. Deleting an entry takes two dialogs,
 * an action sheet and then a confirmation. The add button opens another screen with the same
 * identifiers, and the onStart reload refreshes the list when the user comes back.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.belderix.model_imp.content.model.DeletePreventionHijackConfigInfoModel;
import com.belderix.model_imp.content.response.query_prevention_hijack_config_list.QueryPreventionHijackConfigListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityHijackAlertUserPhoneNumConfigBinding;
import com.belderix.smartlock.interfaces.OnItemClickListener;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.QueryPreventionHijackConfigListPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.view_binder.interfaces.QueryPreventionHijackConfigListViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HijackAlertUserPhoneNumConfigActivity extends BaseAty {
    /**
     * Group id, nickname, avatar URL and device id come from intent extras in onCreate and fall
     * back to an empty string, so they are never null; the device and group ids scope the query
     * and delete requests and are forwarded to the add screen.
     */
    private String mUserGroupId;
    private String mNickName;
    private String mUserGroupAvatar;
    private String mDeviceKey;
    private ActivityHijackAlertUserPhoneNumConfigBinding mActivityHijackAlertUserPhoneNumConfigBinding;
    /**
     * Built in onCreate; requestData uses it without a null check, so it relies on Android running
     * onCreate before onStart and before any refresh can start.
     */
    private QueryPreventionHijackConfigListPresenter mQueryPreventionHijackConfigListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityHijackAlertUserPhoneNumConfigBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_hijack_alert_user_phone_num_config);
        // Each extra is read twice, first to test for null and then to store it, and getIntent is
        // checked first, so a missing extra becomes "" instead of null.
        mNickName = getIntent() != null && getIntent().getStringExtra("user_group_nickname")
                != null ? getIntent().getStringExtra("user_group_nickname") : "";
        mDeviceKey = getIntent() != null && getIntent().getStringExtra("device_id") != null
                ? getIntent().getStringExtra("device_id") : "";
        mUserGroupId = getIntent() != null && getIntent().getStringExtra("user_group_id") != null
                ? getIntent().getStringExtra("user_group_id") : "";
        mUserGroupAvatar = getIntent() != null && getIntent().getStringExtra("user_group_avatar_url") != null
                ? getIntent().getStringExtra("user_group_avatar_url") : "";
        mActivityHijackAlertUserPhoneNumConfigBinding.setHijackAlertUserPhoneNumConfigActivity(this);
        mActivityHijackAlertUserPhoneNumConfigBinding.inActiobbar.tvTitle
                .setText(getResources().getString(R.string.hijack_alert_config_text));
        mActivityHijackAlertUserPhoneNumConfigBinding.inActiobbar.ivRight.setVisibility(View.VISIBLE);
        mActivityHijackAlertUserPhoneNumConfigBinding.inActiobbar.ivRight.setImageResource(R.mipmap.icon_add);
        mActivityHijackAlertUserPhoneNumConfigBinding.inActiobbar.ivBack.setOnClickListener(v -> finish());
        mActivityHijackAlertUserPhoneNumConfigBinding.inActiobbar.ivRight.setOnClickListener(this::onAddPhoneNum);
        // The view binder owns the recycler view; both listeners are attached before the presenter
        // wraps it, so they are in place before the first query returns.
        QueryPreventionHijackConfigListViewBinder queryPreventionHijackConfigListViewBinder
                = new QueryPreventionHijackConfigListViewBinder(mCtx,
                mActivityHijackAlertUserPhoneNumConfigBinding.ryPhoneNumList);
        queryPreventionHijackConfigListViewBinder.setOnItemClickListener(mOnItemClickListener);
        queryPreventionHijackConfigListViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        mQueryPreventionHijackConfigListPresenter = new QueryPreventionHijackConfigListPresenter(queryPreventionHijackConfigListViewBinder);
        // Initialises the presenter with the context here, before onStart issues the first query.
        mQueryPreventionHijackConfigListPresenter.onCreate(mCtx);
        mActivityHijackAlertUserPhoneNumConfigBinding.tvGroupName.setText(mNickName);
        ImageUtils.setImageToView(mCtx, mUserGroupAvatar, mActivityHijackAlertUserPhoneNumConfigBinding.ivGroupAvatar);
        // Wires pull-to-refresh only after the presenter exists, because a refresh calls
        // requestData.
        initRefreshLayout();
    }

    /**
     * Only the overload that receives the clicked response object acts; it opens the delete flow
     * for that row.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener<QueryPreventionHijackConfigListResponse>() {
        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onItemClick(QueryPreventionHijackConfigListResponse info) {
            // Opens a bottom action sheet; only selectType 1 goes on to the delete confirmation,
            // and every other value closes it without action.
            DialogUtils.deleteBottomDialog(mCtx, new DialogUtils.OnEditDeleteBottomDialogCallback() {
                @Override
                public void onItemCallback(int selectType) {
                    if (1 == selectType) {
                        deleteData(info);
                    }
                }
            });
        }
    };
    /**
     * After each successful load, decides between the no-data layout and the list from the
     * adapter's item count, not from the beans argument; for example, a count of 0 shows llNoData
     * and hides the list, and a count of 3 does the reverse. If the presenter is null the else
     * branch runs and shows the list.
     */
    private OnViewBinderRequestListener<QueryPreventionHijackConfigListResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<QueryPreventionHijackConfigListResponse>() {
        @Override
        public void onRequestSucc(List<QueryPreventionHijackConfigListResponse> beans) {
            if (mQueryPreventionHijackConfigListPresenter != null &&
                    ((QueryPreventionHijackConfigListViewBinder) mQueryPreventionHijackConfigListPresenter.getViewBinder())
                            .getRecyclerView().getAdapter().getItemCount() < 1) {
                mActivityHijackAlertUserPhoneNumConfigBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mActivityHijackAlertUserPhoneNumConfigBinding.ryPhoneNumList.setVisibility(View.GONE);
            } else {
                mActivityHijackAlertUserPhoneNumConfigBinding.inNoData.llNoData.setVisibility(View.GONE);
                mActivityHijackAlertUserPhoneNumConfigBinding.ryPhoneNumList.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Pull-to-refresh reruns requestData; the header is dismissed by the finish callback passed in
     * requestData, not here.
     */
    private void initRefreshLayout() {
        mActivityHijackAlertUserPhoneNumConfigBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        mActivityHijackAlertUserPhoneNumConfigBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        // Sets the refresh header height to 60.
        mActivityHijackAlertUserPhoneNumConfigBinding.refreshLayout.setHeaderHeight(60);
    }

    /**
     * Asks for confirmation before deleting; on sure it sends the device id, group id and the
     * row's id, and only a successful response triggers requestData to reload the list, while
     * cancel does nothing.
     */
    private void deleteData(QueryPreventionHijackConfigListResponse info) {
        DialogUtils.twoButtonDialog(HijackAlertUserPhoneNumConfigActivity.this.
                        mCtx, true, getResources().getString(R.string.cancel_text),
                getResources().getString(R.string.sure_text),
                getResources().getString(R.string.delete_tip_text), new DialogUtils.OnDialogListener() {
                    @Override
                    public void onSure(String s) {
                        (new DeletePreventionHijackConfigInfoModel())
                                .deletePreventionHijackConfigInfo(mDeviceKey,
                                        mUserGroupId,
                                        info.getId(), (new IHttpResponseImp())
                                                .context(mCtx).setTipText("操作成功", "配置删除失败")
                                                .success(new ILockHttpSuccess() {
                                                    @Override
                                                    public void onSuccess(JSONObject jsonObj) {
                                                        requestData();
                                                    }
                                                }));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Reloads every time the screen becomes visible, including the first time and each return from
     * the add screen, so the list reflects changes made elsewhere.
     */
    @Override
    protected void onStart() {
        super.onStart();
        requestData();
    }

    /**
     * Queries the list for the current device and group; the presenter passes results to the view
     * binder, which reports back through mOnViewBinderRequestListener, and the finish callback
     * stops the pull-to-refresh indicator.
     */
    private void requestData() {
        mQueryPreventionHijackConfigListPresenter.queryPreventionHijackConfigList(mDeviceKey, mUserGroupId,
                new IHttpResponseImp()
                        .context(mCtx)
                        .setTipText("", "数据加载失败")
                        .finish(new ILockHttpFinish() {
                            @Override
                            public void onFinish(ResultType resultType, JSONObject jsonObj) {
                                mActivityHijackAlertUserPhoneNumConfigBinding.refreshLayout.finishRefresh();
                            }
                        }));
    }

    /**
     * Passes nickname, group id and device id to the add screen under the same extra keys this
     * screen reads; the avatar URL is not passed on. The target is resolved by the action string
     * given to ActivityActionUtils.
     */
    public void onAddPhoneNum(View v) {
        Map<String, String> parms = new HashMap<>();
        parms.put("user_group_nickname", mNickName);
        parms.put("user_group_id", mUserGroupId);
        parms.put("device_id", mDeviceKey);
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.addAlertPhoneNumActivity", parms);
    }

    public void onSure() {

    }
}
