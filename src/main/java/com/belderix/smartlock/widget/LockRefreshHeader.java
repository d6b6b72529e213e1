/*
 * Refresh header made of a FrameLayout holding one centred 24 dp LVCircularRing that fades from
 * blue to transparent. Visibility changes of the header itself start the ring turning or stop it
 * at the default sweep.
 */
package com.belderix.smartlock.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.belderix.smartlock.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-to-refresh header: a small blue progress ring in the middle that turns while the refresh
 * layout shows the header.
 */
public class LockRefreshHeader extends FrameLayout implements RefreshHeader {
    private LVCircularRing mRing;

    public LockRefreshHeader(Context context) {
        this(context, null);
    }

    public LockRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 24 dp square: at density 2 the ring is 48 by 48 px.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        mRing = new LVCircularRing(context);
        mRing.setStartColor(getResources().getColor(R.color.color_56AAFF));
        mRing.setEndColor(getResources().getColor(R.color.color_transparent));
        addView(mRing, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also reached from the super constructor, before the ring exists.
        if (mRing == null || changedView != this) {
            return;
        }
        // INVISIBLE and GONE both stop the ring, and changes on ancestors are ignored because of
        // the check above.
        if (VISIBLE == visibility) {
            mRing.startAnim();
        } else {
            mRing.stopAnim(LVCircularRing.DEFAULT_SWEEPANGLE);
        }
    }
}
