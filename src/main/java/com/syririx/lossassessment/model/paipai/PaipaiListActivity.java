/*
 * Shows a tabbed screen of five PaipaiLIstFragment lists, each created with its own channel code,
 * in a ViewPager linked to a SlidingTabLayout. initEventAndData may first start DDetialActivity
 * when the launching intent carries an action type and sheet id. It then builds the fragment and
 * title lists in matching order, opens the page given by the currentItem extra and records that
 * page's channel in curChannel. While refreshList is true, each later tab selection sets
 * curChannel to that tab's code and calls regfresh on its fragment. Views are fetched through
 * findCachedView, which keeps findViewById results until clearCachedViews empties the cache.
 */
package com.syririx.lossassessment.model.paipai;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.ditan.DDetialActivity;
import com.syririx.lossassessment.model.paipai.fragment.PaipaiLIstFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PaipaiListActivity extends BaseActivity {
    /**
     * Channel code of the list being shown, readable by other classes through getCurChannel.
     */
    private String curChannel = "01";
    private PaipaiLIstFragment enquiryFragment;
    private PaipaiLIstFragment handleFragment;
    private PaipaiLIstFragment finishFragment;
    private PaipaiLIstFragment rejectFragment;
    private PaipaiLIstFragment auditFragment;
    /**
     * Raw map from view id (autoboxed Integer) to View, created lazily by findCachedView and
     * emptied by clearCachedViews.
     */
    private HashMap cachedViews;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private TabLayoutAdater tabAdapter;

    /**
     * When false, tab selections still switch pages but neither update curChannel nor refresh any
     * list.
     */
    private boolean refreshList = true;

    public final String getCurChannel() {
        return this.curChannel;
    }

    public final void setCurChannel(String curChannel) {
        this.curChannel = curChannel;
    }

    public final List<Fragment> getFragmentList() {
        return this.fragmentList;
    }

    /**
     * The tab adapter is given the list held when initEventAndData runs, so replacing the list
     * afterwards does not pass the new one to the adapter.
     */
    public final void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public final List<String> getTitleList() {
        return this.titleList;
    }

    public final void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public final TabLayoutAdater getTabAdapter() {
        return this.tabAdapter;
    }

    public final void setTabAdapter(TabLayoutAdater tabAdapter) {
        this.tabAdapter = tabAdapter;
    }

    public final boolean isRefreshList() {
        return this.refreshList;
    }

    public final void setRefreshList(boolean refreshList) {
        this.refreshList = refreshList;
    }

    @Override
    protected int getLayout() {
        return R.layout.paipai_list;
    }

    @Override
    protected void initEventAndData() {
        String actionType = this.getIntent().getStringExtra("actionType");
        String sheetId = this.getIntent().getStringExtra("sheetId");
        // Both extras must be non-empty. The detail screen is started on top, and this activity
        // still builds its tabs underneath, so returning from the detail screen lands here.
        if (!TextUtils.isEmpty(actionType) && !TextUtils.isEmpty(sheetId)) {
            // Launched with an action type and sheet id: open the detail page directly
            Intent intent = new Intent(this.getContext(), DDetialActivity.class);
            intent.putExtra("infoId", sheetId);
            intent.putExtra("operateType","3");
            this.startActivity(intent);
        }
        // This is an index into fragmentList, not a channel code. It defaults to page 0, the audit
        // list created with "05".
        int currentItem = this.getIntent().getIntExtra("currentItem", 0);
        this.enquiryFragment = (new PaipaiLIstFragment()).newInstance("01");
        this.handleFragment = (new PaipaiLIstFragment()).newInstance("03");
        this.finishFragment = (new PaipaiLIstFragment()).newInstance("04");
        this.rejectFragment = (new PaipaiLIstFragment()).newInstance("02");
        this.auditFragment = (new PaipaiLIstFragment()).newInstance("05");
        // Page order, and so tab order, is audit, enquiry, handle, reject, finish. The titles
        // below are added in the same order so each title sits at its fragment's index.
        this.fragmentList.add(this.auditFragment);
        this.fragmentList.add(this.enquiryFragment);
        this.fragmentList.add(this.handleFragment);
        this.fragmentList.add(this.rejectFragment);
        this.fragmentList.add(this.finishFragment);

        this.titleList.add("审核中");
        this.titleList.add("询价中");
        this.titleList.add("待处置");
        this.titleList.add("被驳回");
        this.titleList.add("已完成");

        // This starts as "01" and is set below to match the page shown for currentItem. Later it
        // is only updated when a tab is selected while refreshList is true.
        this.curChannel = "01";
        this.tabAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragmentList, this.titleList);
        ((ViewPager) this.findCachedView(R.id.mainVp)).setAdapter(this.tabAdapter);
        SlidingTabLayout tabLayout = (SlidingTabLayout) this.findCachedView(R.id.mainTl);
        tabLayout.setTabMode(0);
        ((ViewPager) this.findCachedView(R.id.mainVp)).setCurrentItem(currentItem);
        // Reads the "channel" argument of the page now shown. For example, currentItem 2 is
        // handleFragment, the one built with newInstance("03").
        this.curChannel = this.fragmentList.get(((ViewPager) this.findCachedView(R.id.mainVp)).getCurrentItem()).getArguments().getString("channel");
        tabLayout = (SlidingTabLayout) this.findCachedView(R.id.mainTl);
        ViewPager viewPager = (ViewPager) this.findCachedView(R.id.mainVp);
        // A limit of 5 is more than the four other pages, so ViewPager keeps every page alive
        // instead of destroying and recreating it on swipe.
        int offscreenLimit = 5;

        ((ViewPager) this.findCachedView(R.id.mainVp)).setOffscreenPageLimit(offscreenLimit);
        // Linking happens after setCurrentItem, so the tabs start on the same page the pager
        // already shows.
        tabLayout.setupWithViewPager(viewPager);

        ((SlidingTabLayout) this.findCachedView(R.id.mainTl)).setIndicator(0, 0, R.drawable.paipai_select);

        ((ViewPager) this.findCachedView(R.id.mainVp)).addOnPageChangeListener((ViewPager.OnPageChangeListener) (new ViewPager.OnPageChangeListener() {
            // Moves the selection indicator in step with the swipe, using the page index and the
            // fractional offset.
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((SlidingTabLayout) PaipaiListActivity.this.findCachedView(R.id.mainTl)).setIndicatorPositionFromTabPosition(position, positionOffset, 0, 0);
            }

            public void onPageSelected(int position) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        }));
        ((SlidingTabLayout) this.findCachedView(R.id.mainTl)).setOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) (new TabLayout.OnTabSelectedListener() {
            // This listener is registered after setCurrentItem and setupWithViewPager, so the
            // initial page selection does not reach it; only later tab changes update the channel
            // and refresh. Positions map to channels 0 to "05", 1 to "01", 2 to "03", 3 to "02"
            // and 4 to "04", following the fragmentList order.
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                // Reads the flag on each selection, so a caller can toggle it through
                // setRefreshList at any time.
                if (isRefreshList()) {
                    if (i == 0) {
                        if (auditFragment != null) {
                            curChannel = "05";
                            PaipaiLIstFragment fragment = auditFragment;
                            if (fragment != null) {
                                fragment.regfresh();
                            }
                        }
                    } else if (i == 1) {
                        if (enquiryFragment != null) {
                            curChannel = "01";
                            PaipaiLIstFragment fragment = enquiryFragment;
                            if (fragment != null) {
                                fragment.regfresh();
                            }
                        }
                    } else if (i == 2) {
                        if (handleFragment != null) {
                            curChannel = "03";
                            PaipaiLIstFragment fragment = handleFragment;
                            if (fragment != null) {
                                fragment.regfresh();
                            }
                        }
                    } else if (i == 3) {
                        if (rejectFragment != null) {
                            curChannel = "02";
                            PaipaiLIstFragment fragment = rejectFragment;
                            if (fragment != null) {
                                fragment.regfresh();
                            }
                        }
                    } else if (i == 4 && finishFragment != null) {
                        curChannel = "04";
                        PaipaiLIstFragment fragment = finishFragment;
                        if (fragment != null) {
                            fragment.regfresh();
                        }
                    }
                }

            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        }));
        // Opens PaipaiSearchActivity on top without finishing this screen.
        ImageView search = (ImageView) this.findCachedView(R.id.search);
        search.setOnClickListener((View.OnClickListener) (new  View.OnClickListener() {
            public final void onClick(View it) {
                startActivity(new Intent(PaipaiListActivity.this, PaipaiSearchActivity.class));
            }
        }));
        // The back area closes this activity.
        RelativeLayout back = (RelativeLayout) this.findCachedView(R.id.back);
        back.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        }));
    }

    // Looks up a view by id, caching the result for later calls
    public View findCachedView(int id) {
        // The map is created on first use, so a lookup before initEventAndData still works.
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(id);
        // A missing id stores null, so a later call looks the id up again instead of returning a
        // cached miss.
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Call this after views are replaced or the layout is reset; otherwise findCachedView keeps
     * returning the old View objects.
     */
    public void clearCachedViews() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }
}
