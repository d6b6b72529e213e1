/*
 * Shows the personal-center screen: nickname, masked phone number, push switch and avatar, all
 * read from the user info cached in the application singleton, with fixed defaults when none is
 * cached. On each resume, after a 30 ms delay, it redraws from the cache and requests fresh user
 * info; the interceptor stores the end-user key and response and then redraws. User actions cover
 * logout, toggling push with a confirm step only when switching off, choosing the language and
 * opening other screens. mCurrentLanguage holds the language index that the language dialog starts
 * from.
 */
package com.belderix.smartlock.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.model_imp.content.model.UserInfoModel;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.account_system.LoginActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseFragment;
import com.belderix.smartlock.databinding.FragmentMineBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.UserInfoPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.FetchUserLanguageUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.view_binder.interfaces.UserInfoViewBinder;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.listener.OnResponseInterceptor;
import com.vondear.rxtool.RxDataTool;

import java.io.File;

import org.json.JSONObject;

/**
 * 用户资料--个人中心
 */
public class MineFragment extends BaseFragment {

    private FragmentMineBinding mFragmentMineBinding;
    /**
     * Holds the int form from FetchUserLanguageUtils.getLanguage(String); set from the cached
     * language, from a dialog choice (2 or 3), or from the server's reply.
     */
    private int mCurrentLanguage = 0;


