/*
 * Lets the user name a new lock user group for one device and optionally give it a cropped, round
 * avatar before the group is created on the server. The name starts from the intent and is kept in
 * mNickName by the text watcher. The avatar goes from the camera or gallery through UCrop, is
 * shown as a circle, and a rounded copy is saved to the avatar path held in mAvatarFile. On Done,
 * a group without an avatar is created at once; with an avatar, an upload token is fetched, the
 * file is uploaded, and the returned URL goes into the create request. Every successful create
 * response closes the screen.
 */
package com.belderix.smartlock.activity.device;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belderix.http.entity.BaseBean;
import com.belderix.model_imp.content.model.CreateLockUserGroupModel;
import com.belderix.model_imp.content.model.FetchQiNiuTokenModel;
import com.belderix.model_imp.content.response.QiNiuTokenResponse;
import com.belderix.model_imp.content.response.query_lock_user_group_list.LockUserGroupNoHasUserListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAddUserGroupBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.UpLoadImageUtils;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.log.LogUtil;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class AddUserGroupActivity extends BaseAty {
    private ActivityAddUserGroupBinding mActivityAddUserGroupBinding;
    /**
     * Current group name: seeded from the user_group_nickname extra (or empty) and overwritten by
     * every change through the text watcher, so onDone reads what is on screen.
     */
    private String mNickName;
    /**
     * Rounded avatar copy at ImageUtils.getAvatarPath(). It stays null until a UCrop crop
     * succeeds, and null is what makes onDone skip the upload.
     */
    private File mAvatarFile;
    /**
     * Device id from the device_id extra, or empty. It is sent in the create request and is part
     * of the upload key.
     */
    private String mDeviceKey;
    /**
     * Image reloaded after a create that had an avatar. It starts as an android.resource URI of
     * the default avatar, so it is non-null from onCreate on, and later holds the UCrop output.
     */
    private Uri mCropPhotoResultUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityAddUserGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_user_group);
        mActivityAddUserGroupBinding.setAddUserGroupActivity(this);
        mActivityAddUserGroupBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.add_user_group_text));
        mActivityAddUserGroupBinding.inActiobbar.tvRight.setText(getResources().getString(R.string.done_text));
        mActivityAddUserGroupBinding.inActiobbar.tvRight.setOnClickListener(this::onDone);
        mActivityAddUserGroupBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
        mActivityAddUserGroupBinding.inActiobbar.tvRight.setTextColor(getResources().getColor(R.color.color_56AAFF));
        mActivityAddUserGroupBinding.inActiobbar.ivBack.setOnClickListener(this::onBack);

        // A missing intent or extra gives an empty name, which onDone rejects until the user types
        // one.
        mNickName = getIntent() != null && getIntent().getStringExtra("user_group_nickname") != null ? getIntent().getStringExtra("user_group_nickname") : "";
        mDeviceKey = getIntent() != null && getIntent().getStringExtra("device_id") != null ? getIntent().getStringExtra("device_id") : "";

        Resources r = getResources();
        mCropPhotoResultUri = Uri.parse(
                "android.resource://" +
                        r.getResourcePackageName(R.mipmap.icon_default_avatar) + "/" +
                        r.getResourceTypeName(R.mipmap.icon_default_avatar) + "/" +
                        r.getResourceEntryName(R.mipmap.icon_default_avatar));

        mActivityAddUserGroupBinding.edUsername.setText(mNickName);
        // The setText above runs before the watcher is attached. Only later changes reach
        // afterTextChanged: user edits and the setText in onResume.
        mActivityAddUserGroupBinding.edUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNickName = s.toString();
            }
        });
    }

    public void onBack(View v) {
        finish();
    }

    public void onDone(View v) {
        // A null or empty name only shows a toast; no request is sent.
        if (mNickName == null || "".equals(mNickName)) {
            BaseUtils.showShortToast(this, getResources().getString(R.string.please_input_username_text));
            return;
        }

        // Without a cropped avatar the group is created straight away. Otherwise the upload chain
        // runs first and creates the group with the uploaded URL.
        if (mAvatarFile == null) {
            createLockUserGroup();
        } else {
            uploadAvatar(mAvatarFile);
        }
    }

    /**
     * Makes the name field editable and focused, then opens the keyboard through
     * showKeyBoardDelay.
     */
    public void onModifyName() {
        mActivityAddUserGroupBinding.edUsername.setFocusable(true);
        mActivityAddUserGroupBinding.edUsername.setFocusableInTouchMode(true);
        mActivityAddUserGroupBinding.edUsername.requestFocus();
        showKeyBoardDelay(mActivityAddUserGroupBinding.edUsername);
    }

    public void onSelectAvatar() {
        DialogUtils.selectHeadPortraitDialog(this, new DialogUtils.OnSelectHeadPortraitListsner() {
            @Override
            public void onSelectedItem(int position) {
                // Position 0 opens the camera and 1 the gallery; any other position does nothing.
                // Both results come back through onActivityResult.
                if (position == 0) {
                    RxPhotoTool.openCameraImage(mCtx);
                } else if (1 == position) {
                    RxPhotoTool.openLocalImage(mCtx);
                }
            }
        });
    }

    private void updateUserNickName(String nickName) {
        mActivityAddUserGroupBinding.edUsername.setText(nickName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the stored name on every resume. Because the watcher is attached by now, this
        // also reassigns mNickName to the same text.
        updateUserNickName(mNickName);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Flow: a gallery or camera result goes to initUCrop, and UCrop returns here with
        // REQUEST_CROP, where the avatar is shown and saved. A cancelled pick leaves the avatar
        // state unchanged.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://相册
                if (resultCode == RESULT_OK) {
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://相机
                if (resultCode == RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.CROP_IMAGE://确定裁剪
                // This branch only displays RxPhotoTool's crop result, without the circle
                // transform. mAvatarFile is not set here, so onDone would still create the group
                // without an avatar.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_default_avatar)
                        .error(R.mipmap.icon_default_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);//缓存修改过的图片;

                Glide.with(mCtx)
                        .load(RxPhotoTool.cropImageUri)
                        .apply(options)
                        .thumbnail(0.5f)
                        .into(mActivityAddUserGroupBinding.ivAvatar);
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            case UCrop.REQUEST_CROP://自定义裁剪
                if (resultCode == RESULT_OK) {
                    // The UCrop output replaces the default avatar URI, so the reload after a
                    // create in uploadAvatar shows this image.
                    mCropPhotoResultUri = UCrop.getOutput(data);

                    roadImageView(mCropPhotoResultUri, mActivityAddUserGroupBinding.ivAvatar);

                    String path = mCropPhotoResultUri.getPath();
                    /**
                     * 圆角图片保存本地
                     */
                    LogUtil.d("头像 路径 ====> " + path);
                    // Writes a rounded copy of the cropped file to the avatar path. That copy, not
                    // the UCrop output, is the file that gets uploaded.
                    ImageUtils.roundImageSaveToSD(mCtx, path, ImageUtils.getAvatarPath());
                    String avatarPath = ImageUtils.getAvatarPath();
                    mAvatarFile = new File(avatarPath);

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Two-step chain: fetch an upload token, then upload imageFile under a key built from
     * BaseUtils.getTime() and mDeviceKey. For example, time T and device D1 give
     * mx_smart_lock_2/user_group_avatar/T_D1.jpg. Only an upload success goes on to create the
     * group with the returned URL. If either parse gives null, nothing further happens. An upload
     * failure only shows a toast and leaves mAvatarFile set, so pressing Done runs the whole chain
     * again.
     */
    private void uploadAvatar(File imageFile) {
        new FetchQiNiuTokenModel().getQiNiuToken(new IHttpResponseImp()
                .context(mCtx)
                .loadText("加载中...")
                .isCancelableLoading(false)
                .success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // The JSON body is parsed into BaseBean first, and its data field is
                        // parsed a second time into the token response.
                        BaseBean baseBean = JSON.parseObject(String.valueOf(data), BaseBean.class);
                        if (baseBean != null) {
                            QiNiuTokenResponse qiNiuTokenResponse = JSON.parseObject(baseBean.getData(), QiNiuTokenResponse.class);
                            if (qiNiuTokenResponse != null) {
                                String uploadKey = "mx_smart_lock_2/user_group_avatar/" +
                                        BaseUtils.getTime() +
                                        "_" +
                                        mDeviceKey +
                                        ".jpg";

                                UpLoadImageUtils.uploadImage(imageFile,
                                        uploadKey,
                                        qiNiuTokenResponse.getToken(),
                                        new UpLoadImageUtils.OnUPloadImageCallback() {
                                            @Override
                                            public void onUploadSuccess(String avatarUrl) {
                                                //创建用户组
                                                new CreateLockUserGroupModel().createLockUserGroup(mDeviceKey,
                                                        mNickName,
                                                        avatarUrl,
                                                        new IHttpResponseImp()
                                                                .context(mCtx)
                                                                .setTipText("用户组创建成功", "用户组创建失败")
                                                                .success(new ILockHttpSuccess() {
                                                                    @Override
                                                                    public void onSuccess(JSONObject data) {
                                                                        BaseBean baseBean = JSON.parseObject(String.valueOf(data), BaseBean.class);
                                                                        // Only code "0" with data that parses updates the
                                                                        // name and avatar. finish() below runs on every
                                                                        // success callback either way, so these updates show
                                                                        // only until the screen closes.
                                                                        if (baseBean != null && "0".equals(baseBean.getCode())) {
                                                                            LockUserGroupNoHasUserListResponse userGroup = JSON.parseObject(baseBean.getData(),
                                                                                    LockUserGroupNoHasUserListResponse.class);
                                                                            if (userGroup != null) {
                                                                                updateUserNickName(userGroup.getLockgroup_name());
                                                                                roadImageView(mCropPhotoResultUri, mActivityAddUserGroupBinding.ivAvatar);
                                                                            }
                                                                        }

                                                                        //返回 更新头像和用户名
                                                                        finish();
                                                                    }
                                                                }));
                                            }

                                            @Override
                                            public void onUploadFailed() {
                                                BaseUtils.showShortToast(mCtx, "图片上传失败");
                                            }
                                        });
                            }
                        }
                    }
                }));
    }

    /**
     * Creates the group with an empty avatar URL; onDone calls it when no avatar was cropped.
     */
    private void createLockUserGroup() {
        new CreateLockUserGroupModel().createLockUserGroup(mDeviceKey,
                mNickName,
                "",
                new IHttpResponseImp()
                        .context(mCtx)
                        .loadText("加载中...")
                        .isCancelableLoading(false)
                        .setTipText("用户组创建成功", "用户组创建失败")
                        .success(new ILockHttpSuccess() {
                            @Override
                            public void onSuccess(JSONObject data) {
                                BaseBean baseBean = JSON.parseObject(String.valueOf(data), BaseBean.class);
                                // The same code "0" check as in uploadAvatar. finish() is called
                                // whatever the code is.
                                if (baseBean != null && "0".equals(baseBean.getCode())) {
                                    LockUserGroupNoHasUserListResponse userGroup = JSON.parseObject(baseBean.getData(),
                                            LockUserGroupNoHasUserListResponse.class);
                                    if (userGroup != null) {
                                        updateUserNickName(userGroup.getLockgroup_name());
                                    }
                                }

                                //返回 更新头像和用户名
                                finish();
                            }
                        }));
    }

    /**
     * Loads the URI into the view as a circle, with the default avatar as placeholder and error
     * image, and caches the transformed result. It also returns a File built from the URI's
     * absolute path.
     */
    private File roadImageView(Uri cropImageUri, ImageView ivAvatar) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);//缓存修改过的图片;

        Glide.with(mCtx)
                .load(cropImageUri)
                .apply(options)
                .thumbnail(0.5f)
                .into(ivAvatar);
        return new File(RxPhotoTool.getImageAbsolutePath(this, cropImageUri));
    }


    /**
     * 初始化选项
     */
    private void initUCrop(Uri cropImageUri) {
        // The output name uses the current time to the second: eight date digits, an underscore
        // and six time digits, plus .jpeg, in the app cache directory. Crops started within the
        // same second use the same file name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long currentTimeMillis = System.currentTimeMillis();
        String date = simpleDateFormat.format(new Date(currentTimeMillis));

        Uri croppedFileUri = Uri.fromFile(new File(getCacheDir(), date + ".jpeg"));

        //初始化UCrop配置
        UCrop.Options options = new UCrop.Options();
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //是否隐藏底部容器，默认显示
        options.setHideBottomControls(true);
        //设置网络裁剪线条
        options.setShowCropGrid(false);
        //设置标题栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.color_56AAFF));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.color_56AAFF));//设置状态栏颜色
        //设置是否可以显示图片的自由伸缩
        options.setMaxScaleMultiplier(20);
        //设置图片在切换比例时的动画
        options.setImageToCropBoundsAnimDuration(666);
        //设置是否显示为圆
        options.setCircleDimmedLayer(true);
        //是否禁止标准剪切的网络
        options.setShowCropFrame(false);

        // UCrop.start opens the crop screen with request code UCrop.REQUEST_CROP, which
        // onActivityResult handles. The output is square, at most 1000 pixels on each side.
        UCrop.of(cropImageUri, croppedFileUri)    //初始化uri及要输出路径的uri
                .withAspectRatio(1f, 1f)               //设置宽高比
                .withMaxResultSize(1000, 1000)             //设置最大宽高
                .withOptions(options)                                    //可以对裁剪的图片做进一步操作
                .start(this);
    }

}
