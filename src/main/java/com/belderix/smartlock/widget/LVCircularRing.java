/*
 * Draws an open arc on a square inset inside the view and colours it with a sweep gradient that is
 * rebuilt on every draw. One ValueAnimator, created on the first start and reused, moves mRotate
 * from 0 to 360 each second and redraws, and onDraw rotates the canvas by that angle. startAnim
 * and stopAnim set the sweep, and stopping or detaching cancels the animator and leaves the last
 * angle in place.
 */
package com.belderix.smartlock.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Progress ring: an arc that fades from the end colour at its tail to the start colour at its head
 * and turns once a second while animating. stopAnim leaves it still with the given sweep, 360
 * drawing the whole ring.
 */
public class LVCircularRing extends View {
    /**
     * Also used by callers as the sweep to stop at.
     */
    public static final float DEFAULT_SWEEPANGLE = 270f;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();
    private int mStartColor = Color.WHITE;
    private int mEndColor = Color.TRANSPARENT;
    private float mSweepAngle = DEFAULT_SWEEPANGLE;
    /**
     * Current rotation in degrees, 0 to 360; written by the animator and read by onDraw.
     */
    private float mRotate;
    private ValueAnimator mAnimator;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        // A 4 dp stroke: at density 3 it is 12 px wide.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setStartColor(@ColorInt int startColor) {
        mStartColor = startColor;
        invalidate();
    }

    public void setEndColor(@ColorInt int endColor) {
        mEndColor = endColor;
        invalidate();
    }

    public void startAnim() {
        startAnim(DEFAULT_SWEEPANGLE);
    }

    public void startAnim(float sweepAngle) {
        mSweepAngle = sweepAngle;
        // Built only once, so repeated starts share one animator and one listener.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 360f);
            mAnimator.setDuration(1000);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mRotate = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        // A start while already running only changes the sweep; the rotation carries on without
        // jumping back to 0.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
        invalidate();
    }

    public void stopAnim(float sweepAngle) {
        if (mAnimator != null) {
            // Cancelling keeps mRotate at its last value, so the still ring stays at the angle it
            // had reached.
            mAnimator.cancel();
        }
        mSweepAngle = sweepAngle;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updates once the view leaves the window; startAnim must be called again after it
        // is attached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mPaint.getStrokeWidth() / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the stroke so the stroke stays inside the view: a 72 by 72 px view with a
        // 12 px stroke gives radius 30 and a rect from 6 to 66.
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        // For the gradient a sweep of 270 puts the start colour at 0.75 of the circle, and sweeps
        // above 360 are clamped to 1.
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The gradient runs from the tail at 0 degrees to the head at the sweep angle.
        mPaint.setShader(new SweepGradient(cx, cy, new int[]{mEndColor, mStartColor},
                new float[]{0f, Math.min(mSweepAngle, 360f) / 360f}));
        // Rotating the canvas instead of the arc's start angle turns the gradient with the arc, so
        // the head keeps the start colour.
        canvas.save();
        canvas.rotate(mRotate, cx, cy);
        // Drawn clockwise from 0 without joining the centre, so the result is an open arc.
        canvas.drawArc(mRect, 0, mSweepAngle, false, mPaint);
        canvas.restore();
    }
}
