package com.belderix.smartlock.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.belderix.smartlock.interfaces.OnTextChangeListener;

/**
 * Verification code field with a send button beside it. The button asks the listener whether it
 * may send and then hands the send over; startTimer() runs the 60 s count-down on the button
 * once the code has gone out.
 */
public class SendVerificationCodeLayout extends LinearLayout {
    private ClearEditText mEdContent;
    private CountDownButton mBtnSend;
    private OnButtonClickListener mOnButtonClickListener;

    public SendVerificationCodeLayout(Context context) {
        this(context, null);
    }

    public SendVerificationCodeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mEdContent = new ClearEditText(context, null);
        mEdContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(mEdContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mBtnSend = new CountDownButton(context);
        mBtnSend.setTextStyle();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mBtnSend.setPadding(padding, padding / 2, padding, padding / 2);
        addView(mBtnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mBtnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null && mOnButtonClickListener.isCanClick()) {
                    mOnButtonClickListener.buttonClickAction();
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mEdContent.setOnTextChangeListener(onTextChangeListener);
    }

    public String getContentText() {
        return mEdContent.getContentText();
    }

    public void startTimer() {
        mBtnSend.startTimer();
    }

    public interface OnButtonClickListener {
        /**
         * @return false leaves the click without effect, e.g. while the phone number is invalid
         */
        boolean isCanClick();

        void buttonClickAction();
    }
}
