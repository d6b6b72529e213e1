/*
 * Shows the signed-in user's avatar, nickname and masked phone number, and lets the user change
 * the nickname, the password or the avatar. Profile data is read from the app-wide
 * UserInfoResponse held by MxLockApplication. An avatar change is a chain of steps. A dialog picks
 * camera or album, and runtime permissions are requested (storage, then camera, for the camera
 * path). The picked image goes to UCrop, and the crop is saved as a round image at the avatar
 * path. That image is uploaded with a token fetched from the server, and the new avatar is written
 * back to the shared UserInfoResponse before the view reloads. The nickname editor is opened for a
 * result with request code 1, and the value it returns updates the label.
 */
package com.belderix.smartlock.activity.device;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belderix.http.entity.BaseBean;
import com.belderix.model_imp.content.model.FetchQiNiuTokenModel;
import com.belderix.model_imp.content.model.UserInfoModel;
import com.belderix.model_imp.content.response.QiNiuTokenResponse;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityPersonalInfoBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.RuntimeRationale;
import com.belderix.smartlock.utils.UpLoadImageUtils;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.log.LogUtil;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人信息界面
 */
public class PersonalInfoActivity extends BaseAty {
    //个人信息界面根布局
    private ActivityPersonalInfoBinding mActivityPersonalInfoBinding;
    //用户头像路径（可能是网络路径）
    private String mHeadPortraitPath;
    //裁剪后的图片路径
    private Uri mCropPhotoResultUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityPersonalInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        mActivityPersonalInfoBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.personal_info_text));
        // Passes this activity to the layout's data-binding variable.
        mActivityPersonalInfoBinding.setPersonalInfoActivity(this);
        //设置标题栏返回点击事件
        mActivityPersonalInfoBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The path is null when no user info is loaded. setHeadPortrait still runs, and its
        // options give the default avatar as the error image.
        mHeadPortraitPath = null != MxLockApplication.getInstance().getUserInfoResponse() ? MxLockApplication.getInstance().getUserInfoResponse().getAvatar() : null;
        Resources r = getResources();
        // Builds an android.resource URI of the form package/mipmap/icon_default_avatar. This
        // keeps mCropPhotoResultUri non-null before any crop completes.
        mCropPhotoResultUri = Uri.parse("android.resource://" + r.getResourcePackageName(R.mipmap.icon_default_avatar) + "/"
                + r.getResourceTypeName(R.mipmap.icon_default_avatar) + "/"
                + r.getResourceEntryName(R.mipmap.icon_default_avatar));
        //设置用户头像
        setHeadPortrait(mHeadPortraitPath);
        //设置PersonalInfoActivity里的数据
        mActivityPersonalInfoBinding.tvUsername.setText(null != MxLockApplication.getInstance().getUserInfoResponse() ? MxLockApplication.getInstance().getUserInfoResponse().getNickname() : "");
        // RxDataTool.hideMobilePhone4 masks digits of the phone number; an empty string is passed
        // when no user info exists.
        mActivityPersonalInfoBinding.tvPhoneNum.setText(RxDataTool.hideMobilePhone4(null != MxLockApplication.getInstance().getUserInfoResponse() ? MxLockApplication.getInstance().getUserInfoResponse().getPhone() : ""));
    }

    /**
     * 动态申请权限
     */
    private void verifyStorageTakePhotoPermissions() {
        // The camera path first asks for storage. Only after storage is granted does it ask for
        // the camera, and only after both are granted does the camera open.
        requestPermissionStorage(Permission.Group.STORAGE);
    }

    /**
     * 动态申请读写权限
     *
     * @param permissions 准备申请的权限
     */
    private void requestPermissionStorage(String[] permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(data -> {
                    // This runs only from the storage grant callback, which chains the camera
                    // permission request after storage.
                    requestPermissionCamer(Permission.Group.CAMERA);
                })
                .onDenied(data -> BaseUtils.showShortToast(mCtx, getString(R.string.request_storage_permission_rejected)))
                .start();
    }

    /**
     * 动态申请相机权限
     *
     * @param permissions 准备申请的权限
     */
    private void requestPermissionCamer(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(data -> {
                    // The camera result comes back to onActivityResult in the camera case, and the
                    // image location is read from RxPhotoTool.imageUriFromCamera.
                    RxPhotoTool.openCameraImage(mCtx);
                })
                .onDenied(data -> BaseUtils.showShortToast(mCtx, getString(R.string.request_camera_permission_rejected)))
                .start();
    }

    /**
     * 动态申请读写权限
     */
    public void verifyStoragePicPermissions() {
        // The album path needs only the storage permission.
        requestPermissionGetPic(Permission.Group.STORAGE);
    }

    /**
     * 动态申请读写权限
     *
     * @param permissions 准备申请的权限
     */
    private void requestPermissionGetPic(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(data -> {
                    // The picked image returns to onActivityResult in the album case, with its Uri
                    // in the result Intent's data.
                    RxPhotoTool.openLocalImage(mCtx);
                })
                .onDenied(data -> BaseUtils.showShortToast(mCtx, getString(R.string.request_storage_and_album_permission_rejected)))
                .start();
    }

    //点击修改用户密码
    public void onModifyPassword() {
        // Opens the password screen by its action string.
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.modifyPasswordActivity");
    }

    //点击修改用户昵称
    public void onModifyUserNickname() {
        Map<String, String> bundle_key = new HashMap<>();
        bundle_key.put("user_nickname", mActivityPersonalInfoBinding.tvUsername.getText().toString());
        // The current label text is sent under "user_nickname". Request code 1 is matched in
        // onActivityResult, which reads the same key back from the result.
        ActivityActionUtils.goActivityForResult(mCtx, "com.belderix.smartlock.modifyUserNicknameActivity", bundle_key, 1);
    }

    //点击修改用户头像
    public void onSelectAvatar() {
        DialogUtils.selectHeadPortraitDialog(this, new DialogUtils.OnSelectHeadPortraitListsner() {
            @Override
            public void onSelectedItem(int position) {
                // Position 0 starts the camera path and 1 the album path; any other position does
                // nothing.
                if (0 == position) {
                    verifyStorageTakePhotoPermissions();
                } else if (1 == position) {
                    verifyStoragePicPermissions();
                }
            }
        });
    }

    /**
     * 修改用户昵称更新界面显示
     *
     * @param userNickname 用户昵称
     */
    private void updateUserNickName(String userNickname) {
        mActivityPersonalInfoBinding.tvUsername.setText(userNickname);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 打开相册、相机、裁剪及修改昵称的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch is on requestCode alone. resultCode is checked inside each case, and the 5003
        // and nickname cases act whatever the result code.
        switch (requestCode) {
            //打开相机
            case 5001:
                if (resultCode == RESULT_OK) {
                    // The camera result carries no Uri in data here, so the location is taken from
                    // the static field RxPhotoTool set when it opened the camera.
                    Uri imageUri = RxPhotoTool.imageUriFromCamera;
                    initUCrop(imageUri);
                }
                break;
            //图库
            case 5002:
                if (resultCode == RESULT_OK) {
                    // For album picks, data holds the Uri of the chosen image.
                    Uri uri = data.getData();
                    initUCrop(uri);
                }
                break;
            //裁剪框
            case 5003:
                // Shows RxPhotoTool.cropImageUri in the avatar view directly, with no upload.
                // thumbnail(0.5f) first shows a half-size version while the full image loads.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_default_avatar)
                        .error(R.mipmap.icon_default_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mCtx).load(RxPhotoTool.cropImageUri)
                        .apply(options)
                        .thumbnail(0.5f)
                        .into(mActivityPersonalInfoBinding.ivAvatar);
                break;
            //修改昵称返回
            case 1:
                // The nickname is applied only when both the Intent and its extra are non-null.
                // resultCode is not checked here.
                if (null != data && null != data.getStringExtra("user_nickname")) {
                    updateUserNickName(data.getStringExtra("user_nickname"));
                }
                break;
            //裁剪返回
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // UCrop's output is the destination file that initUCrop chose in the cache
                    // dir.
                    mCropPhotoResultUri = UCrop.getOutput(data);
                    String microphoneUserPortraitUrl = mCropPhotoResultUri.getPath();
                    LogUtil.d("头像 路径 ====> " + microphoneUserPortraitUrl);
                    //保存圆形头像到缓存
                    ImageUtils.roundImageSaveToSD(mCtx, microphoneUserPortraitUrl, ImageUtils.getAvatarPath());
                    // The uploaded file is the rounded copy written just above to getAvatarPath,
                    // not the raw crop.
                    String avatarPath = ImageUtils.getAvatarPath();
                    //上传头像
                    uploadAvatar(new File(avatarPath));
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            default:
                break;
        }
        // super runs after the local handling, so the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传头像到网络并更新UserInfoResponse
     *
     * @param file 头像文件路径
     */
    private void uploadAvatar(File file) {
        // Three steps run in order: fetch an upload token, upload the file with it, then send the
        // returned path to the user avatar API. The loading dialog cannot be cancelled while the
        // token request runs.
        new FetchQiNiuTokenModel().getQiNiuToken(new IHttpResponseImp().context(mCtx).loadText("图片上传中...").isCancelableLoading(false).setTipText("", "图片上传失败").success(new ILockHttpSuccess() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The response JSON is parsed again into BaseBean, whose data string holds the
                // token JSON.
                BaseBean bean = JSON.parseObject(String.valueOf(jsonObject), BaseBean.class);
                if (null != bean) {
                    QiNiuTokenResponse qiNiuTokenBean = JSON.parseObject(bean.getData(), QiNiuTokenResponse.class);
                    if (null != qiNiuTokenBean) {
                        // The object key is the fixed avatar prefix, then BaseUtils.getTime(), an
                        // underscore, the user's enduser key and ".jpg", for example
                        // "mx_smart_lock_2/avatar/<time>_<enduser key>.jpg".
                        String avatarId = "mx_smart_lock_2/avatar/" + BaseUtils.getTime() + "_" + MxLockApplication.getInstance().getUserInfoResponse().getEnduser_key() + ".jpg";
                        UpLoadImageUtils.uploadImage(file, avatarId, qiNiuTokenBean.getToken(), new UpLoadImageUtils.OnUPloadImageCallback() {
                            @Override
                            public void onUploadSuccess(String path) {
                                //提交更改头像请求
                                new UserInfoModel().modifyUserAvatar(path, new IHttpResponseImp().context(mCtx).setTipText("图片上传成功", "图片上传失败").success(new ILockHttpSuccess() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        BaseBean bean = JSON.parseObject(String.valueOf(jsonObject), BaseBean.class);
                                        // Only code "0" counts as success. Only the avatar field
                                        // is copied from the returned user info into the shared
                                        // object, so its other fields stay as they were.
                                        if (null != bean && "0".equals(bean.getCode())) {
                                            UserInfoResponse userInfoResponse = JSON.parseObject(bean.getData(), UserInfoResponse.class);
                                            if (null != userInfoResponse) {
                                                UserInfoResponse userInfoResp = MxLockApplication.getInstance().getUserInfoResponse();
                                                userInfoResp.setAvatar(userInfoResponse.getAvatar());
                                                // Stored back in the application object so other
                                                // screens reading getUserInfoResponse see the new
                                                // avatar.
                                                MxLockApplication.getInstance().setUserInfoResponse(userInfoResp);
                                                //更新本页面头像
                                                roadImageView(mCropPhotoResultUri, mActivityPersonalInfoBinding.ivAvatar);
                                            }
                                        }
                                    }
                                }));
                            }

                            @Override
                            public void onUploadFailed() {
                                // The upload failed, so no avatar request is sent and the server
                                // avatar stays unchanged.
                                BaseUtils.showShortToast(mCtx, "图片上传失败");
                            }
                        });
                    }
                }
            }
        }));
    }

    /**
     * 加载图片控件
     *
     * @param res       URL
     * @param imageView image
     */
    private File roadImageView(Uri res, ImageView imageView) {
        // Placeholder and error images are both the default avatar, and CircleCrop makes the shown
        // image round.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE); //只缓存转换后的图片
        Glide.with(mCtx)
                .load(res)
                .apply(options)
                .thumbnail(0.5f)
                .into(imageView);
        // Resolves the Uri to an absolute file path through RxPhotoTool and wraps it in a File.
        return new File(RxPhotoTool.getImageAbsolutePath(this, res));
    }

    /**
     * 初始化UCrop参数
     *
     * @param uri uri
     */
    private void initUCrop(Uri uri) {
        //按时间生成图片的名字
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // The crop file is named from the current time in yyyyMMdd_HHmmss form plus ".jpeg", so
        // crops made in different seconds do not overwrite each other.
        long time = System.currentTimeMillis();
        String stringTime = format.format(new Date(time));
        //裁剪后图片的绝对路径
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), stringTime + ".jpeg"));
        //初始化uCrop配置
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        //修改标题栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.color_56AAFF));
        //修改状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.color_56AAFF));
        //最大缩放比例
        options.setMaxScaleMultiplier(20);
        // Duration of the snap-back animation, in milliseconds, when the image is moved outside
        // the crop bounds.
        options.setImageToCropBoundsAnimDuration(666);
        // The round dimmed overlay, with no frame or grid, previews the same round shape that is
        // later saved and uploaded.
        options.setCircleDimmedLayer(true);
        options.setShowCropFrame(false);
        // The crop is forced to 1:1 and capped at 1000x1000. UCrop returns it with request code
        // UCrop.REQUEST_CROP, which is handled in its case.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }

    /**
     * 设置用户头像
     *
     * @param user_portrait_url 用户头像URL路径
     */
    private void setHeadPortrait(String user_portrait_url) {
        // The placeholder is the cached avatar file if it exists, otherwise the default avatar.
        // The error image is always the default avatar.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_default_avatar);
        File file = new File(ImageUtils.getAvatarCachePath(this));
        if (file.exists()) {
            drawable = Drawable.createFromPath(file.getAbsolutePath());
        }
        // DiskCacheStrategy.NONE keeps Glide from disk-caching the remote image. The cached local
        // file covers the wait through the placeholder.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(drawable).error(R.mipmap.icon_default_avatar);
        Glide.with(this).load(user_portrait_url).apply(options).into(mActivityPersonalInfoBinding.ivAvatar);
    }
}
