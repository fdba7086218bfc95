/*
 * Builds a ViewPager page list step by step. Callers chain addFragment calls, each of which
 * appends a CoreFragment not yet added to a manager, binds it to the owning activity and attaches
 * optional arguments. The base FragmentStatePagerAdapter then reads pages by index, and each
 * fragment's tag becomes its page title.
 */
package com.jy.eval.business.careeval.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.fragment.CoreFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Same as the three-argument form with no arguments Bundle, returning this adapter for
     * chaining.
     */
    public FragmentPageAdapter addFragment(CoreActivity activity, CoreFragment fragment) {
        addFragment(activity, fragment, null);
        return this;
    }

    public FragmentPageAdapter addFragment(CoreActivity activity, CoreFragment fragment, Bundle args) {
        // A fragment already added is skipped silently, so it takes no page. No identity check is
        // made, so an unattached fragment passed twice is appended twice and gets two pages.
        if (!fragment.isAdded()) {
            fragments.add(fragment);
            // A null activity leaves the fragment unbound, but it is still appended as a page.
            if (activity != null) {
                fragment.bindOwner(activity);
            }
            if (args != null) {
                fragment.setArguments(args);
            }
        }
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        /* fragment设置tag,在此得到,用于页面标题 */
        return fragments.get(position).getTag();
    }

}
