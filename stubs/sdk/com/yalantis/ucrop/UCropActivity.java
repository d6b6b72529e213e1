/**
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity): without asking the user it
 * cuts the centre of the source image to the requested aspect ratio, scales it down to the largest
 * result size, writes it to the output Uri (PNG if that ends in .png, else JPEG) and finishes with
 * RESULT_OK and the output Uri, or with UCrop.RESULT_ERROR and the error.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(intent.<Uri>getParcelableExtra(UCrop.EXTRA_INPUT_URI), output,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void crop(Uri source, Uri output, float ratioX, float ratioY, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        // Decodes at a lower sample size as long as it still covers the largest result size.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0 && bounds.outWidth / (decode.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (decode.inSampleSize * 2) >= maxHeight) {
            decode.inSampleSize *= 2;
        }
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in, null, decode);
        }
        if (null == image) {
            throw new IOException("can't decode " + source);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = (float) maxWidth / width;
        }
        if (maxHeight > 0 && height * scale > maxHeight) {
            scale = (float) maxHeight / height;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2,
                width, height, matrix, true);
        boolean png = String.valueOf(output.getPath()).toLowerCase().endsWith(".png");
        // A file Uri (as the app passes) is written directly, others through their provider.
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (null == out || !cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("can't write " + output);
            }
        }
    }
}
