/*
 * Feeds a ViewPager one fragment per page from a list the adapter owns, with optional titles
 * looked up by position. bindData replaces both and notifies the pager, and setPrimaryItem records
 * which page is currently shown.
 */
package com.evratix.baseproject.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, with optional titles.
 */
public class TSViewPagerAdapter extends FragmentStatePagerAdapter {
    protected List<Fragment> fragmens = new ArrayList<>();
    private String[] mTitles;
    private Fragment mCurrentFragment;

    public TSViewPagerAdapter(FragmentManager fm) {
        // With this behaviour the pager calls setUserVisibleHint on pages as they become shown,
        // which pages that load lazily depend on.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        // The list is copied so the caller's later edits don't change the pages. Passing back the
        // list from getFragmens() skips the copy.
        if (fragments != fragmens) {
            fragmens = new ArrayList<>(fragments);
        }
        mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentFragment = (Fragment) object;
    }

    /**
     * The page shown now (null before the first one is laid out).
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public List<Fragment> getFragmens() {
        return fragmens;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmens.get(position);
    }

    @Override
    public int getCount() {
        return fragmens.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or short titles give null, e.g. position 3 with two titles.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
