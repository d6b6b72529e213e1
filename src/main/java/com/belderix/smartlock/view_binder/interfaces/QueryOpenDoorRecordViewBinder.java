/*
 * Renders lock open-door records as rows in a RecyclerView. The title, role text, icons, date and
 * time of each row are chosen from the record's payload message type and from optional product
 * configuration flags. User open-door events show a group name, or a tappable "not linked" title
 * that opens the screen for linking the user to a group. Special open-door events swap in a
 * separate icon and title view. Loaded lists go to the listener inherited from BaseViewBinder when
 * one is set.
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
import com.belderix.smartlock.databinding.OpenDoorRecordItemBinding;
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

public class QueryOpenDoorRecordViewBinder extends BaseViewBinder<LockRecordResultsResponse> {

    private BaseAty mCtx;

    private RecyclerView mRecyclerView;

    /**
     * May be null. Each read checks both this field and getConfig() before use; when either is
     * missing, the affected text keeps its data-exception default.
     */
    private ProductConfigInfoResponse mProductConfigInfoResponse;

    public QueryOpenDoorRecordViewBinder(BaseAty ctx, RecyclerView recyclerView, ProductConfigInfoResponse productConfigInfoResponse) {
        mCtx = ctx;
        mRecyclerView = recyclerView;
        mProductConfigInfoResponse = productConfigInfoResponse;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.open_door_record_item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Using a single view type keeps every row on open_door_record_item, which is what lets
     * bindItemViews cast the binding to OpenDoorRecordItemBinding.
     */
    @Override
    public int getItemViewType(LockRecordResultsResponse lockRecordResultsResponse) {
        return 0;
    }

    @Override
    public void onRequestSucc(List<LockRecordResultsResponse> list) {
        // Passes the loaded records to the inherited listener only when one is registered; with
        // none, the list goes nowhere from here.
        if (mOnViewBinderRequestListener != null)
            mOnViewBinderRequestListener.onRequestSucc(list);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFail(String errMsg) {

    }

    @Override
    public void bindItemViews(RecyclerViewAdapter<LockRecordResultsResponse>.MyViewHolder holder, final LockRecordResultsResponse value, ViewDataBinding binding, int i) {
        // The cast holds only because getViewHolderLayout always returns open_door_record_item.
        OpenDoorRecordItemBinding itemBinding = (OpenDoorRecordItemBinding) binding;
        // Stays null unless the record is a user open-door event with lockgroup_id 0. A non-null
        // builder later picks the clickable title over the plain one.
        SpannableStringBuilder relationUserGroupBuilder = null;
        //set lock logo
        ImageUtils.setImageToView(mCtx, value.getLockgroup_avatar(), itemBinding.ivRecordAvatar);
        //init local view data
        String recordTitle = mCtx.getResources().getString(R.string.data_exception_text);
        //messageType：DeviceUserOpenDoor（用户开门）、DeviceSpecialOpenDoor（门锁特权开门事件）
        String regularOpenDoor = mCtx.getResources().getString(R.string.open_door_text);
        //judge lock record type
        String msgType = value.getPayload()!=null?value.getPayload().getMsgType():null;
        //锁具用户开门事件
        if("DeviceUserOpenDoor".equals(msgType)){
            // User events use the regular avatar and group-name layout and hide the special-event
            // views. Both sets are reset on each bind because rows are recycled.
            itemBinding.ivSpecialRecordAvatar.setVisibility(View.GONE);
            itemBinding.ivRecordAvatar.setVisibility(View.VISIBLE);
            itemBinding.layoutLockGroupName.setVisibility(View.VISIBLE);
            itemBinding.tvSpecialLockGroupName.setVisibility(View.GONE);
            // A lockgroup_id of 0 marks a user that is not linked to any group.
            if (value.getLockgroup_id()!=0){
                if (null!=mProductConfigInfoResponse&&null!=mProductConfigInfoResponse.getConfig()){
                    if (mProductConfigInfoResponse.getConfig().isIs_lockgroup_display_role()){
                        // For example, with role display on and groupRole 2, the title is the
                        // group name, a full-width comma and the text for role 2. A groupRole of 0
                        // appends nothing.
                        String userRoleType = (value.getPayload()!=null&&value.getPayload().getGroupRole()!=0)?("，"+LockConfigInfoUtils.getGroupRoleType(mCtx,value.getPayload().getGroupRole())):"";
                        recordTitle = value.getLockgroup_name() + userRoleType;
                    }else {
                        recordTitle = value.getLockgroup_name();
                    }
                }
                //could't relation to user group
            }else {
                // With no config, the title keeps the data-exception text, but it is still wrapped
                // in the clickable builder below.
                if (null!=mProductConfigInfoResponse&&null!=mProductConfigInfoResponse.getConfig()){
                    if (mProductConfigInfoResponse.getConfig().isIs_lockgroup_display_role()){
                        String userRoleType = (value.getPayload()!=null&&value.getPayload().getGroupRole()!=0)?("，"+LockConfigInfoUtils.getGroupRoleType(mCtx,value.getPayload().getGroupRole())):"";
                        //未关联用户组，用户身份类型
                        recordTitle = mCtx.getResources().getString(R.string.unrelated_to_relation_user_group_text) + userRoleType;
                    }else {
                        recordTitle = mCtx.getResources().getString(R.string.unrelated_to_relation_user_group_text);
                    }
                }
                relationUserGroupBuilder = new SpannableStringBuilder(recordTitle);
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    //相当于点击事件
                    @Override
                    public void onClick(View widget) {
                        // Tapping the span opens the group-linking screen for this record's lock
                        // user.
                        toRelationUserGroup(value);
                    }
                    //可以对TextPaint设置字体颜色,背景色等等
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the clickable part in the accent color with no underline, so it
                        // does not look like a default link.
                        ds.setColor(mCtx.getResources().getColor(R.color.color_56AAFF));
                        ds.setUnderlineText(false);
                    }
                };
                // Marks characters 4 through 8 as clickable. The title must therefore be at least
                // nine characters long, or setSpan throws.
                relationUserGroupBuilder.setSpan(clickableSpan1, 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }else if("DeviceSpecialOpenDoor".equals(value.getPayload()!=null?value.getPayload().getMsgType():null)){
            //门锁特权开门事件
            if (null!=mProductConfigInfoResponse&&null!=mProductConfigInfoResponse.getConfig()){
                if (mProductConfigInfoResponse.getConfig().isIs_special_open_door_display_seq()){
                    // The payload is non-null in this branch because its msgType matched. An
                    // open-door type of 0 gives an empty mode text.
                    recordTitle = (value.getPayload()!=null&&value.getPayload().getOpenDoorType()!=0)?LockConfigInfoUtils.getOpenDoorMode(mCtx,value.getPayload().getOpenDoorType()):"";
                    //open door type 10 shows no sequence number
                    if (10==value.getPayload().getOpenDoorType()){
                        // Type 10 leaves out the sequence number, so the title is just the mode
                        // text followed by open_door_text.
                        recordTitle = recordTitle+regularOpenDoor;
                    }else {
                        // For example, type 3 with sequence 2 gives the mode text for 3, then "2",
                        // then open_door_text; a sequence of 0 adds nothing.
                        recordTitle = recordTitle+((value.getPayload()!=null&&value.getPayload().getOpenDoorSeq()!=0)?value.getPayload().getOpenDoorSeq():"")+regularOpenDoor;
                    }
                }else {
                    recordTitle = (value.getPayload()!=null&&value.getPayload().getOpenDoorType()!=0)?LockConfigInfoUtils.getOpenDoorMode(mCtx,value.getPayload().getOpenDoorType()):"";
                    recordTitle = recordTitle+regularOpenDoor;
                }
                // The special icon is set only when config is present; otherwise the image view
                // keeps whatever it showed before.
                ImageUtils.setImageToView(mCtx, LockConfigInfoUtils.getSpecialOpenDoorRecordIcon(value.getPayload().getOpenDoorType()), itemBinding.ivSpecialRecordAvatar);
            }
            //set lock logo
            itemBinding.ivSpecialRecordAvatar.setVisibility(View.VISIBLE);
            itemBinding.ivRecordAvatar.setVisibility(View.GONE);
            // Without config, the special title shows the data-exception text.
            itemBinding.tvSpecialLockGroupName.setText(recordTitle);
            itemBinding.layoutLockGroupName.setVisibility(View.GONE);
            itemBinding.tvSpecialLockGroupName.setVisibility(View.VISIBLE);
        }else {
            // Any other or missing msgType shows the regular views with the data-exception title.
            itemBinding.ivSpecialRecordAvatar.setVisibility(View.GONE);
            itemBinding.ivRecordAvatar.setVisibility(View.VISIBLE);
            itemBinding.layoutLockGroupName.setVisibility(View.VISIBLE);
            itemBinding.tvSpecialLockGroupName.setVisibility(View.GONE);
        }

        String userGroupId = mCtx.getResources().getString(R.string.data_exception_text);
        if (null!=mProductConfigInfoResponse&&null!=mProductConfigInfoResponse.getConfig()&&value.getPayload()!=null){
            // With user role display on, role 1, user type 2 and sequence 5, this joins role text
            // 1, mode text 2 and "5". With it off, only the mode text and "5" are joined.
            userGroupId = mProductConfigInfoResponse.getConfig().isIs_lockuser_display_role()?
                    (LockConfigInfoUtils.getUserRoleType(mCtx,value.getPayload().getUserRole()) + LockConfigInfoUtils.getOpenDoorMode(mCtx,value.getPayload().getUserType()) + value.getPayload().getUserSeq()) :
                    LockConfigInfoUtils.getOpenDoorMode(mCtx,value.getPayload().getUserType()) + value.getPayload().getUserSeq();
        }

        if (relationUserGroupBuilder!=null){
            // A ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
            itemBinding.tvLockGroupName.setMovementMethod(LinkMovementMethod.getInstance());
            itemBinding.tvLockGroupName.setText(relationUserGroupBuilder);
        }else {
            itemBinding.tvLockGroupName.setText(recordTitle);
        }
        itemBinding.tvOpenDoorType.setText(userGroupId);
        // The timestamp string is read as seconds and multiplied by 1000 to get milliseconds; a
        // non-numeric value makes Long.parseLong throw NumberFormatException.
        itemBinding.tvOpenDoorDate.setText(value.getPayload()!=null?BaseUtils.getDateString(Long.parseLong(value.getPayload().getTimestamp()) * 1000):"");
        itemBinding.tvOpenDoorTime.setText(value.getPayload()!=null?BaseUtils.getTimeString(Long.parseLong(value.getPayload().getTimestamp()) * 1000):"");

    }
    /**
     * Opens the group-linking screen with this record's device key and its lock user id as a
     * one-item list.
     */
    private void toRelationUserGroup(LockRecordResultsResponse lockRecordResultsResponse){
        List<String> ids = new ArrayList<>();
        ids.add(String.valueOf(lockRecordResultsResponse.getLockuser_id()));
        Map<String,String> params = new HashMap<>();
        // Sends an empty device_id when the payload is missing.
        params.put("device_id",lockRecordResultsResponse!=null&&lockRecordResultsResponse.getPayload()!=null?lockRecordResultsResponse.getPayload().getDeviceKey():"");
        params.put("lock_user_ids", StringUtils.ListToString(ids));

        // The activity is located by this string name and receives both parameters.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.relationToUserGroupActivity", params);
    }

}
