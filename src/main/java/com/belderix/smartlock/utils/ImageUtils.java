/*
 * Loads images into ImageViews through Glide, saves decoded images to files as JPEG or as circular
 * PNG, downloads an avatar over HTTP with OkHttp, and deletes the stored avatar. Avatar locations
 * come from ConstansUtils: getAvatarCachePath points into the app cache directory, while
 * getAvatarPath and deleteAvatarFile use the external-storage directory. setHeadPortrait uses the
 * cache-directory avatar as its placeholder, so a file already written there shows while the
 * remote image loads. roundImageSaveToSD depends on roundBitmap, which crops to a centered square
 * before rounding.
 */
package com.belderix.smartlock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belderix.smartlock.R;
import com.belderix.utils.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图像工具类
 */
public class ImageUtils {
    /**
     * 头像缓存文件路径
     *
     * @param context
     */
    public static String getAvatarCachePath(Context context) {
        // AVATAR_NAME begins with a slash, so the result is the cache directory followed by
        // /mx_img.jpg.
        return context.getCacheDir().getAbsolutePath() + ConstansUtils.AVATAR_NAME;
    }

    /**
     * 设置头像
     *
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public static void setHeadPortrait(Context context, String imageUrl, ImageView imageView) {
        Drawable defaultDrawer = context.getResources().getDrawable(R.mipmap.icon_default_avatar);
        File imageUrlFile = new File(ImageUtils.getAvatarCachePath(context));
        // When the cached file exists, it replaces the default icon as both the placeholder and
        // the error image; otherwise the bundled default avatar is used.
        if (imageUrlFile.exists()) {
            defaultDrawer =
                    Drawable.createFromPath(imageUrlFile.getAbsolutePath());
        }
        // DiskCacheStrategy.NONE keeps Glide from writing this image to its disk cache, so each
        // load goes back to the source.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(defaultDrawer).error(defaultDrawer);
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);


    }

    /**
     * 设置头像
     */
    public static void setImageToView(Context context, String imageUrl, ImageView imageView) {
        Drawable defaultDrawer = context.getResources().getDrawable(R.mipmap.icon_default_avatar);
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(defaultDrawer).error(defaultDrawer);
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Works like the two-argument form, except that the caller picks the placeholder and error
     * drawable by resource id.
     */
    public static void setImageToView(Context context, String imageUrl, int defaultDrawer, ImageView imageView) {
        Drawable defaultDrawerObject = context.getResources().getDrawable(defaultDrawer);
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(defaultDrawerObject).error(defaultDrawerObject);
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Here the int is the image Glide loads, not the placeholder; the placeholder and error image
     * are the default avatar in every case.
     */
    public static void setImageToView(Context context, int defaultDrawer, ImageView imageView) {
        Drawable defaultDrawerObject = context.getResources().getDrawable(R.mipmap.icon_default_avatar);
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(defaultDrawerObject)
                .error(defaultDrawerObject);
        Glide.with(context)
                .load(defaultDrawer)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 获取头像保存的文件夹
     *
     * @return
     */
    public static String getAvatarPath() {

        String file_path = ConstansUtils.AVATAR_PATH;
        File file = new File(file_path);
        //如果 目录不存在 就建立目录
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }

        // Only the directory is created, not the file; the caller writes to the returned path,
        // which ends in /mx/mx_img.jpg.
        return file_path + ConstansUtils.AVATAR_NAME;
    }

    /**
     * 保存图片到sd
     *
     * @param sourcePath
     * @param targetPATH
     */
    public static void imgSaveToSD(String sourcePath, String targetPATH) {
        //定义文件
        File file = new File(targetPATH);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sourcePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Decodes the whole source into memory before the stream is closed, then re-encodes it as
        // JPEG at quality 90, so the saved file is JPEG whatever the source format was.
        Bitmap bitmap = BitmapFactory.decodeStream(fis);
        try {
            if (fis != null) {
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            LogUtil.d("___________保存的__sd___下_______________________");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (fos != null) {
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存圆角图片到sd
     *
     * @param sourcePath
     * @param targetPATH
     */
    public static void roundImageSaveToSD(Context context, String sourcePath, String targetPATH) {
        //定义文件
        File file = new File(targetPATH);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sourcePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //圆角图片
        Bitmap bitmap = roundBitmap(context, BitmapFactory.decodeStream(fis));
        try {
            if (fis != null) {
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG keeps the transparent corners left by the rounding; the platform ignores the
            // quality argument for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            LogUtil.d("___________保存的__sd___下_______________________");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (fos != null) {
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切割为圆角图片
     *
     * @param bitmap
     * @return
     */
    public static Bitmap roundBitmap(Context context, Bitmap bitmap) {
        // For a 400x300 image the crop starts at x = 200 - 150 = 50 and is 300x300; for 300x400 it
        // starts at y = 50 and is also 300x300.
        Bitmap bm;
        // 宽图取中间的正方形，否则按宽度纵向居中截取
        if (bitmap.getWidth() > bitmap.getHeight())
            bm = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(), bitmap.getHeight());
        else
            bm = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(), bitmap.getWidth());
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bm);
        // A radius of half the square's side turns the rounded rectangle into a full circle, for
        // example 150 for a 300x300 crop.
        roundedBitmapDrawable.setCornerRadius(bm.getWidth() / 2);
        roundedBitmapDrawable.setAntiAlias(true);
        return CaptureViewUtils.drawableToBitmap(roundedBitmapDrawable);
    }

    /**
     * 下载文件到SD 即头像
     *
     * @param picUrl         待下载文件地址
     * @param avatarFilePath SD卡文件路径
     */
    public static void downLoadFileToSD(String picUrl, String avatarFilePath) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(picUrl).build();
        try {
            // enqueue runs the request on OkHttp's own threads, so this method returns before the
            // file is written, and callers cannot wait for it.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtil.d("downLoadFileToSD.onFailure ===> " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        LogUtil.d("downLoadFileToSD.onResponse ===> " + response.code());
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        // A body that does not decode as an image leaves any existing file at the
                        // target path untouched.
                        if (bitmap == null) {
                            return;
                        }
                        //定义文件
                        File file = new File(avatarFilePath);

                        // Opening the stream replaces any earlier avatar at the same path; the
                        // inner finally closes the stream even if compression throws.
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);

                            fos.flush();
                        } finally {
                            fos.close();
                        }
                    } finally {
                        // The outer finally closes the response body on every path, including the
                        // early return above.
                        response.body().close();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除头像缓存
     */
    public static void deleteAvatarFile() {
        // Deletes the avatar file first, because File.delete removes a directory only when it is
        // empty; any other file left inside keeps the directory in place.
        File file = new File(ConstansUtils.AVATAR_PATH + ConstansUtils.AVATAR_NAME);
        if (file.exists()) file.delete();
        File avatarFile = new File(ConstansUtils.AVATAR_PATH);
        if (avatarFile.exists()) avatarFile.delete();
    }
}
