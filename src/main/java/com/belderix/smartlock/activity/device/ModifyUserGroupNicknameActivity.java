/*
 * Renames a lock user group on a device. onCreate reads the device id, group id and current
 * nickname from intent extras, each falling back to "", and fills the editor with the nickname.
 * onDone stops on empty or null input; otherwise it sends device id, group id and the new name
 * through ModifyLockUserGroupInfoModel. On success it returns the new name to the caller under
 * "user_group_nickname" with result code 1 and finishes. Unlike the device-name screen, no maximum
 * length is set on the field.
 */
package com.belderix.smartlock.activity.device;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.BaseBean;
import com.belderix.model_imp.content.model.ModifyLockUserGroupInfoModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

/**
 * @Describe 修改用户组昵称
 */
public class ModifyUserGroupNicknameActivity extends BaseAty {

    /**
     * Data binding for the rename layout; the editor it holds supplies the new group name in
     * onDone.
     */
    private ActivityModifyUserGroupNicknameBinding mActivityModifyUserNicknameBinding;
    private String mUserGroupId;
    private String mNickName;
    private String mDeviceKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityModifyUserNicknameBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_modify_user_group_nickname);
        // The device id and group id together identify the group being renamed; both are sent with
        // the request in onDone.
        mDeviceKey = getIntent() != null && getIntent().getStringExtra("device_id") != null
                ? getIntent().getStringExtra("device_id") : "";
        mUserGroupId = getIntent() != null && getIntent().getStringExtra("user_group_id") != null
                ? getIntent().getStringExtra("user_group_id") : "";
        mNickName = getIntent() != null && getIntent().getStringExtra("user_group_nickname") != null
                ? getIntent().getStringExtra("user_group_nickname") : "";
        mActivityModifyUserNicknameBinding.inActiobbar.tvTitle
                .setText(getResources().getString(R.string.modify_user_group_nickname_page_title_text));
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setText(getResources().getString(R.string.done_text));
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setTextColor(getResources().getColor(R.color.color_56AAFF));
        mActivityModifyUserNicknameBinding.edUserNickname.setContentHint(getResources().getString(R.string.input_name_tip_text));
        mActivityModifyUserNicknameBinding.edUserNickname.setInputType(InputType.TYPE_CLASS_TEXT);
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setOnClickListener(this::onDone);
        // Prefills the editor with the current group nickname so the user edits it instead of
        // typing from scratch.
        mActivityModifyUserNicknameBinding.edUserNickname.setContentText(mNickName);
        mActivityModifyUserNicknameBinding.inActiobbar.ivBack.setOnClickListener(v -> finish());
    }

    public void onDone(View v) {
        // Both an empty and a null editor value stop here with the input hint shown as a toast,
        // and no request is sent.
        if ("".equals(mActivityModifyUserNicknameBinding.edUserNickname.getContentText()) ||
                mActivityModifyUserNicknameBinding.edUserNickname.getContentText() == null) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.input_name_tip_text));
            return;
        }
        (new ModifyLockUserGroupInfoModel()).modifyLockUserGroupName(mDeviceKey, mUserGroupId,
                mActivityModifyUserNicknameBinding.edUserNickname.getContentText(),
                (new IHttpResponseImp())
                        .context(mCtx).isCancelableLoading(false).setTipText("", "用户组昵称修改失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject jsonObj) {
                                BaseBean baseBean = JSON.parseObject(String.valueOf(jsonObj), BaseBean.class);
                                // The caller receives result code 1 and the new nickname under
                                // "user_group_nickname", the same key the group list screens read
                                // from their extras.
                                Intent intent = new Intent();
                                intent.putExtra("user_group_nickname",
                                        mActivityModifyUserNicknameBinding.edUserNickname.getContentText().toString());
                                setResult(1, intent);
                                finish();
                            }
                        }));
    }
}
