package com.belderix.smartlock.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.belderix.smartlock.utils.LockConfigInfoUtils;

/**
 * Shows a temporary password in the light font, split into groups of digits as on the share page.
 */
public class TemporaryPasswordTextView extends LightFontTextView {

    public TemporaryPasswordTextView(Context context) {
        this(context, null);
    }

    public TemporaryPasswordTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentText(String password) {
        setText(LockConfigInfoUtils.getFormatPasswordText(getContext(), password));
    }

    public void setContentTextColor(@ColorInt int color) {
        setTextColor(color);
    }
}
