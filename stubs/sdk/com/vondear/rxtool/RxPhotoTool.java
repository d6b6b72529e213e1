package com.vondear.rxtool;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for RxTool's photo helpers (com.vondear.rxtool.RxPhotoTool): takes a photo with the camera app or
 * picks one from the gallery (results come back with the request codes below), and resolves an image Uri to
 * a file path.
 */
public class RxPhotoTool {
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;
    public static final int CROP_IMAGE = 5003;
    // where the camera app writes its photo; read when GET_IMAGE_BY_CAMERA returns
    public static Uri imageUriFromCamera;
    // the output of a crop, read when CROP_IMAGE returns
    public static Uri cropImageUri;

    /**
     * Opens the camera app with a new MediaStore entry as the photo's output.
     */
    public static void openCameraImage(Activity activity) {
        imageUriFromCamera = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    /**
     * Opens the gallery; the chosen image's Uri comes back as the result's data.
     */
    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    /**
     * The file path of a file Uri, or the data column of a content Uri; null when there is none.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
