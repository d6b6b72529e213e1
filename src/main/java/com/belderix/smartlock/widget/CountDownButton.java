/*
 * Turns a TextView into a countdown button for sending verification codes. startTimer builds one
 * CountDownTimer; each tick writes the remaining seconds between two text patterns and can keep
 * the button disabled, and the finish steps re-enable it and show the end tip. The listener hears
 * START before every start, RUNNING on ticks and STOP at the end. cancelTimer stops and drops the
 * timer, so the next startTimer builds a fresh one.
 */
package com.belderix.smartlock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.belderix.smartlock.R;

public class CountDownButton extends TextView {
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINCompPro-Light_0.ttf"));
    }


    private CountDownTimer mStartNumberTimer;
    public OnTimerStateListener mOnTimerStateListener;


    public void setOnTimerStateListener(OnTimerStateListener onTimerStateListener) {
        mOnTimerStateListener = onTimerStateListener;
    }

    /**
     * State codes passed to onTimerState: START before each start, RUNNING on each tick that shows
     * a number, and STOP when the finish steps run.
     */
    public interface OnTimerStateListener {
        public static final int START = 0;
        public static final int RUNNING = 1;
        public static final int STOP = 2;

        void onTimerState(int type);
    }

    public CountDownButton(Context context) {
        super(context);
    }


    /**
     * Sets the idle look: the send-code label, a rounded background, a text colour and a pixel
     * text size read from a dimension resource.
     */
    public void setTextStyle() {
        setText(getResources().getString(R.string.send_verification_code_text));
        setBackgroundResource(R.drawable.radius_3_56aaff_shape_round);
        setTextColor(getResources().getColor(R.color.color_56AAFF));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x12));
        setText(getResources().getString(R.string.send_verification_code_text));
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void startTimer(long time, long countDownInterval, final String fromPattern,
                           final String toPattern, final String timeEndTip,
                           final boolean isNeedControlButtonEnabled/*是否改变按钮的状态*/) {

        // The extra 1050 ms pairs with the minus one in onTick, so the first number shown equals
        // time: for time 60, from is 61050 and the first tick gives 61050 / 1000 - 1 = 60.
        final long from = 1050/*延迟*/ + time * 1000;

        // An existing timer is restarted exactly as it was built, with its first duration,
        // interval and texts; the arguments of this call take effect only after cancelTimer.
        if (mStartNumberTimer != null) {

            if (mOnTimerStateListener != null) {
                mOnTimerStateListener.onTimerState(OnTimerStateListener.START);
            }

            mStartNumberTimer.start();
        } else {
            mStartNumberTimer = new CountDownTimer(from, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isNeedControlButtonEnabled) {
                        setEnabled(false);
                    }

                    // Whole seconds left, minus one: with 1050 ms left this gives 0, and below
                    // 1000 ms it gives -1.
                    long setTimers = millisUntilFinished / 1000 - 1;
                    if (setTimers >= 0) {
                        setText(fromPattern + setTimers + toPattern);

                        if (mOnTimerStateListener != null) {
                            mOnTimerStateListener.onTimerState(OnTimerStateListener.RUNNING);
                        }

                    } else {//秒数减为0

                        // At -1 the finish steps run at once, and cancel then stops the timer
                        // before it can call onFinish itself.
                        mStartNumberTimer.onFinish();
                        mStartNumberTimer.cancel();
                    }

                }

                @Override
                public void onFinish() {

                    if (isNeedControlButtonEnabled) {
                        setEnabled(true);
                    }

                    // An empty end tip leaves the last countdown text on the button.
                    if (!"".equals(timeEndTip)) {
                        setText(timeEndTip);
                    }

                    if (mOnTimerStateListener != null) {
                        mOnTimerStateListener.onTimerState(OnTimerStateListener.STOP);
                    }

                }
            };

            if (mOnTimerStateListener != null) {
                mOnTimerStateListener.onTimerState(OnTimerStateListener.START);
            }

            mStartNumberTimer.start();
        }

    }

    public void startTimer() {
        // Default: 60 seconds in one-second ticks, with texts such as 60s and a fixed end tip, and
        // the button disabled while it counts down.
        startTimer(60, 1000, "", "s", "重新获取", true);
    }

    public void cancelTimer() {
        if (mStartNumberTimer != null) {
            mStartNumberTimer.cancel();
            mStartNumberTimer = null;
        }
    }


}
