/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a FrameLayout around one content
 * view. Pulling the content down past the header height (or autoRefresh) starts a refresh; pulling
 * it up at its end starts loading more. While busy the header or footer shows and the content moves
 * aside, until finishRefresh / finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private float mHeaderHeight = 100;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Children from the layout: a RefreshHeader / RefreshFooter is taken as such, the first other
     * child is the content and a plain view after it is the footer.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (null == mContent) {
                mContent = child;
            } else if (null == mFooter) {
                mFooter = new RefreshFooter() {
                    @Override
                    public View getView() {
                        return child;
                    }
                };
            }
        }
        if (null != mHeader) {
            placeHeader();
        }
        if (null != mFooter) {
            LayoutParams lp = (LayoutParams) mFooter.getView().getLayoutParams();
            lp.gravity = Gravity.BOTTOM;
            mFooter.getView().setLayoutParams(lp);
        }
        update();
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (null != mHeader) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView());
        placeHeader();
        update();
    }

    public RefreshFooter getRefreshFooter() {
        return mFooter;
    }

    /**
     * @param heightDp the header height in dp, also the distance a pull must reach
     */
    public void setHeaderHeight(float heightDp) {
        mHeaderHeight = heightDp;
        if (null != mHeader) {
            placeHeader();
        }
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return;
        }
        // A refresh starts from the first page again, so more data may follow.
        mRefreshing = true;
        mNoMoreData = false;
        update();
        if (null != mOnRefreshListener) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    public void finishRefresh() {
        mRefreshing = false;
        update();
    }

    public void finishLoadMore() {
        mLoading = false;
        update();
    }

    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore();
    }

    private void loadMore() {
        if (null == mOnLoadMoreListener || mNoMoreData || mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        update();
        mOnLoadMoreListener.onLoadMore(this);
    }

    private int headerPx() {
        return Math.round(mHeaderHeight * getResources().getDisplayMetrics().density);
    }

    private void placeHeader() {
        View view = mHeader.getView();
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, headerPx(), Gravity.TOP));
    }

    /**
     * Shows the header while refreshing and the footer while loading, with the content moved
     * below the one or above the other.
     */
    private void update() {
        if (null != mHeader) {
            mHeader.getView().setVisibility(mRefreshing ? VISIBLE : GONE);
        }
        if (null != mFooter) {
            mFooter.getView().setVisibility(mLoading ? VISIBLE : GONE);
        }
        if (null != mContent) {
            float offset = 0;
            if (mRefreshing) {
                offset = headerPx();
            } else if (mLoading && null != mFooter) {
                offset = -mFooter.getView().getHeight();
            }
            mContent.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!track(ev)) {
            // Keeps the gesture when no child took it, to see whether it becomes a pull.
            return MotionEvent.ACTION_DOWN == ev.getActionMasked() && null != mContent;
        }
        float pulled = (ev.getY() - mDownY) / 2;
        if (MotionEvent.ACTION_MOVE == ev.getActionMasked()) {
            mContent.setTranslationY(pulled);
        } else if (MotionEvent.ACTION_UP == ev.getActionMasked() || MotionEvent.ACTION_CANCEL == ev.getActionMasked()) {
            mDragging = false;
            if (MotionEvent.ACTION_UP == ev.getActionMasked() && pulled >= headerPx()) {
                autoRefresh();
            } else if (MotionEvent.ACTION_UP == ev.getActionMasked() && -pulled >= headerPx()) {
                loadMore();
            }
            update();
        }
        return true;
    }

    /**
     * Follows a gesture and tells whether it is a pull: one the content itself can't scroll any
     * further, down for a refresh or up for more.
     */
    private boolean track(MotionEvent ev) {
        if (null == mContent || mRefreshing || mLoading) {
            return false;
        }
        if (MotionEvent.ACTION_DOWN == ev.getActionMasked()) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (MotionEvent.ACTION_MOVE == ev.getActionMasked() && !mDragging) {
            float dy = ev.getY() - mDownY;
            float x = mDownX - mContent.getLeft();
            float y = mDownY - mContent.getTop();
            mDragging = (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1, x, y))
                    || (dy < -mTouchSlop && null != mOnLoadMoreListener && !mNoMoreData
                    && !canScroll(mContent, 1, x, y));
        }
        return mDragging;
    }

    /**
     * Whether the view, or one of its views under the point (x, y) of its own, can scroll further
     * in the direction (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (VISIBLE == child.getVisibility() && childX >= 0 && childY >= 0 && childX < child.getWidth()
                        && childY < child.getHeight() && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
