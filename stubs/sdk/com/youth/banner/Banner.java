/**
 * Stand-in for Banner 1.4 (com.youth.banner): a FrameLayout with a ViewPager of one page per image,
 * each shown through the given ImageLoader; after start() it turns to the next page every few
 * seconds, from the last back to the first, and reports clicks to its OnBannerListener.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /**
     * The stub always waits a fixed 3 seconds between turns, while Banner 1.4 waits 2 seconds by
     * default and lets setDelayTime change that.
     */
    private static final long TURN_DELAY = 3000;

    private final ViewPager mViewPager;
    private ImageLoaderInterface<?> mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private OnBannerListener mOnBannerListener;
    private List<View> mPages = new ArrayList<>();

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                // After the last page the stub scrolls back to the first. Banner 1.4 pads its
                // pages so the turn keeps moving forward, and it pauses while the banner is
                // touched.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
            }
            postDelayed(this, TURN_DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoaderInterface<?> imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        mImages = null == images ? new ArrayList<>() : images;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
    }

    /**
     * Builds the pages from the images set so far and starts turning them.
     */
    public void start() {
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < mImages.size(); i++) {
            View page = makePage(mImageLoader, mImages.get(i));
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnBannerListener) {
                        mOnBannerListener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
        }
        mPages = pages;
        // The stub draws no indicator or titles, while Banner 1.4 shows circle indicators by
        // default.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        removeCallbacks(mTurn);
        postDelayed(mTurn, TURN_DELAY);
    }

    private <T extends View> T makePage(ImageLoaderInterface<T> loader, Object path) {
        T page = loader.createImageView(getContext());
        loader.displayImage(getContext(), path, page);
        return page;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mPages.isEmpty()) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, TURN_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
