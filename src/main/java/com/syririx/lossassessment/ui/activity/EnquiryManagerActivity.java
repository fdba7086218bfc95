/*
 * Hosts a tabbed screen for price enquiries, built from an intent that gives the starting page and
 * whether selection mode is on. In normal mode the pager holds five fragments in this order:
 * pending-submission, audit, enquiring, enquiry-finished and ordered. Selection mode keeps only
 * the last three. Tab selection, EventBus messages carrying a page code, and every resume after
 * the first call refresh methods on these fragments. The tab strip is then reached by reflection
 * so that each tab gets an equal share of the width.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.ui.fragment.AlreadyOrderFragment;
import com.syririx.lossassessment.ui.fragment.AuditFragment;
import com.syririx.lossassessment.ui.fragment.EnquiryedFragment;
import com.syririx.lossassessment.ui.fragment.EnquiryingFragment;
import com.syririx.lossassessment.ui.fragment.SaveFragment;

import event7.CaseItemHolder;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 询价管理
 */
public class EnquiryManagerActivity extends BaseActivity implements Serializable {

    public static final String TAG = "OrderManageActivity";
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_tl)
    TabLayout mainTl;
    @BindView(R.id.main_vp)
    ViewPager mainVp;

    TabLayoutAdater myAdater;
    /**
     * Parallel lists: the title at index i labels the fragment at index i, so every add to one
     * must be matched, in the same order, in the other.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @BindView(R.id.iv_search)
    ImageView iv_search;

    private EnquiryingFragment enquiryingFragment;     //询价中
    private EnquiryedFragment enquiryedFragment;     //询价完成
    private AlreadyOrderFragment alreadyOrderFragment; //已下单

    private SaveFragment saveFragment;          //待提交
    private AuditFragment auditFragment;        //审核处理
    /**
     * Only read in onResume, which sets it to false after the first call.
     */
    private boolean isFristIN = true;

    /**
     * Read once from the "isSelect" intent extra. When true, the save and audit fragments are
     * never created and stay null.
     */
    private boolean mIsSelect;

    @Override
    protected int getLayout() {
        return R.layout.activity_enquiry_manager;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // The guard avoids the exception EventBus throws when the same subscriber is registered
        // twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        setBLACKToolBar(toolbar, "询价管理");

        // Index into whichever page list is built below, so in selection mode 2 means the ordered
        // page rather than the enquiring one.
        int currentItem = getIntent().getIntExtra("currentItem", 0);
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);

        enquiryingFragment = new EnquiryingFragment();
        enquiryedFragment = new EnquiryedFragment();
        alreadyOrderFragment = new AlreadyOrderFragment();

        // Build order fixes page positions: with mIsSelect false they are save 0, audit 1,
        // enquiring 2, enquired 3, ordered 4.
        if (!mIsSelect) {
            saveFragment = new SaveFragment();
            auditFragment = new AuditFragment();

            fragmentList.add(saveFragment);
            fragmentList.add(auditFragment);
            titleList.add("待提交");
            titleList.add("审核处理");
        }

        fragmentList.add(enquiryingFragment);
        fragmentList.add(enquiryedFragment);
        fragmentList.add(alreadyOrderFragment);
        titleList.add("询价中");
        titleList.add("询价完成");
        titleList.add("已下单");
        myAdater = new TabLayoutAdater(getSupportFragmentManager(), fragmentList, titleList);
        mainVp.setAdapter(myAdater);

        mainVp.setCurrentItem(currentItem);
        // A limit of 5 covers every page of either list, so the pager does not destroy pages that
        // are away from the current one.
        mainVp.setOffscreenPageLimit(5);
        mainTl.setupWithViewPager(mainVp);
        mainTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Returning here in selection mode means the position checks below apply only to
                // the five-page order, where 1 is audit and 2 to 4 are the enquiry pages. Position
                // 0 triggers nothing.
                if (mIsSelect)
                    return;
                int position = tab.getPosition();
                if (position == 2) {     //询价中
                    if (enquiryingFragment != null) {
                        enquiryingFragment.refresh();
                    }
                } else if (position == 3) {       //询价完成
                    if (enquiryedFragment != null) {
                        enquiryedFragment.refresh();
                    }
                } else if (position == 4) { //已下单
                    if (alreadyOrderFragment != null) {
                        alreadyOrderFragment.reloadData();
                    }
                } else if (position == 1) {
                    if (auditFragment != null)     ///审核处理
                        auditFragment.refreshData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after setupWithViewPager, because the tab views it rewrites exist only once the
        // pager has filled the TabLayout.
        setTabPadding(mainTl);
    }

    @Override
    protected void onResume() {
        // The first resume follows initEventAndData and refreshes nothing. Later resumes, such as
        // returning from another screen, refresh the enquiring and finished lists.
        if (!isFristIN) {
            enquiryingFragment.refresh();
            enquiryedFragment.refresh();
        }
        isFristIN = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    /**
     * Delivered on the main thread, where the pager may be changed. The title is a page code: "2"
     * opens page 3 and refreshes the finished list, and "1" opens the audit page outside selection
     * mode. "3" opens page 2 after a 500 ms delay posted on the pager, and "0" opens page 0. Any
     * other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaseItemHolder event) {
        String title = event.getTitle();
        if ("2".equals(title)) {//跳转询价完成
            mainVp.setCurrentItem(3);
            enquiryedFragment.refresh();
        } else if ("1".equals(title) && !mIsSelect) {//跳转审核处理
            mainVp.setCurrentItem(1);
            auditFragment.refreshData();
        } else if ("3".equals(title)) {//跳转询价中
            mainVp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainVp.setCurrentItem(2);
                    enquiryingFragment.refresh();
                }
            }, 500);
        } else if ("0".equals(title)) {//跳转待提交
            mainVp.setCurrentItem(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //去掉Tab的padding并平分宽度
    public void setTabPadding(TabLayout tabLayout) {
        // getClass returns the runtime class, and getDeclaredField looks only at fields declared
        // on that class. A TabLayout subclass, or a TabLayout with no mTabStrip field, therefore
        // lands in the NoSuchFieldException branch, and the tabs keep their default padding and
        // width.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout llTab = null;
            llTab = (LinearLayout) tabStrip.get(tabLayout);
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 makes the strip share its width evenly: five tabs get a
                // fifth each, three tabs a third each.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_search)
    public void onClick() {
        Navigate.startSearchActivity(getContext());
    }
}
