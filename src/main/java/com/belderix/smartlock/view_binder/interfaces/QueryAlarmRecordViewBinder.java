/*
 * Binds lock alarm records into rows of a vertical list, picking an icon, a title and a tip text
 * for each record from its alarm type and the product configuration. bindItemViews starts every
 * text at the data-exception string and replaces it only when the configuration, its config block
 * and the record payload are all present. Type 8 records whose user has no linked group get a
 * spannable tip with a clickable tail, which opens the relation-to-user-group screen through
 * toRelationUserGroup. Loaded pages go on to the request listener, and row taps report the row
 * position.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.AlertReordItemBinding;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.StringUtils;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryAlarmRecordViewBinder extends BaseViewBinder<LockRecordResultsResponse> {

    /**
     * Activity used for resources, image loading, the layout manager and starting the group
     * screen.
     */
    private BaseAty mCtx;
    private RecyclerView mRecyclerView;
    /**
     * When this or its config block is null, every row keeps the data-exception fallbacks and no
     * alarm icon is set.
     */
    private ProductConfigInfoResponse mProductConfigInfoResponse;

    public QueryAlarmRecordViewBinder(BaseAty ctx, RecyclerView recyclerView, ProductConfigInfoResponse productConfigInfoResponse) {
        this.mCtx = ctx;
        this.mRecyclerView = recyclerView;
        this.mProductConfigInfoResponse = productConfigInfoResponse;
        // Rows are stacked vertically by a linear layout manager set at construction.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }


    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.alert_reord_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemViewType(LockRecordResultsResponse value) {
        // A single view type, so every row uses the layout returned by getViewHolderLayout.
        return 0;
    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<LockRecordResultsResponse>.MyViewHolder holder, final LockRecordResultsResponse value, ViewDataBinding giftListItemBinding, final int position) {

        final AlertReordItemBinding binding = (AlertReordItemBinding) giftListItemBinding;

        // Title and tip both start as the data-exception text and stay that way when the guard
        // below fails or the alarm type matches no branch, for example type 11.
        String errorName = mCtx.getResources().getString(R.string.data_exception_text);
        String alertTipString = mCtx.getResources().getString(R.string.data_exception_text);
        // Appended at the very end of the tip for a user with no linked group, so its last
        // characters carry the clickable span.
        String resoneStr = mCtx.getResources().getString(R.string.relation_user_group_text);
        String byStr = mCtx.getResources().getString(R.string.by_text);
        String noteStr = mCtx.getResources().getString(R.string.trigger_hijack_alarm_text);
        ///设置提示
        SpannableStringBuilder ss = null;
        ///添加判断条件，当有案例数据时，再进行相应的操作判断
        if (this.mProductConfigInfoResponse != null && this.mProductConfigInfoResponse.getConfig() != null && value.getPayload() != null) {
            // The icon and title both come from the payload alarm type through
            // LockConfigInfoUtils.
            ImageUtils.setImageToView(mCtx, LockConfigInfoUtils.getDeviceAlarmIcon(value.getPayload().getAlarmType()), binding.ivErrorIcon);
            errorName = LockConfigInfoUtils.getDeviceAlarmType(mCtx, value.getPayload().getAlarmType());

            //设置提示内容

            if (1 == value.getPayload().getAlarmType()
                    || 2 == value.getPayload().getAlarmType()
                    || 3 == value.getPayload().getAlarmType()
                    || 4 == value.getPayload().getAlarmType()
                    || 5 == value.getPayload().getAlarmType()
                    || 6 == value.getPayload().getAlarmType()
                    || 9 == value.getPayload().getAlarmType()
                    || 10 == value.getPayload().getAlarmType()
            ) {//请及时确认门锁的状态
                // Types 1 to 6, 9 and 10 share this confirm-lock-status tip; type 7 gets the
                // battery tip below.
                alertTipString = mCtx.getResources().getString(R.string.device_alarm_tip_please_confirm_the_lock_status_text);
            }
            // Type 8 builds the tip from the unlocking user: optional group name and by-text, the
            // role (only when the config enables role display), the unlock mode, the user sequence
            // and the note text.
            if (7 == value.getPayload().getAlarmType()) {//锁电量不足，请及时更换电池
                alertTipString = mCtx.getResources().getString(R.string.device_alarm_tip_please_replace_batteries_in_time_text);
            } else if (8 == value.getPayload().getAlarmType()) {

                // A nonzero group id means the user already belongs to a group, so the group name
                // leads the text and the tip stays plain, with no link.
                if (value.getLockgroup_id() != 0) {//当开锁用户有关联锁用户组


                    if (this.mProductConfigInfoResponse.getConfig().isIs_lockuser_display_role()) {//带角色信息

                        alertTipString = value.getLockgroup_name() + byStr + (value.getPayload() != null ? LockConfigInfoUtils.getUserRoleType(mCtx, value.getPayload().getUserRole()) : "") + (value.getPayload() != null ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + (value.getPayload() != null ? value.getPayload().getUserSeq() : "") + noteStr;

                    } else {
                        alertTipString = value.getLockgroup_name() + byStr + (value.getPayload() != null ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + (value.getPayload() != null ? value.getPayload().getUserSeq() : "") + noteStr;
                    }

                } else {//当开锁用户没有关联锁用户组

                    if (this.mProductConfigInfoResponse.getConfig().isIs_lockuser_display_role()) {//带角色信息
                        alertTipString = (value.getPayload() != null ? LockConfigInfoUtils.getUserRoleType(mCtx, value.getPayload().getUserRole()) : "") + (value.getPayload() != null ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + (value.getPayload() != null ? value.getPayload().getUserSeq() : "") + noteStr + resoneStr;
                    } else {
                        alertTipString = (value.getPayload() != null ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + (value.getPayload() != null ? value.getPayload().getUserSeq() : "") + noteStr + resoneStr;
                    }
                    // Only this branch creates the spannable, and ss stays null on every other
                    // path, which selects plain setText below. The span runs from length minus 6
                    // up to length minus 1, end exclusive: for a 30-character tip it covers
                    // indices 24 to 28 and leaves the last character unlinked.
                    ss = new SpannableStringBuilder(alertTipString);
                    //文字颜色跳转
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //跳转到关联用户组界面
                            toRelationUserGroup(value);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Link colour and no underline replace the default ClickableSpan look.
                            ds.setColor(mCtx.getResources().getColor(R.color.color_56AAFF));
                            ds.setUnderlineText(false);
                        }
                    }, alertTipString.length() - 6, alertTipString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

        }
        if (ss != null) {
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            binding.tvAlertTip.setMovementMethod(LinkMovementMethod.getInstance());

            binding.tvAlertTip.setText(ss);
        } else {
            binding.tvAlertTip.setText(alertTipString);
        }
        binding.tvErrorName.setText(errorName);

        // The payload timestamp is a numeric string scaled by 1000 before formatting, so "120"
        // becomes 120000; a non-numeric value makes Long.parseLong throw.
        binding.tvErrorDate.setText(value.getPayload() != null ? BaseUtils.getDateToString(Long.parseLong(value.getPayload().getTimestamp()) * 1000) : mCtx.getResources().getString(R.string.data_exception_text));

        // Hijack styling is chosen by comparing the displayed title with the hijack string, so it
        // depends on getDeviceAlarmType returning exactly that text.
        if (mCtx.getResources().getString(R.string.device_alarm_hijack_text).equals(binding.tvErrorName.getText().toString())) {//锁劫持告警

            binding.tvErrorName.setTextColor(mCtx.getResources().getColor(R.color.color_FF8796));
            binding.mcRoot.setBackground(mCtx.getResources().getDrawable(R.drawable.radius_8_ff8796_shape_round));
        } else {
            // Both branches set colour and background because row views are recycled and would
            // otherwise keep the previous row's styling.
            binding.tvErrorName.setTextColor(mCtx.getResources().getColor(R.color.color_4A4A4A));
            binding.mcRoot.setBackgroundColor(mCtx.getResources().getColor(R.color.color_white));
        }

        binding.mcRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the adapter position captured at bind time, not the record.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<LockRecordResultsResponse> newDataList) {
        // Forwards newly loaded records only when a request listener is registered; start and
        // failure callbacks do nothing.
        if (mOnViewBinderRequestListener != null) {
            mOnViewBinderRequestListener.onRequestSucc(newDataList);
        }
    }

    @Override
    public void onRequestFail(String errorCode) {


    }

    /**
     * Opens the relation-to-user-group screen for the record's single lock user, passing the
     * payload device key (empty when absent) and the user id list as a parameter map through
     * ActivityActionUtils.
     */
    private void toRelationUserGroup(LockRecordResultsResponse value) {
        ArrayList<String> list = new ArrayList<>();

        // The numeric id is turned into a string and wrapped in a one-element list to fit the
        // list-to-string form of lock_user_ids.
        list.add(value.getLockuser_id() + "");
        Map<String, String> params = new HashMap<>();

        params.put("device_id", value != null && value.getPayload() != null ? value.getPayload().getDeviceKey() : "");
        params.put("lock_user_ids", StringUtils.ListToString(list));
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.relationToUserGroupActivity", params);
    }
}
