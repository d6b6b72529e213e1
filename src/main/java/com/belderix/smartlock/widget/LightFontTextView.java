/*
 * TextView that sets the normal style of the sans-serif-light typeface in its constructor, which
 * both constructors reach.
 */
package com.belderix.smartlock.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the light weight of the system sans-serif font.
 */
public class LightFontTextView extends TextView {

    public LightFontTextView(Context context) {
        this(context, null);
    }

    public LightFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any typeface given in XML.
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
