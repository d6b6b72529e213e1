/*
 * Edits the nickname and avatar of a lock user group. onCreate reads the nickname, device id,
 * group id and avatar URL from the intent, using empty strings for missing extras, and shows the
 * current avatar through Glide. Renaming opens another screen with request code 1 and refreshes
 * the name from its result. A new avatar is taken from the camera or the gallery through
 * RxPhotoTool and cropped to a square in uCrop. It is then saved as a round image to the avatar
 * path and uploaded: a QiNiu token is fetched, the file is uploaded under a generated key, and the
 * returned URL is saved to the group on the server before the new picture is shown. Every step
 * after a picture is picked runs from onActivityResult and the nested callbacks, so each one
 * starts only when the step before it reports back.
 */
package com.belderix.smartlock.activity.device;

import android.app.Activity;
import android.content.ContentResolver;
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
import com.belderix.model_imp.content.model.ModifyLockUserGroupInfoModel;
import com.belderix.model_imp.content.response.QiNiuTokenResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityEditUserInfoBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.ImageUtils;
import com.belderix.smartlock.utils.UpLoadImageUtils;
import com.belderix.utils.BaseUtils;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设备用户信息编辑
 */
public class EditUserInfoActivity extends BaseAty {
    private ActivityEditUserInfoBinding mActivityEditUserInfoBinding;
    private String mNickName;
    private String mUserGroupId;
    private String mDeviceKey;
    private String mUserGroupAvatar;
    /**
     * Starts as a resource URI for the default avatar and is replaced by the uCrop output; this is
     * the image shown once the server accepts the new avatar URL.
     */
    private Uri mCropPhotoResultUri;
    /**
     * The round avatar file written after cropping, which is the file that gets uploaded.
     */
    private File mAvatarFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityEditUserInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_info);
        mActivityEditUserInfoBinding.setEditUserInfoActivity(this);

        mActivityEditUserInfoBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.edit_user_info_text));
        // The right-hand action text is hidden, so its colour setting has no visible effect while
        // it stays hidden.
        mActivityEditUserInfoBinding.inActiobbar.tvRight.setVisibility(View.GONE);
        mActivityEditUserInfoBinding.inActiobbar.tvRight.setTextColor(getResources().getColor(R.color.color_56AAFF));
        mActivityEditUserInfoBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditUserInfoActivity.this.finish();
            }
        });

        // Each extra falls back to an empty string when it is missing, so these fields are never
        // null after onCreate.
        mNickName = getIntent() != null && getIntent().getStringExtra("user_group_nickname") != null ? getIntent().getStringExtra("user_group_nickname") : "";
        mDeviceKey = getIntent() != null && getIntent().getStringExtra("device_id") != null ? getIntent().getStringExtra("device_id") : "";

        mUserGroupId = getIntent() != null && getIntent().getStringExtra("user_group_id") != null ? getIntent().getStringExtra("user_group_id") : "";
        mUserGroupAvatar = getIntent() != null && getIntent().getStringExtra("user_group_avatar_url") != null ? getIntent().getStringExtra("user_group_avatar_url") : "";
        Resources r = getResources();
        mCropPhotoResultUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + r.getResourcePackageName(R.mipmap.icon_default_avatar)
                + "/" + r.getResourceTypeName(R.mipmap.icon_default_avatar)
                + "/" + r.getResourceEntryName(R.mipmap.icon_default_avatar));
        setHeadPortrait(mUserGroupAvatar);

        mActivityEditUserInfoBinding.tvUsername.setText(mNickName);
    }


    /**
     * describe: 修改用户昵称
     */
    public void onModifyName() {
        // Request code 1 is the case in onActivityResult that reads back user_group_nickname.
        Map<String, String> objectCollection = new HashMap<>();
        objectCollection.put("user_group_nickname", mNickName);
        objectCollection.put("user_group_id", mUserGroupId);
        objectCollection.put("device_id", mDeviceKey);
        ActivityActionUtils.goActivityForResult(mCtx, "com.belderix.smartlock.modifyUserGroupNicknameActivity", objectCollection, 1);
    }

    /**
     * describe: 选择头像
     */
    public void onSelectAvatar() {
        DialogUtils.selectHeadPortraitDialog(this, new DialogUtils.OnSelectHeadPortraitListsner() {
            @Override
            public void onSelectedItem(int position) {
                // Item 0 opens the camera and item 1 the gallery; any other position is ignored.
                if (position == 0) {
                    RxPhotoTool.openCameraImage(mCtx);
                } else if (1 == position) {
                    RxPhotoTool.openLocalImage(mCtx);
                }
            }
        });
    }

    /**
     * describe:刷新用户名
     */
    private void updateUserNickName(String userName) {
        this.mNickName = userName;
        mActivityEditUserInfoBinding.tvUsername.setText(mNickName);
    }

    /**
     * describe: 头像上传处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 5002://选择相册之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery's picked URI becomes the crop source, and uCrop then reports
                    // back under UCrop.REQUEST_CROP.
                    initUCrop(data.getData());
                }
                break;
            case 5001://选择照相机之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result carries no URI of its own, so the crop uses the location
                    // RxPhotoTool recorded for the camera image.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            // This case displays RxPhotoTool.cropImageUri without checking resultCode.
            case 5003:
                //展示图片
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_default_avatar)
                        .error(R.mipmap.icon_default_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mCtx).load(RxPhotoTool.cropImageUri)
                        .apply(options)
                        .thumbnail(0.5f)
                        .into(mActivityEditUserInfoBinding.ivAvatar);
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    mCropPhotoResultUri = UCrop.getOutput(data);
                    String cropImagePath = mCropPhotoResultUri.getPath();
                    // Saves a round version of the crop to ImageUtils.getAvatarPath(), and the
                    // upload below reads the file from that same path.
                    ImageUtils.roundImageSaveToSD(mCtx, cropImagePath, ImageUtils.getAvatarPath());

                    String filePath = ImageUtils.getAvatarPath();
                    mAvatarFile = new File(filePath);

                    //头像上传
                    uploadAvatar(mAvatarFile);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // The error is read only from the result intent; nothing is shown to the user.
                    UCrop.getError(data);
                }

                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);

                break;
            // The nickname screen's reply; a missing nickname extra leaves the current name
            // unchanged.
            case 1:
                if (data != null && data.getStringExtra("user_group_nickname") != null) {
                    updateUserNickName(data.getStringExtra("user_group_nickname"));
                }
                break;
            default:
                break;
        }

        // The superclass sees every result after this switch has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * describe:上传头像
     */
    private void uploadAvatar(File mAvatarFile) {
        // The upload runs as a chain: token request, file upload, then a server update with the
        // uploaded URL, where each step starts only in the callback of the step before.
        FetchQiNiuTokenModel fetchQiNiuTokenModel = new FetchQiNiuTokenModel();
        fetchQiNiuTokenModel.getQiNiuToken(new IHttpResponseImp()
                .context(mCtx)
                .loadText("图片上传中...")
                .isCancelableLoading(false)
                .setTipText("", "图片上传失败")
                .success(new ILockHttpSuccess() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The token sits in the data field of the response envelope, so the
                        // response is parsed twice, first as BaseBean and then its data as
                        // QiNiuTokenResponse.
                        String requestResult = String.valueOf(response);
                        BaseBean baseBean = JSON.parseObject(requestResult, BaseBean.class);
                        if (baseBean != null) {
                            QiNiuTokenResponse qinniuResponse = JSON.parseObject(baseBean.getData(), QiNiuTokenResponse.class);
                            if (qinniuResponse != null) {
                                // For device id D1 the key is mx_smart_lock_2/user_group_avatar/
                                // followed by the getTime() value and _D1.jpg, so uploads differ
                                // by time and device.
                                String objectKey = "mx_smart_lock_2/" + "user_group_avatar" + "/" + BaseUtils.getTime() + "_" + mDeviceKey + ".jpg";

                                UpLoadImageUtils.uploadImage(mAvatarFile, objectKey, qinniuResponse.getToken(), new UpLoadImageUtils.OnUPloadImageCallback() {
                                    @Override
                                    public void onUploadSuccess(String imageUrl) {
                                        ModifyLockUserGroupInfoModel modifyLockUserGroupInfoModel = new ModifyLockUserGroupInfoModel();

                                        // Stores the uploaded URL as the avatar of this user group
                                        // on this device.
                                        modifyLockUserGroupInfoModel.modifyLockUserGroupAvatar(mDeviceKey, mUserGroupId, imageUrl, new IHttpResponseImp()
                                                .context(mCtx)
                                                .setTipText("图片上传成功", "图片上传失败")
                                                .success(new ILockHttpSuccess() {
                                                    @Override
                                                    public void onSuccess(JSONObject response) {
                                                        String requestResult = String.valueOf(response);
                                                        BaseBean baseBean = JSON.parseObject(requestResult, BaseBean.class);
                                                        // The new avatar is shown only when the response
                                                        // code is the string "0".
                                                        if (baseBean != null && "0".equals(baseBean.getCode())) {
                                                            // Shows the local cropped image rather than
                                                            // downloading the uploaded URL.
                                                            roadImageView(mCropPhotoResultUri, mActivityEditUserInfoBinding.ivAvatar);
                                                        }
                                                    }
                                                }));
                                    }

                                    @Override
                                    public void onUploadFailed() {
                                        // A failed file upload shows only a toast and leaves the
                                        // avatar unchanged.
                                        BaseUtils.showShortToast(mCtx, "图片上传失败");
                                    }
                                });
                            }
                        }
                    }
                }));
    }

    /**
     * describe: 加载圆形头像并返回对应的图片文件
     */
    private File roadImageView(Uri imgUrl, ImageView imageView) {

        // Same placeholder and error image as onCreate, with a circle crop added so the preview is
        // round.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(mCtx)
                .load(imgUrl)
                .apply(options)
                .thumbnail(0.5f)
                .into(imageView);

        // Resolves the URI to a filesystem path through RxPhotoTool and wraps it in a File.
        File file = new File(RxPhotoTool.getImageAbsolutePath(this, imgUrl));

        return file;
    }

    /**
     * describe: 剪切图片
     */
    private void initUCrop(Uri imgUrl) {
        // The file name uses second resolution, so two crops started within the same second write
        // to the same cache file; Locale.CHINA fixes the digit format.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(time));

        // The crop output goes to the app's cache directory as a .jpeg file.
        Uri uri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpeg"));

        UCrop.Options options = new UCrop.Options();

        //多种裁剪手势状态
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //底部控件是否显示
        options.setHideBottomControls(true);
        //裁剪图片网格是否显示
        options.setShowCropGrid(false);
        //设置标题栏/状态栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.color_56AAFF));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.color_56AAFF));
        //最大的缩放比
        options.setMaxScaleMultiplier(20);
        //缩放动画持续时间
        options.setImageToCropBoundsAnimDuration(666);
        //圆形预览显示
        options.setCircleDimmedLayer(true);
        //不显示裁剪框
        options.setShowCropFrame(false);


        // A 1:1 aspect ratio with a 1000 by 1000 cap keeps the result square, and uCrop returns it
        // under UCrop.REQUEST_CROP.
        UCrop.of(imgUrl, uri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000) //相对最终图片裁剪图片的裁剪区域尺寸
                .withOptions(options)
                .start(this);

    }

    /**
     * describe: 设置采用Glide加载本地或者网络图片
     */
    private void setHeadPortrait(String picturePath) {
        // The default avatar serves as the placeholder and the error image, so a failed or empty
        // load still shows it.
        Drawable userAvatar = getResources().getDrawable(R.mipmap.icon_default_avatar);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)  // 不使用硬盘缓存
                .placeholder(userAvatar)
                .error(R.mipmap.icon_default_avatar);

        // The path can be a local path or a network URL, and it is loaded center-cropped into the
        // avatar view.
        Glide.with(this)
                .load(picturePath)
                .apply(options)
                .into(mActivityEditUserInfoBinding.ivAvatar);
    }
}
