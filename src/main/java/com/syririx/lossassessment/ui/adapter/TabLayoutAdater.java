/*
 * Pager adapter that serves one fragment per tab, with a matching title by position.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutAdater extends FragmentPagerAdapter{
    private List<String> titles=new ArrayList<>();
    private  List<Fragment>  fragments;
    public  TabLayoutAdater(FragmentManager fm,List<Fragment>  fragments, List<String> titles){
        super(fm);
        this.titles=titles;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone, so fragments must hold at least as many entries,
        // in the same order, or getItem fails for the extra positions.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
