/*
 * ClearEditText that masks its text by setting the password input type in the constructor, which
 * replaces any input type given in XML.
 */
package com.belderix.smartlock.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * ClearEditText whose text is masked as a password.
 */
public class PasswordEditText extends ClearEditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
