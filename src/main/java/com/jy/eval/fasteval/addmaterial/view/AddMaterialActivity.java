/*
 * Shows a two-page pager screen: page 0 is a MaterialFragment and page 1 is a RepairFragment, with
 * two header labels above the pager acting as tabs. onCreate builds both fragments into the shared
 * fragments list and then calls setupViewPager, which needs binding to have been assigned by
 * initLayout beforehand. The user can change page by tapping a label, which onClick handles, or by
 * swiping, which MyPagerChangeListener handles. Both paths apply the same header styling: a
 * visible underline and bold text on the chosen label, and a hidden underline and normal text on
 * the other.
 */
package com.jy.eval.fasteval.addmaterial.view;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.databinding.EvalActivityAddMaterialBinding;

import java.util.ArrayList;

public class AddMaterialActivity extends BaseActivity {

    private EvalActivityAddMaterialBinding binding;

    /**
     * Order is significant: index 0 must be the material page and index 1 the repair page, because
     * onClick and onPageSelected hard-code those indices.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void initTitle(Object titleBarObj) {
        TitleBar titleBar = (TitleBar) titleBarObj;
        applyTitle(titleBar);
    }

    /**
     * Protected so a subclass can set a different title; initTitle only casts the object and
     * delegates here.
     */
    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "辅料/机电";
    }

    @Override
    protected Object initLayout() {
        // Inflated with no parent, so the layout is not attached to any container here; the
        // inherited bindView is what this method returns as the screen content.
        bindView = LayoutInflater.from(this).inflate(R.layout.eval_activity_add_material, null, false);
        binding = DataBindingUtil.bind(bindView);
        // Makes this activity reachable from the layout's data-binding expressions.
        binding.setAddMaterialActivity(this);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // New fragment instances are made on every onCreate; FragmentPagerAdapter only calls
        // getItem when the FragmentManager holds no fragment under the pager's tag for that
        // position.
        MaterialFragment materialFragment = new MaterialFragment();
        RepairFragment repairFragment = new RepairFragment();
        fragments.add(materialFragment);
        fragments.add(repairFragment);
        setupViewPager();
    }

    private void setupViewPager() {
        // The activity is the listener for both labels; onClick tells them apart by view id.
        binding.fuliao.setOnClickListener(this);
        binding.jidian.setOnClickListener(this);
        binding.viewPager.setAdapter(new AddMaterialPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new MyPagerChangeListener());
        // Starts on the material page.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        // The base class handling runs first for every click, before this method checks for the
        // two tab labels.
        super.onClick(view);
        int i = view.getId();
        // Tapping a label moves the pager and styles the header directly; when the page actually
        // changes, onPageSelected applies the same styling again, so the two paths stay
        // consistent.
        if (i == R.id.fuliao) {
            binding.viewPager.setCurrentItem(0);
            binding.fuliaoLine.setVisibility(View.VISIBLE);
            binding.jidianLine.setVisibility(View.INVISIBLE);
            binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (i == R.id.jidian) {
            binding.viewPager.setCurrentItem(1);
            binding.fuliaoLine.setVisibility(View.INVISIBLE);
            binding.jidianLine.setVisibility(View.VISIBLE);
            binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Serves the fragments from the list it was given; getCount tracks that list's size, so with
     * the two fragments added in onCreate the pager has exactly two pages.
     */
    class AddMaterialPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private FragmentManager manager;

        public AddMaterialPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Only delegates to the superclass; no extra behaviour.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    /**
     * Keeps the header styling in step with swipes; positions other than 0 and 1 change nothing.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    binding.fuliaoLine.setVisibility(View.VISIBLE);
                    binding.jidianLine.setVisibility(View.INVISIBLE);
                    binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case 1:
                    binding.fuliaoLine.setVisibility(View.INVISIBLE);
                    binding.jidianLine.setVisibility(View.VISIBLE);
                    binding.fuliao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.jidian.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
