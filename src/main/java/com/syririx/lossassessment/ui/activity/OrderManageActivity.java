/*
 * Shows order lists as tabbed pages: a purchase-tracking page, then unpaid and paid pages, with
 * the first one left out when the intent asks for select mode. initEventAndData builds matching
 * fragment and title lists, hands them to the pager adapter and links the tab strip to the pager.
 * Tab selection and two event-bus handlers then move the pager and ask the fragments to reload
 * their data. The selectMode flag, read once from the intent, decides how many pages exist and
 * whether tab selection refreshes anything.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.ui.fragment.FinishPayFragment;
import com.syririx.lossassessment.ui.fragment.HandlePurchaseFragment;
import com.syririx.lossassessment.ui.fragment.WaitPayFragment;

import event7.AuditEvent;
import event7.LevelHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单管理
 */
public class OrderManageActivity extends BaseActivity {
    private static final String TAG = "OrderManageActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_tl)
    TabLayout mainTl;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    @BindView(R.id.state_view)
    View stateView;
    TabLayoutAdater pagerAdapter;
    /**
     * fragments and titles are parallel lists: index i of each describes the same page, so both
     * must be appended in the same order.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private HandlePurchaseFragment handlePurchaseFragment;
    private WaitPayFragment waitPayFragment;
    private FinishPayFragment finishPayFragment;
    @Override
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initEventAndData() {

        setBLACKToolBar(toolbar, "订单管理");
        // The layout also holds the audit screen's tabs (AuditManageActivity): here they take no room
        findViewById(R.id.mainTl).setVisibility(View.GONE);
        findViewById(R.id.mainVp).setVisibility(View.GONE);
        // This is the page index to open first, 0 when the extra is absent. In select mode index 0
        // is the unpaid page, not purchase tracking.
        int currentItem = getIntent().getIntExtra("currentItem",0);
        selectMode = getIntent().getBooleanExtra("isSelect",false);
        if(!selectMode) {
             handlePurchaseFragment = new HandlePurchaseFragment();
            fragments.add(handlePurchaseFragment);
            titles.add("采购跟踪");
        }
        waitPayFragment = new WaitPayFragment();
        finishPayFragment = new FinishPayFragment();
        fragments.add(waitPayFragment);
        fragments.add(finishPayFragment);

        titles.add("待支付");
        titles.add("已支付");
        pagerAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(pagerAdapter);
        mainVp.setCurrentItem(currentItem);
        // There are at most three pages and any two are at most two apart, so a limit of 3 keeps
        // every page alive when switching tabs and their loaded lists are not rebuilt.
        mainVp.setOffscreenPageLimit(3);
        mainTl.setupWithViewPager(mainVp);
        mainTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 2 match the three fragments only outside select mode. With two
                // pages they would be shifted, so selecting a tab in select mode refreshes
                // nothing.
                if(selectMode){
                    return;
                }
                int position = tab.getPosition();
                if(position == 0){
                    if(handlePurchaseFragment!=null) {
                        handlePurchaseFragment.refresh();
                    }
                }else if(position == 1){
                    if(waitPayFragment!=null) {
                        waitPayFragment.reload();
                    }
                }else if(position==2){
                    if(finishPayFragment!=null) {
                        finishPayFragment.refresh();
                    }
                }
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
    protected boolean isSupportSwipeBack() {
        return false;
    }

    private boolean  selectMode;
    public boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so it can change the pager even when the event is posted from
     * another thread. Status "1" opens page 1, and any other status, including null, opens page 2.
     * Both payment lists then reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuditEvent event) {
        if ("1".equals(event.getStatus())) {//跳转到待支付
            mainVp.setCurrentItem(1);
        } else {//跳转到已支付
            mainVp.setCurrentItem(2);
        }
        waitPayFragment.reload();
        finishPayFragment.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LevelHolder event){
        // Level 0 opens page 0 and level 1 opens page 1. Any other value, such as 5 or -1, opens
        // page 2. All three lists are then refreshed.
        int level = event.getLevel();
        if(level == 0){//返回采购跟踪
            mainVp.setCurrentItem(0);
        }else if(level == 1) {//返回到待支付
            mainVp.setCurrentItem(1);
        }else{
            mainVp.setCurrentItem(2);
        }
        handlePurchaseFragment.refresh();
        waitPayFragment.reload();
        finishPayFragment.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
