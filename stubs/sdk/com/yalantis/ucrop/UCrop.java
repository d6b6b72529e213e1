/**
 * Stand-in for uCrop (com.yalantis.ucrop): collects the source and output Uri, the aspect ratio,
 * the largest result size and the screen options into an Intent for UCropActivity, started for
 * REQUEST_CROP; reads the output Uri or the error back from the result.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Bundle mExtras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mExtras.putParcelable(EXTRA_INPUT_URI, source);
        mExtras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        mExtras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        mExtras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        mExtras.putInt(EXTRA_MAX_SIZE_X, width);
        mExtras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        mExtras.putAll(options.mOptionBundle);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    private Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(mExtras);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * Settings of the crop screen, passed along in its Intent.
     */
    public static class Options {

        /**
         * This stub's Options holds only these nine settings, while uCrop's Options also offers
         * others, such as the compression format and quality.
         */
        private final Bundle mOptionBundle = new Bundle();

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            mOptionBundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }

        public void setToolbarColor(int color) {
            mOptionBundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            mOptionBundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier);
        }

        public void setImageToCropBoundsAnimDuration(int duration) {
            mOptionBundle.putInt("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", duration);
        }

        public void setCircleDimmedLayer(boolean circle) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", circle);
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }
    }
}
