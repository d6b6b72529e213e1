/*
 * Edits the signed-in user's own nickname. onCreate fills the editor from the "user_nickname"
 * extra, or "" when it is absent. onDone rejects empty input and sends only the new nickname to
 * UserInfoModel. On success it writes the name into the application-wide UserInfoResponse held by
 * MxLockApplication, so other screens reading that object see it, then returns the name to the
 * caller with result code 1 and finishes.
 */
package com.belderix.smartlock.activity.device;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.belderix.model_imp.content.model.UserInfoModel;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.utils.BaseUtils;

import org.json.JSONObject;

public class ModifyUserNicknameActivity extends BaseAty {

    private ActivityModifyUserNicknameBinding mActivityModifyUserNicknameBinding;
    /**
     * Current nickname from the launching intent; it only seeds the editor and is not updated
     * after a successful change.
     */
    private String mUserNickName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityModifyUserNicknameBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_user_nickname);
        // Falls back to "" when there is no intent or no "user_nickname" extra, so setContentText
        // below never receives null.
        mUserNickName = getIntent() != null && getIntent().getStringExtra("user_nickname") != null ?
                getIntent().getStringExtra("user_nickname") : "";
        mActivityModifyUserNicknameBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.modify_user_nickname_page_title_text));
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setText(getResources().getString(R.string.done_text));
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setTextColor(getResources().getColor(R.color.color_56AAFF));
        mActivityModifyUserNicknameBinding.edUserNickname.setContentHint(getResources().getString(R.string.input_name_tip_text));
        mActivityModifyUserNicknameBinding.edUserNickname.setInputType(InputType.TYPE_CLASS_TEXT);
        mActivityModifyUserNicknameBinding.inActiobbar.tvRight.setOnClickListener(this::onDone);
        mActivityModifyUserNicknameBinding.edUserNickname.setContentText(mUserNickName);
        mActivityModifyUserNicknameBinding.inActiobbar.ivBack.setOnClickListener(v -> finish());
    }

    public void onDone(View v) {
        // An empty editor shows the input hint as a toast and sends no request.
        if ("".equals(mActivityModifyUserNicknameBinding.edUserNickname.getContentText())) {
            BaseUtils.showShortToast(mCtx, getResources().getString(R.string.input_name_tip_text));
            return;
        }
        (new UserInfoModel()).modifyUserNickname(
                mActivityModifyUserNicknameBinding.edUserNickname.getContentText().toString(),
                (new IHttpResponseImp()).context(mCtx).isCancelableLoading(false).setTipText("昵称修改成功", "昵称修改失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject jsonObj) {
                                // Updates the nickname on the cached user info object and stores
                                // it back on the application, so the change appears without
                                // fetching the user profile again.
                                UserInfoResponse userInfoResponse = MxLockApplication.getInstance().getUserInfoResponse();
                                userInfoResponse.setNickname(mActivityModifyUserNicknameBinding.edUserNickname.getContentText().toString());
                                MxLockApplication.getInstance().setUserInfoResponse(userInfoResponse);
                                // The caller receives result code 1 with the new name under
                                // "user_nickname", the same key this screen reads when it starts.
                                Intent intent = new Intent();
                                intent.putExtra("user_nickname",
                                        mActivityModifyUserNicknameBinding.edUserNickname.getContentText().toString());
                                setResult(1, intent);
                                finish();
                            }
                        }));
    }
}
