/*
 * Shows a paged list of temporary passwords for one device and handles the share, remark-edit and
 * key-copy actions on each item. onCreate builds a view binder over the recycler view, hands it to
 * a presenter that runs the queries, and attaches the refresh layout. Pull-to-refresh requests the
 * first page with an empty id, and load-more passes the presenter's end id. Each finished query
 * stops both refresh animations, and the binder's success callback switches between the list and
 * the empty-state view. Item actions arrive through mIShareTempPassword with a position code that
 * picks the action.
 */
package com.belderix.smartlock.activity.device;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.model.temp_password.TemporaryPasswordModel;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityTemporaryManagePasswordBinding;
import com.belderix.smartlock.interfaces.IShareTempPassword;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.TemporaryPasswordPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.view_binder.interfaces.TemporaryPasswordViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belderix.utils.BaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TemporaryPassworManageActivity extends BaseAty {

    private ActivityTemporaryManagePasswordBinding mActivityTemporaryManagePasswordBinding;
    /**
     * Device identifier sent with every list query; it stays "" only until onCreate reads the
     * intent.
     */
    private String mDeviceKey;
    private TemporaryPasswordPresenter mTemporaryPasswordPresenter;

    public TemporaryPassworManageActivity() {
        mDeviceKey = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityTemporaryManagePasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_temporary_manage_password);
        mActivityTemporaryManagePasswordBinding.setTemporaryPassworManageActivity(this);
        mActivityTemporaryManagePasswordBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.temporary_password_manage_text));
        // The "" fallback applies only when there is no intent; an intent without the extra gives
        // null from getStringExtra.
        mDeviceKey = getIntent() != null ? getIntent().getStringExtra("device_id") : "";
        mActivityTemporaryManagePasswordBinding.inActiobbar.ivRight.setVisibility(View.GONE);
        mActivityTemporaryManagePasswordBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both listeners are attached before the first query below, so that query's result can
        // already reach the empty-state check and the item actions.
        TemporaryPasswordViewBinder mTemporaryPasswordViewBinder = new TemporaryPasswordViewBinder(mCtx, mActivityTemporaryManagePasswordBinding.ryPasswordList);
        mTemporaryPasswordViewBinder.setIShareTempPassword(mIShareTempPassword);
        mTemporaryPasswordViewBinder.setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        mTemporaryPasswordPresenter = new TemporaryPasswordPresenter(mTemporaryPasswordViewBinder);
        mTemporaryPasswordPresenter.onCreate(mCtx);
        // The presenter calls back through this method reference, and onNoMoreData then puts the
        // footer into its no-more state.
        mTemporaryPasswordPresenter.setOnLoadMoreDataListener(this::onNoMoreData);
        // An empty id asks for the first page; load-more later sends the presenter's end id
        // instead.
        queryTemporaryPasswordList("");

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mActivityTemporaryManagePasswordBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads from the first page, like the initial query.
                queryTemporaryPasswordList("");
            }
        });
        mActivityTemporaryManagePasswordBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the presenter's end id rather than "", so the request continues
                // from what is already loaded.
                queryTemporaryPasswordList(mTemporaryPasswordPresenter.getEndId());
            }
        });
        mActivityTemporaryManagePasswordBinding.refreshLayout.setRefreshHeader( new LockRefreshHeader(mCtx));
        mActivityTemporaryManagePasswordBinding.refreshLayout.setHeaderHeight(60.0F);
    }

    private void queryTemporaryPasswordList(String id) {
        // Page size is 20, and the finish callback runs for any ResultType. Because one method
        // serves both refresh and load-more, it ends both animations, so neither spinner is left
        // running after a failure.
        mTemporaryPasswordPresenter.queryTemporaryPasswordList(mDeviceKey, id, 20, new IHttpResponseImp().context(mCtx).finish(new ILockHttpFinish() {
            @Override
            public void onFinish(ResultType resultType, JSONObject jsonObject) {
                mActivityTemporaryManagePasswordBinding.refreshLayout.finishRefresh();
                mActivityTemporaryManagePasswordBinding.refreshLayout.finishLoadMore();
            }
        }));
    }

    private OnViewBinderRequestListener<TemporaryPasswordContentResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<TemporaryPasswordContentResponse>() {
        @Override
        public void onRequestSucc(List<TemporaryPasswordContentResponse> data) {
            // This tests the adapter's total item count, not the size of the page just received.
            // With 5 rows already shown and an empty next page, the count is still 5, so the list
            // stays visible. The empty view appears only when the count is 0.
            if (mTemporaryPasswordPresenter != null && ((TemporaryPasswordViewBinder) mTemporaryPasswordPresenter.getViewBinder()).getRecyclerView().getAdapter().getItemCount() < 1) {
                mActivityTemporaryManagePasswordBinding.inNoData.llNoData.setVisibility(View.VISIBLE);
                mActivityTemporaryManagePasswordBinding.ryPasswordList.setVisibility(View.GONE);
            } else {
                mActivityTemporaryManagePasswordBinding.inNoData.llNoData.setVisibility(View.GONE);
                mActivityTemporaryManagePasswordBinding.ryPasswordList.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Marks the footer as having no more data, then ends the pending load-more animation.
     */
    public void onNoMoreData() {
        mActivityTemporaryManagePasswordBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        mActivityTemporaryManagePasswordBinding.refreshLayout.finishLoadMore();
    }

    // position: 0 share, 1 edit remark, 2 delete dialog
    private IShareTempPassword mIShareTempPassword = new IShareTempPassword() {
        @Override
        public void onShareItem(TemporaryPasswordContentResponse response, int position) {
            if (0 == position) {
                Map<String, String> paramsMap = new HashMap<>();
                // The whole item is serialized with fastjson into one string extra, and the share
                // screen is reached by its action name.
                paramsMap.put("TemporaryPasswordContentResponse", JSON.toJSONString(response));
                ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.shareTemporaryPassworActivity", paramsMap);
            } else if (1 == position) {
                DialogUtils.backupTempPasswordDialog(mCtx, true, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure(String text) {
                        // The remark is sent to the server with the item's id. The success text is
                        // passed to the response helper, so the user gets feedback through it.
                        new TemporaryPasswordModel().updatePasswordRemark(response.getId(), text, new IHttpResponseImp().context(mCtx).setTipText(getResources().getString(R.string.modify_temp_password_remark_success_text), "").finish(new ILockHttpFinish() {
                            @Override
                            public void onFinish(ResultType resultType, JSONObject jsonObject) {
                                // Only on success is the local item's remark changed and the
                                // adapter redrawn, so the row shows the new text without querying
                                // again.
                                if (ResultType.Success.equals(resultType)) {
                                    response.setRemark(text);
                                    ((TemporaryPasswordViewBinder) mTemporaryPasswordPresenter.getViewBinder()).getRecyclerView().getAdapter().notifyDataSetChanged();
                                }
                            }
                        }));
                    }
                });
            } else if (2 == position) {
                // The dialog is given the temporary key to display, and its cancel path is what
                // copies that key.
                DialogUtils.deleteTempPasswordDialog(mCtx, true, response.getTemp_key(), new DialogUtils.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        // The key goes to the system clipboard, and a short toast confirms the
                        // copy.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(response.getTemp_key());
                        BaseUtils.showShortToast(mCtx, "复制成功");
                    }

                    @Override
                    public void onSure(String text) {

                    }
                });
            }
        }
    };

    public void onClearAllPassword() {
        BaseUtils.showShortToast(this, "删除所有密码");
    }

    public void onClearAllInvalidPassword() {
        BaseUtils.showShortToast(this, "清空所有失效密码");
    }
}
