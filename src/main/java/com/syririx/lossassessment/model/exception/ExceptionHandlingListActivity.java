/*
 * Hosts two lists of exception records in a ViewPager linked to a TabLayout: pending records
 * (fragment created with false) first and processed records (true) second. Selecting a tab other
 * than the current one calls reload on that tab's fragment. The pending fragment reports its count
 * through onDataChanged, which rewrites the first tab title as "待处理（n）" and refreshes the pager
 * adapter so the tab text updates.
 */
package com.syririx.lossassessment.model.exception;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.exception.fragment.ExceptionHandingListFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ExceptionHandlingListActivity extends BaseActivity implements ExceptionHandingListFragment.DataChangeListener {
    @BindView(com.baidu.ocr.ui.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    List<String> tabTitles;
    private TabLayoutAdater pagerAdapter;
    /**
     * Index of the last selected tab; it starts at 0 to match setCurrentItem(0), so the first tab
     * is not reloaded again by the listener.
     */
    private int currentTab = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_exception_handling_list;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "异常反馈");

        ExceptionHandingListFragment procressedFragment = ExceptionHandingListFragment.newInstance(true);
        final ExceptionHandingListFragment unprocessedFragment = ExceptionHandingListFragment.newInstance(false);
        // Only the pending fragment gets the listener, so only the first tab title ever shows a
        // count.
        unprocessedFragment.setListener(this);
        // Fragment order must match tabTitles: index 0 is pending and index 1 is processed, which
        // onDataChanged relies on.
        final List<Fragment> fragments  = new ArrayList<Fragment>(){
            {
                add(unprocessedFragment);
                add(procressedFragment);
            }
        };
        tabTitles  = new ArrayList<String>(){
            {
                add("待处理");
                add("已处理");
            }
        };
        // The TabLayout's first child is cast to LinearLayout so vertical dividers with 15dp
        // padding can be drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext,R.drawable.tablayout_divider_vertical));
        linearLayout.setDividerPadding( ScreenUtil.dp2px(this, 15.0F));

        pagerAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments,tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 3 keeps both fragments alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Posted so the 10dp indicator insets are applied after the tab layout has been laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout,ScreenUtil.dp2px(ExceptionHandlingListActivity.this,10.0F),ScreenUtil.dp2px(ExceptionHandlingListActivity.this,10.0F));
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Reselecting the current index is ignored, so a tab's fragment reloads only when
                // the user moves to it from the other tab.
                if(currentTab == position){
                    return;
                }
                ((ExceptionHandingListFragment) fragments.get(position)).reload();
                currentTab = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    public void onDataChanged(boolean processed, int count) {
        // Counts from the processed list are ignored; only the pending tab title carries a number.
        if(!processed){
            if(tabTitles!=null&&tabTitles.size()>0){
                StringBuffer text = new StringBuffer();
                text.append("待处理");
                // A count of 0 or less leaves the plain title; a count of 3 gives "待处理（3）".
                if(count>0){
                    text.append("（").append(count).append("）");
                }
                String title = text.toString();
                String oldTitle = tabTitles.get(0);
                // The adapter is notified only when the text actually changes, which avoids
                // rebuilding the tabs on every report.
                if(!oldTitle.equals(title)){
                    tabTitles.set(0,title);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