    public MineFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mFragmentMineBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);

        // Exposes this fragment to the layout so it can call the public handlers such as logout,
        // onClosePush and onSelectLanguage.
        mFragmentMineBinding.setMineFragment(this);
        return mFragmentMineBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateUserInfo();
    }

    /**
     * When no user info is cached, each field falls back: language "zh-hans", nickname "默认昵称",
     * phone "默认手机号", push off and an empty avatar URL.
     */
    private void updateUserInfo() {
        //获取当前的语言
        mCurrentLanguage = FetchUserLanguageUtils.getLanguage(MxLockApplication.getInstance().getUserInfoResponse() != null ? MxLockApplication.getInstance().getUserInfoResponse().getLang() : "zh-hans");
        mFragmentMineBinding.tvNickname.setText(MxLockApplication.getInstance().getUserInfoResponse() != null ? MxLockApplication.getInstance().getUserInfoResponse().getNickname() : "默认昵称");
        String phone = MxLockApplication.getInstance().getUserInfoResponse() != null ? MxLockApplication.getInstance().getUserInfoResponse().getPhone() : "默认手机号";
        // The phone number is shown only in the masked form from RxDataTool.hideMobilePhone4,
        // including the default text.
        mFragmentMineBinding.tvPhoneNum.setText(RxDataTool.hideMobilePhone4(phone));
        mFragmentMineBinding.sbPushSwitch.setChecked(MxLockApplication.getInstance().getUserInfoResponse() != null ? MxLockApplication.getInstance().getUserInfoResponse().isClient_open() : false);
        setHeadPortrait(MxLockApplication.getInstance().getUserInfoResponse() != null ? MxLockApplication.getInstance().getUserInfoResponse().getAvatar() : "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // new Handler() binds to the calling thread's looper, so the task runs on the main thread
        // 30 ms later; the cached nickname and avatar are drawn first and the fresh response
        // redraws everything through the interceptor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateUserNickName();
                //获取用户信息
                getUserInfo();
                // The avatar also comes from the cache, since the request above has not replied
                // yet.
                setHeadPortrait(MxLockApplication.getInstance().getUserInfoResponse() != null ? MxLockApplication.getInstance().getUserInfoResponse().getAvatar() : "");
            }
        }, 30);
    }

    /**
     * Only calls super; loading starts in onViewCreated and onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        UserInfoViewBinder userInfoViewBinder = new UserInfoViewBinder();
        UserInfoPresenter userInfoPresenter = new UserInfoPresenter(userInfoViewBinder);
        // A new presenter is built on each call; this method runs on every resume.
        userInfoPresenter.onCreate(mCtx,mFragmentMineBinding);
        userInfoPresenter.setOnResponseInterceptor(mOnResponseInterceptor);
        userInfoPresenter.getUserInfo(new IHttpResponseImp());
    }

    /**
     * 回调拦截器
     */
    private OnResponseInterceptor<UserInfoResponse> mOnResponseInterceptor = new OnResponseInterceptor<UserInfoResponse>() {
        @Override
        public void onResponseInterceptor(UserInfoResponse userInfoResponse) {
            // Falls back to an empty string when the response or its key is null, so setEndUserKey
            // never gets null.
            String mEndUserKey = "";
            if(userInfoResponse != null && userInfoResponse.getEnduser_key() != null){
                   mEndUserKey = userInfoResponse.getEnduser_key();
            }
            // The key is stored before the response, and updateUserInfo runs last so it reads the
            // new cached values.
            MxLockApplication.getInstance().setEndUserKey(mEndUserKey);
            MxLockApplication.getInstance().setUserInfoResponse(userInfoResponse);
            updateUserInfo();
        }
    };

    /**
     * 退出登录
     */
    public void logout() {
        DialogUtils.twoButtonDialog(mCtx, true, getResources().getString(R.string.cancel_text),
                getResources().getString(R.string.sure_text), getResources().getString(R.string.logout_tip_text)
                , new DialogUtils.OnDialogListener() {
            // Sends the logout request with no handler, clears the token, unbinds the GeTui push
            // using the end-user key still stored, opens the login screen and then finishes every
            // listed activity that is not a LoginActivity, including the one hosting this
            // fragment.
            @Override
            public void onSure(String message) {
                //请求logout接口
                new AccountSytemModel().logout(null);
                // 清除配置文件中的token相关值
                cleanAccessToken();
                //解绑个推服务
                MxLockApplication.getInstance().unBindGeTuiPush(MxLockApplication.getInstance().getEndUserKey());
                //跳去登录界面
                ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.loginActivity");
                // 遍历当前栈中的Activity
                for (Activity activity : MxLockApplication.getInstance().getActivities()) {
                    if (!(activity instanceof LoginActivity)) {
                        MxLockApplication.getInstance().finishActivity(activity);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 清除配置文件中的token相关值
     */
    private void cleanAccessToken() {
        // Delegates to the application singleton, which owns the stored token.
        MxLockApplication.getInstance().clearToken();
    }

    /**
     * 关闭推送通知
     */
    public void onClosePush() {
        //点击按钮之前的状态
        boolean beforeClickState = mFragmentMineBinding.sbPushSwitch.isChecked();
        //返回点击之前取反的状态
        if (beforeClickState) {
            // Turning push off needs confirmation in a dialog; only onSure sends the request, and
            // cancel sends nothing.
            DialogUtils.closePushSwitchTipDialog(mCtx, true, new DialogUtils.OnDialogListener() {
                @Override
                public void onSure(String message) {
                    modifyPushSwitch(false);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // Turning push on is sent straight away with no dialog.
            modifyPushSwitch(true);
        }

    }

    /**
     * 修改推送开关的状态
     *
     * @param isOpen
     */
    private void modifyPushSwitch(boolean isOpen) {
        UserInfoModel userInfoModel = new UserInfoModel();
        // The switch and the cached client_open flag change only on Success, so updateUserInfo
        // later shows the new value; Fail only shows a toast, and other result types do nothing.
        IHttpResponse httpResponse = new IHttpResponseImp().context(mCtx).finish(new ILockHttpFinish() {
            @Override
            public void onFinish(ResultType resultType, JSONObject jsonData) {
                if (ResultType.Success.equals(resultType)) {
                    BaseUtils.showShortToast(mCtx, "操作成功");
                    mFragmentMineBinding.sbPushSwitch.setChecked(isOpen);
                    //同步UserInfoResponse中的client_open的状态
                    if (MxLockApplication.getInstance() != null && MxLockApplication.getInstance().getUserInfoResponse() != null)
                        MxLockApplication.getInstance().getUserInfoResponse().setClient_open(isOpen);
                } else if (ResultType.Fail.equals(resultType)) {
                    BaseUtils.showShortToast(mCtx, "操作失败");
                }
            }
        });
        // The wanted state goes to the server; the switch shows it only once the finish callback
        // reports Success.
        userInfoModel.modifyPushSwitch(isOpen, httpResponse);
    }

    /**
     * 意见反馈
     */
    public void onSuggestFeedback() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.suggestFeedbackActivity");
    }

    /**
     * 使用说明
     */
    public void onInstructions() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.instructionsActivity");
    }

    /**
     * 选择语言
     */
    public void onSelectLanguage() {

        // Option 2 selects Chinese and 3 English, each sent to the server with its string code; 1
        // only shows a cancel toast, and any other value does nothing.
        DialogUtils.selectLanguage(mCtx, mCurrentLanguage, new DialogUtils.OnSelectLanguageDialogCallback() {
            @Override
            public void onItemCallback(int which) {
                if (2 == which) {//根据which值来判断内容
                    BaseUtils.showShortToast(mCtx, "中文");
                    modifyUserLanguage(FetchUserLanguageUtils.getLanguage(which));
                    // The index is set before the server replies; the interceptor in
                    // modifyUserLanguage overwrites it with the language the server returns.
                    mCurrentLanguage = 2;
                } else if (3 == which){
                    BaseUtils.showShortToast(mCtx, "英文");
                    modifyUserLanguage(FetchUserLanguageUtils.getLanguage(which));
                    mCurrentLanguage = 3;
                }else if (1 == which) {
                    BaseUtils.showShortToast(mCtx, "取消");
                }
            }
        });

    }

    /**
     * 修改用户语言
     *
     * @param userLanguage 用户语言
     */
    private void modifyUserLanguage(String userLanguage) {
        UserInfoViewBinder userInfoViewBinder = new UserInfoViewBinder();
        UserInfoPresenter userInfoPresenter = new UserInfoPresenter(userInfoViewBinder);
        userInfoPresenter.onCreate(mCtx,mFragmentMineBinding);
        userInfoPresenter.setOnResponseInterceptor(new OnResponseInterceptor<UserInfoResponse>() {
            @Override
            public void onResponseInterceptor(UserInfoResponse userInfoResponse) {
                // Needs a cached user info response; only its language is replaced, and
                // mCurrentLanguage is derived from the same returned value.
                MxLockApplication.getInstance().getUserInfoResponse().setLang(userInfoResponse.getLang());
                mCurrentLanguage = FetchUserLanguageUtils.getLanguage(userInfoResponse.getLang());
            }
        });
        // The finish handler only shows a result toast; state updates happen in the interceptor
        // above.
        IHttpResponse httpResponse = new IHttpResponseImp().context(mCtx).finish(new ILockHttpFinish() {
            @Override
            public void onFinish(ResultType resultType, JSONObject jsonData) {
                if (ResultType.Success.equals(resultType)) {
                    BaseUtils.showShortToast(mCtx, "语言修改成功");
                } else if (ResultType.Fail.equals(resultType)) {
                    BaseUtils.showShortToast(mCtx, "语言修改失败");
                }
            }
        });
        userInfoPresenter.modifyUserLanguage(userLanguage, httpResponse);
    }

    /**
     * 更新用户昵称
     */
    private void updateUserNickName() {
        // Without cached user info the nickname already on screen stays unchanged.
        if (MxLockApplication.getInstance().getUserInfoResponse() == null) {
            return;
        }
        mFragmentMineBinding.tvNickname.setText(MxLockApplication.getInstance().getUserInfoResponse().getNickname());
    }

    /**
     * 关于
     */
    public void onAbout() {
        ActivityActionUtils.goActivity(mCtx,"com.belderix.smartlock.aboutActivity");
    }

    /**
     * 个人信息
     */
    public void onPersonalInfo() {
        ActivityActionUtils.goActivity(mCtx,"com.belderix.smartlock.personalInfoActivity");
    }

    /**
     * Only calls super; showing or hiding the fragment triggers no reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 设置头像
     *
     * @param avatarImageUrl
     */
    private void setHeadPortrait(String avatarImageUrl) {
        // The placeholder is the avatar file cached locally when it exists, otherwise the default
        // avatar; the default also shows when loading fails.
        Drawable defaultAvatarDrawable = getResources().getDrawable(R.mipmap.icon_default_avatar);
        Drawable imgDrawable = defaultAvatarDrawable;
        File avatarFile = new File(ImageUtils.getAvatarCachePath(getActivity()));
        if (avatarFile.exists()) {
            imgDrawable = Drawable.createFromPath(avatarFile.getAbsolutePath());
        }
        //加载头像
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(imgDrawable)//图片加载出来前，显示的图片
                .error(R.mipmap.icon_default_avatar);

        // DiskCacheStrategy.NONE keeps Glide from storing the image on disk, so each load fetches
        // the URL again while the cached file serves as the placeholder.
        Glide.with(this)
                .load(avatarImageUrl)
                .apply(requestOptions)
                .into(mFragmentMineBinding.ivAvatar);
    }
}
