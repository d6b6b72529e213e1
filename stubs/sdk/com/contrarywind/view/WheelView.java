/**
 * Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a view drawing its
 * adapter's items as a vertical wheel, the selected one in the middle between two divider lines,
 * with the label after it. A drag turns the wheel item by item (round if cyclic), a tap turns it to
 * the tapped item; once it settles on another item it tells its OnItemSelectedListener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private String mLabel;
    private float mLineSpacingMultiplier = 1.6f;
    private final Paint mPaintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    // How far the items are dragged from their rest place, in px.
    private float mOffset;
    private float mDownY;
    private float mLastY;
    private int mDownItem;
    private boolean mMoved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaintOut.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintOut.setColor(0xFFA8A8A8);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintDivider.setColor(0xFFD5D5D5);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Shows the item at index without telling the listener.
     */
    public void setCurrentItem(int index) {
        mCurrentItem = index;
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        requestLayout();
        invalidate();
    }

    /**
     * Drawing variants of the original; this wheel always draws its items centred and the label
     * only after the middle item.
     */
    public void setIsOptions(boolean options) {
    }

    public void setIsAllCenterShow(boolean allCenterShow) {
    }

    public void setDividerColor(int color) {
        mPaintDivider.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mPaintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        mPaintOut.setColor(color);
        invalidate();
    }

    /**
     * @param size in sp
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mPaintOut.setTextSize(px);
        mPaintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    /**
     * @param multiplier the item height as a multiple of the text size
     */
    public void setLineSpacingMultiplier(float multiplier) {
        // Taken as given here; the library's wheel keeps the multiplier between 1.0 and 4.0.
        mLineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    private int count() {
        return null == mAdapter ? 0 : mAdapter.getItemsCount();
    }

    private String text(int index) {
        return String.valueOf(mAdapter.getItem(index));
    }

    private float itemHeight() {
        return mPaintCenter.getTextSize() * mLineSpacingMultiplier;
    }

    private int wrap(int index) {
        return (index % count() + count()) % count();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, mPaintCenter.measureText(text(i)));
        }
        if (null != mLabel) {
            width += 2 * mPaintCenter.measureText(mLabel + " ");
        }
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    /**
     * Items are drawn flat at equal spacing, five at a time; the library's wheel draws them on a
     * curved drum that shrinks them toward the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        float itemHeight = itemHeight();
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, mPaintDivider);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, mPaintDivider);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mCurrentItem + i;
            if (mCyclic && count() > 0) {
                index = wrap(index);
            } else if (index < 0 || index >= count()) {
                continue;
            }
            float y = center + i * itemHeight + mOffset;
            boolean middle = Math.abs(y - center) < itemHeight / 2;
            Paint paint = middle ? mPaintCenter : mPaintOut;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            String text = text(index);
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
            if (middle && null != mLabel) {
                float labelX = getWidth() / 2f + paint.measureText(text + " ") / 2 + paint.measureText(mLabel) / 2;
                canvas.drawText(mLabel, labelX, baseline, paint);
            }
        }
    }

    /**
     * Moves the items by dy px, turning to the next or previous item each half item height.
     */
    private void move(float dy) {
        if (0 == count()) {
            return;
        }
        float itemHeight = itemHeight();
        mOffset += dy;
        while (mOffset > itemHeight / 2 && (mCyclic || mCurrentItem > 0)) {
            mCurrentItem = mCyclic ? wrap(mCurrentItem - 1) : mCurrentItem - 1;
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2 && (mCyclic || mCurrentItem < count() - 1)) {
            mCurrentItem = mCyclic ? wrap(mCurrentItem + 1) : mCurrentItem + 1;
            mOffset += itemHeight;
        }
        if (!mCyclic) {
            mOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, mOffset));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDownItem = mCurrentItem;
                mMoved = false;
                if (null != getParent()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoved |= Math.abs(event.getY() - mDownY) > mTouchSlop;
                move(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            // There is no fling: on release the wheel stops at once on the item nearest the
            // middle, while the library's wheel keeps turning with the release speed and then
            // eases onto an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mMoved && MotionEvent.ACTION_UP == event.getActionMasked()) {
                    // A tap turns the tapped item to the middle.
                    move(-Math.round((event.getY() - getHeight() / 2f) / itemHeight()) * itemHeight());
                }
                mOffset = 0;
                invalidate();
                if (mCurrentItem != mDownItem && null != mOnItemSelectedListener) {
                    mOnItemSelectedListener.onItemSelected(mCurrentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
