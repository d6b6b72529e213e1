/*
 * Turns lock event records into rows of a RecyclerView, each with a description, a time and an
 * icon. bindItemViews picks the description from the payload's message type and from the flags of
 * the config given to setProductConfigInfoResponse. Until that config is set, every row shows the
 * data-exception text. When a record's user has no lock group, the end of the text becomes a blue
 * link. Tapping it queries the user's group and then, either directly or after a dialog, starts
 * the relation activity with the device key and lock user id. Successful request results are
 * passed on to the listener held by the base class.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.model_imp.content.model.QueryUserGroupModel;
import com.belderix.model_imp.content.response.QueryUserGroupResponse;
import com.belderix.model_imp.content.response.lock_record.LockRecordResultsResponse;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.OpenDoorLogRecordItemBinding;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.StringUtils;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuerySpecialOpenDoorRecordViewBinder extends BaseViewBinder<LockRecordResultsResponse> {

    private RecyclerView mRecyclerView;
    /**
     * Activity that supplies resources, the layout manager context, the HTTP callback context and
     * dialogs, and that starts the relation activity.
     */
    private BaseAty mCtx;

    /**
     * Its flags decide whether role and sequence text appear. While it or its getConfig() is null,
     * every row keeps the fallback text.
     */
    private ProductConfigInfoResponse mProductConfigInfoResponse;

    private IMxModelResponseToBeanListener mIMxModelResponseToBeanListener = new IMxModelResponseToBeanListener<QueryUserGroupResponse>(){


        @Override
        public void onResponseToBean(List<QueryUserGroupResponse> list) {
            if(null != list && list.size() > 0){
                QueryUserGroupResponse queryUserGroupResponse = list.get(0);
            }
        }
    };

    /**
     * The LinearLayoutManager (vertical by default) is attached here, so the list can lay out rows
     * as soon as an adapter is set.
     */
    public QuerySpecialOpenDoorRecordViewBinder(BaseAty ctx, RecyclerView recyclerView){
        mCtx = ctx;
        mRecyclerView = recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    /**
     * Rows bound before this call keep the fallback text until they are bound again.
     */
    public void setProductConfigInfoResponse(ProductConfigInfoResponse productConfigInfoResponse){
        mProductConfigInfoResponse = productConfigInfoResponse;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Called once per row. It builds resultOpenDoorDes, optionally wraps it in a spannable with a
     * clickable tail, then fills in the time and the type icon.
     */
    @Override
    public void bindItemViews(RecyclerViewAdapter<LockRecordResultsResponse>.MyViewHolder holder, final LockRecordResultsResponse value, ViewDataBinding binding, int position) {
        final OpenDoorLogRecordItemBinding openDoorLogRecordItemBinding = (OpenDoorLogRecordItemBinding)binding;

        // The last row hides its connecting line. INVISIBLE keeps the view's space, so the row
        // layout does not shift. For example, with 5 items only position 4 hides it.
        boolean isLastTime = position == mRecyclerView.getAdapter().getItemCount() - 1;
        openDoorLogRecordItemBinding.vLeftLine.setVisibility(isLastTime ? View.INVISIBLE : View.VISIBLE);

        // This is the fallback description. It stays when the config is missing or when msgType
        // matches none of the three handled types.
        String openDoorDesString = mCtx.getResources().getString(R.string.data_exception_text);

        String relationUserGroupString = mCtx.getResources().getString(R.string.relation_user_group_text);

        String openDoorString = mCtx.getResources().getString(R.string.open_door_text);
        String byString = mCtx.getResources().getString(R.string.by_text);
        String openTriggerHijackAlarmString = mCtx.getResources().getString(R.string.trigger_hijack_alarm_text);

        String resultOpenDoorDes = openDoorDesString;
        // Stays null unless a record without a lock group gets a link. The null check near the end
        // uses it to choose spanned or plain text.
        SpannableStringBuilder spannableStringBuilder = null;

        if(null != mProductConfigInfoResponse && null != mProductConfigInfoResponse.getConfig()){
            // A null payload gives a null msgType, which matches no branch. So inside every branch
            // the payload is non-null even where it is not checked again.
            String msgType = null != value.getPayload() ? value.getPayload().getMsgType() : null;
            if("DeviceUserOpenDoor".equals(msgType)){// 用户开锁
                // A non-zero group id means the user already has a group. The text is then group
                // name + by text + role text (only when is_lockuser_display_role is set) + mode
                // text + user sequence + open text.
                if(0 != value.getLockgroup_id()){
                    if(mProductConfigInfoResponse.getConfig().isIs_lockuser_display_role()){
                        resultOpenDoorDes = value.getLockgroup_name() + byString + ((null != value.getPayload()) ? LockConfigInfoUtils.getUserRoleType(mCtx, value.getPayload().getUserRole()) : "") + ((null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + ((null != value.getPayload()) ? value.getPayload().getUserSeq() : "") + openDoorString;
                    }else{
                        resultOpenDoorDes = value.getLockgroup_name() + byString + ((null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + ((null != value.getPayload()) ? value.getPayload().getUserSeq() : "") + openDoorString;
                    }
                }else{
                    // With group id 0 the user description is built on its own in userInfoRecord,
                    // because the relation dialog shows it again later. The relation prompt is
                    // added after the open text.
                    String userInfoRecord = "";// 开锁人员描述
                    if(mProductConfigInfoResponse.getConfig().isIs_lockuser_display_role()){
                        userInfoRecord += (null != value.getPayload()) ? LockConfigInfoUtils.getUserRoleType(mCtx, value.getPayload().getUserRole()) : "";
                        userInfoRecord += (null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "";
                        userInfoRecord += (null != value.getPayload()) ? value.getPayload().getUserSeq() : "";

                        resultOpenDoorDes = userInfoRecord + openDoorString + relationUserGroupString;
                    }else{
                        userInfoRecord += (null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "";
                        userInfoRecord += (null != value.getPayload()) ? value.getPayload().getUserSeq() : "";
                        resultOpenDoorDes = userInfoRecord + openDoorString + relationUserGroupString;
                    }

                    // The link covers the range from length-6 up to, but not including, length-1.
                    // For a 20-character text, characters 14 to 18 are clickable. The span keeps
                    // this row's record and userInfoRecord, so a tap acts on the right user.
                    spannableStringBuilder = new SpannableStringBuilder(resultOpenDoorDes);
                    final String userInfoRecordFinal = userInfoRecord;
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            toRelationUserGroup(value, userInfoRecordFinal);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {

                            // Overrides ClickableSpan's default link drawing to use the app's blue
                            // colour with no underline.
                            ds.setColor(mCtx.getResources().getColor(R.color.color_56AAFF));
                            ds.setUnderlineText(false);
                        }
                    }, resultOpenDoorDes.length() - 1 - 5, resultOpenDoorDes.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

            }else if("DeviceSpecialOpenDoor".equals(msgType)){// 特殊开锁
                // When is_special_open_door_display_seq is set, the open-door sequence follows the
                // mode name, except for open-door type 10, which shows only the mode name. A type
                // or sequence of 0 adds an empty string.
                if(mProductConfigInfoResponse.getConfig().isIs_special_open_door_display_seq()){
                    // 获取序号
                    if(10 == value.getPayload().getOpenDoorType()){
                        resultOpenDoorDes = ((null != value.getPayload() && 0 != value.getPayload().getOpenDoorType()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getOpenDoorType()) : "" ) + openDoorString;
                    }else{
                        resultOpenDoorDes = ((null != value.getPayload() && 0 != value.getPayload().getOpenDoorType()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getOpenDoorType()) : "" ) + ((null != value.getPayload() && 0 != value.getPayload().getOpenDoorSeq()) ? value.getPayload().getOpenDoorSeq() : "" ) + openDoorString;
                    }
                }else{
                    resultOpenDoorDes = ((null != value.getPayload() && 0 != value.getPayload().getOpenDoorType()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getOpenDoorType()) : "" ) + openDoorString;
                }
            }else if("DeviceAlarm".equals(msgType)){
                // Any alarm type other than 8 shows only the alarm-type text. Type 8 is worded
                // like a user open, with the hijack-alarm text in place of the open text and the
                // same group and link handling.
                if(8 != value.getPayload().getAlarmType()){
                    resultOpenDoorDes = LockConfigInfoUtils.getDeviceAlarmType(mCtx, value.getPayload().getAlarmType());
                }else {
                    if(0 != value.getLockgroup_id()){
                        if(mProductConfigInfoResponse.getConfig().isIs_lockuser_display_role()){
                            resultOpenDoorDes = value.getLockgroup_name() + byString + ((null != value.getPayload()) ? LockConfigInfoUtils.getUserRoleType(mCtx, value.getPayload().getUserRole()) : "") + ((null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + ((null != value.getPayload()) ? value.getPayload().getUserSeq() : "") + openTriggerHijackAlarmString ;
                        }else{
                            resultOpenDoorDes = value.getLockgroup_name() + byString + ((null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "") + ((null != value.getPayload()) ? value.getPayload().getUserSeq() : "") + openTriggerHijackAlarmString ;
                        }
                    }else{
                        String userInfoRecord = "";// 开锁人员描述
                        if(mProductConfigInfoResponse.getConfig().isIs_lockuser_display_role()){
                            userInfoRecord += (null != value.getPayload()) ? LockConfigInfoUtils.getUserRoleType(mCtx, value.getPayload().getUserRole()) : "";
                            userInfoRecord += (null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "";
                            userInfoRecord += (null != value.getPayload()) ? value.getPayload().getUserSeq() : "" ;
                            resultOpenDoorDes = userInfoRecord + openTriggerHijackAlarmString + relationUserGroupString;
                        }else{
                            userInfoRecord += (null != value.getPayload()) ? LockConfigInfoUtils.getOpenDoorMode(mCtx, value.getPayload().getUserType()) : "";
                            userInfoRecord += (null != value.getPayload()) ? value.getPayload().getUserSeq() : "" ;
                            resultOpenDoorDes = userInfoRecord + openTriggerHijackAlarmString + relationUserGroupString;
                        }

                        spannableStringBuilder = new SpannableStringBuilder(resultOpenDoorDes);
                        final String userInfoRecordFinal = userInfoRecord;
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                toRelationUserGroup(value, userInfoRecordFinal);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {

                                ds.setColor(mCtx.getResources().getColor(R.color.color_56AAFF));
                                ds.setUnderlineText(false);
                            }
                        }, resultOpenDoorDes.length() - 1 - 5, resultOpenDoorDes.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        // Spanned text needs LinkMovementMethod, or taps never reach the ClickableSpan.
        if(null != spannableStringBuilder){
            openDoorLogRecordItemBinding.tvOpenDoorDes.setMovementMethod(LinkMovementMethod.getInstance());
            openDoorLogRecordItemBinding.tvOpenDoorDes.setText(spannableStringBuilder);
        }else{
            openDoorLogRecordItemBinding.tvOpenDoorDes.setText(resultOpenDoorDes);
        }
        String timestamp = null != value.getPayload() ? value.getPayload().getTimestamp() : null;
        // The timestamp is read as seconds and multiplied by 1000 to get milliseconds, so
        // "1600000000" becomes 1600000000000. A missing or empty value leaves the time blank, and
        // a non-numeric one makes parseLong throw NumberFormatException.
        openDoorLogRecordItemBinding.tvOpenDoorRecordTime.setText(TextUtils.isEmpty(timestamp) ? "" : BaseUtils.getDateToString(Long.parseLong(timestamp) * 1000));
        // The icon comes from the raw msgType, with an empty string passed when there is no
        // payload.
        openDoorLogRecordItemBinding.ivOpenDoorType.setImageResource(LockConfigInfoUtils.getDeviceLogTypeIcon(null != value.getPayload() ? value.getPayload().getMsgType() : ""));

    }

    /**
     * 进入绑定用户组操作
     */
    private void toRelationUserGroup(final LockRecordResultsResponse value,final String userInfoRecord){
        // Looks up the group of the record's lock user by device key, user type, role and
        // sequence. The listener is registered before the request below is sent, so the reply is
        // handled there.
        final QueryUserGroupModel queryUserGroupModel = new QueryUserGroupModel();
        queryUserGroupModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<QueryUserGroupResponse>() {
            @Override
            public void onResponseToBean(List<QueryUserGroupResponse> list) {
                if(null != list && list.size() > 0){
                    QueryUserGroupResponse queryUserGroupResponse = list.get(0);

                    // If the user already has a group, a dialog shows userInfoRecord and the
                    // current group name, and only choice 0 goes on to the relation activity.
                    // Without a group the activity starts at once. An empty or null result does
                    // nothing.
                    if(queryUserGroupResponse.isHas_group()){
                        DialogUtils.relationUserGroupDialog(mCtx, userInfoRecord, queryUserGroupResponse.getLockgroup_name(),new DialogUtils.OnDeleteTipBottomDialogListsner(){
                            @Override
                            public void onSelectedItem(int type) {
                                if(type == 0){
                                    toRelationUserGroup(value);
                                }
                            }
                        });
                    }else{
                        toRelationUserGroup(value);
                    }
                }
            }
        });
        queryUserGroupModel.getQueryUserGroupByUserInfo(null != value && null != value.getPayload() ? value.getPayload().getDeviceKey() : "", value.getPayload().getUserType(), value.getPayload().getUserRole(), value.getPayload().getUserSeq(), new IHttpResponseImp().context(mCtx));
    }

    /**
     * 进入绑定用户组
     */
    private void toRelationUserGroup(LockRecordResultsResponse value){
        // The lock user id goes into a one-element list, so StringUtils.ListToString yields just
        // that id for lock_user_ids.
        List<String> lockUserIds = new ArrayList<>();
        lockUserIds.add(String.valueOf(value.getLockuser_id()));

        Map<String,String> maps = new HashMap<>();
        maps.put("device_id",  null != value && null != value.getPayload() ? value.getPayload().getDeviceKey() : "");
        maps.put("lock_user_ids", StringUtils.ListToString(lockUserIds));

        // The target is named by an action string, and the map carries the device key and lock
        // user ids to it.
        ActivityActionUtils.goActivity(mCtx,"com.belderix.smartlock.relationToUserGroupActivity",maps);
    }

    @Override
    public int getItemViewType(LockRecordResultsResponse value) {
        // Every record uses view type 0, so all rows share the one layout returned below.
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.open_door_log_record_item;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<LockRecordResultsResponse> list) {
        // Only success is passed on, and only when a listener is set. Start and failure have empty
        // bodies.
        if(null != mOnViewBinderRequestListener){
            mOnViewBinderRequestListener.onRequestSucc(list);
        }
    }

    @Override
    public void onRequestFail(String error) {

    }
}
