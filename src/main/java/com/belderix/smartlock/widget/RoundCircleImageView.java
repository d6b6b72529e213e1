/*
 * ImageView that clips its drawing to a circle. On each draw it rebuilds a circular path centred
 * in the view, clips the canvas, lets ImageView draw, and restores the canvas.
 */
package com.belderix.smartlock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cut to the largest circle centred in the view, as for avatars.
 */
public class RoundCircleImageView extends ImageView {
    private Path mClipPath = new Path();

    public RoundCircleImageView(Context context) {
        this(context, null);
    }

    public RoundCircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        // The radius is half the shorter side: a 100 by 60 view gets a circle of radius 30 at (50,
        // 30), so the left and right ends are cut off.
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
