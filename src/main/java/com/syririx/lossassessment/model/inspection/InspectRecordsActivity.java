/*
 * Shows inspection records as five tabbed pages, one InspectRecordsFragment per InspectStatus,
 * with a MagicIndicator title strip above a ViewPager. initEventAndData sets the toolbar title and
 * then builds the tabs once. The titles list feeds both the pager adapter and the navigator
 * adapter, so title i always names fragments.get(i). Selecting a page, or receiving an
 * InspectStatusHolder event on the main thread, makes the fragment on the current page refresh its
 * records.
 */
package com.syririx.lossassessment.model.inspection;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;
import com.syririx.lossassessment.model.inspection.fragment.InspectRecordsFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;

import event7.InspectStatusHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class InspectRecordsActivity extends BaseActivity {

    /**
     * This id comes from the OCR UI package's R, unlike the two ids below, which use the app's R.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab titles, kept in the same order as the fragments. The list is null until initTabs runs,
     * and initTabs uses that null check as its run-once guard.
     */
    private List<String> titles;

    /**
     * Kept so the event handler can look up the fragment shown on the current page.
     */
    private TabLayoutAdater tabAdapter;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "验件记录");
        initTabs();
    }

    private void initTabs() {
        // A second call returns here, so the pager and navigator are built only once per instance.
        if (titles != null) return;
        titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        // Each title is added just before its fragment, so this sequence fixes the tab order: 0
        // pending upload, 1 inspecting, 2 rejected, 3 completed, 4 cancelled.
        titles.add("待上传");
        fragments.add(InspectRecordsFragment.newInstance(InspectStatus.PENDING_UPLOAD));
        titles.add("验件中");
        fragments.add(InspectRecordsFragment.newInstance(InspectStatus.INSPECTING));
        titles.add("已驳回");
        fragments.add(InspectRecordsFragment.newInstance(InspectStatus.REJECTED));
        titles.add("已完成");
        fragments.add(InspectRecordsFragment.newInstance(InspectStatus.COMPLETED));
        titles.add("已取消");
        fragments.add(InspectRecordsFragment.newInstance(InspectStatus.CANCEL));
        tabAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(tabAdapter);
        // With a limit of 1, the pager keeps only one page on each side of the current page alive.
        // Pages farther away may be destroyed and rebuilt by the adapter.
        viewPager.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the five titles across the full indicator width instead of making
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 while titles is unset; after initTabs it returns 5.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // ColorTransitionPagerTitleView blends between this normal colour and the selected
                // main_color as the pages scroll.
                simplePagerTitleView.setNormalColor(Color.parseColor("#555F71"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setRoundRadius(5);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Opens on index 1, the inspecting tab. The page-change listener is added after this line,
        // so this first selection does not call refreshRecords.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because all five pages added above are InspectRecordsFragment
                // instances. Each selection, including a return to an earlier page, reloads that
                // page's records.
                magicIndicator.onPageSelected(position);
                ((InspectRecordsFragment) fragments.get(position)).refreshRecords();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InspectStatusHolder event) {
        // Only null is filtered out. The event's contents are never read, so any
        // InspectStatusHolder triggers a refresh.
        if (event != null) {
            // Only the visible page refreshes here; the other pages reload when they are next
            // selected through onPageSelected.
            int currentItem = viewPager.getCurrentItem();
            ((InspectRecordsFragment) tabAdapter.getItem(currentItem)).refreshRecords();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_records;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Returning false turns off swipe-back for this screen.
        return false;
    }
}
