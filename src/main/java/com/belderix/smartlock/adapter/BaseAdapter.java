/*
 * A FragmentPagerAdapter base with no pages. Returning POSITION_NONE from getItemPosition makes a
 * ViewPager drop and rebuild its pages whenever notifyDataSetChanged is called.
 */
package com.belderix.smartlock.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class BaseAdapter extends FragmentPagerAdapter {
    public BaseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
