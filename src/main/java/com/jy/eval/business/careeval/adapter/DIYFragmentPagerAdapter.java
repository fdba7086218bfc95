/*
 * Serves a caller-supplied list of fragments to a ViewPager, while FragmentStatePagerAdapter
 * creates, saves and destroys each page's fragment state as pages move out of range.
 */
package com.jy.eval.business.careeval.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DIYFragmentPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment> fragments;

    public DIYFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list itself is stored, so pages added to or removed from it later change getCount
        // and getItem.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class returns a fragment restored from saved state or one obtained through
        // getItem; the cast adds no behavior.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        return f;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
