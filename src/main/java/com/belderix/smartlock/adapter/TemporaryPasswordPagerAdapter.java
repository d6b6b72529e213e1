/*
 * Serves fragments from the list given to the constructor, one page per entry, and tab titles from
 * a second list read at the same index.
 */
package com.belderix.smartlock.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per temporary-password fragment; titles is read by the same position and gives the tab
 * texts.
 */
public class TemporaryPasswordPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public TemporaryPasswordPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragment list sets the page count, so a titles list shorter than it makes
        // getPageTitle throw IndexOutOfBoundsException for the pages past its end.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
