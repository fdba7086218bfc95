/*
 * Shows the large-item approval list as tabs in a ViewPager. The set of fragments depends on the
 * boolean "onlyAudit" intent extra, and the starting tab comes from the "actionType" extra. That
 * tab choice is made once during setup and again whenever a new intent reaches the running
 * activity, which also reloads the matching fragment. A LevelHolder event with level 0, delivered
 * on the main thread, switches tabs and refreshes two fragments, and the search button opens the
 * search screen.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.ui.fragment.AlreadyHandlerFragment;
import com.syririx.lossassessment.ui.fragment.CompleteHandlerFragment;
import com.syririx.lossassessment.ui.fragment.ToLaunchedFragment;
import com.syririx.lossassessment.ui.fragment.WaitHandlerFragment;
import com.syririx.lossassessment.util.PackUtils;

import event7.LevelHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LargeApprovalListActivity extends BaseActivity {
    @BindView(R.id.navbar)
    LinearLayout navbar;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.navigationView)
    NavigationView navigationView;
    @BindView(R.id.main_tl)
    TabLayout mainTl;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.versionInfoTv)
    TextView versionInfoTv;
    /**
     * fragments and titles are parallel lists handed to the adapter; setupViewPager only appends
     * to them, so it must run once per activity.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private TabLayoutAdater pagerAdapter;
    private WaitHandlerFragment waitHandlerFragment;
    private AlreadyHandlerFragment alreadyHandlerFragment;
    private CompleteHandlerFragment completeHandlerFragment;
    private ToLaunchedFragment toLaunchedFragment;
    private List<String> titles = new ArrayList<>();
    private String actionType;
    /**
     * Read from the launch intent in initToolbarAndVersion and read again from each new intent in
     * onNewIntent.
     */
    private boolean onlyAudit = false;

    @Override
    protected void initEventAndData() {
        initToolbarAndVersion();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("splash"))) {
            // The update check runs only when the launching intent carries a non-empty "splash"
            // extra.
            getAppUpdateForNet(baseActivity);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the getIntent calls below read the new extras rather
        // than the launch ones.
        setIntent(intent);
        onlyAudit = getIntent().getBooleanExtra("onlyAudit", false);
        actionType = getIntent().getStringExtra("actionType");
        if (!TextUtils.isEmpty(actionType)) {
            // Tab order is [wait, already, complete] in audit-only mode and [toLaunched, wait,
            // already, complete] otherwise. So "2" selects the complete tab (index 2 or 3), "1"
            // selects the wait tab in full mode, "3" selects index 0 in audit-only mode, and "4"
            // selects the already-handled tab in full mode.
            if (actionType.equals("2")) {
                // The fragment references stay null until setupViewPager has run, hence the checks
                // before reloading.
                if (completeHandlerFragment != null) {
                    completeHandlerFragment.loadData();
                }
                if (onlyAudit) {
                    viewPager.setCurrentItem(2);
                } else {
                    viewPager.setCurrentItem(3);
                }
            } else if (actionType.equals("1")) {
                if (waitHandlerFragment != null) {
                    waitHandlerFragment.loadData();
                }
                if (!onlyAudit) {
                    viewPager.setCurrentItem(1);
                }
            } else if (actionType.equals("3")) {
                if (onlyAudit) {
                    viewPager.setCurrentItem(0);
                }
            } else if (actionType.equals("4")) {
                if (!onlyAudit) {
                    viewPager.setCurrentItem(2);
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name; both hold the value read in
     * initToolbarAndVersion.
     */
    private void setupViewPager(boolean onlyAudit) {
        waitHandlerFragment = new WaitHandlerFragment();
        alreadyHandlerFragment = new AlreadyHandlerFragment();
        completeHandlerFragment = new CompleteHandlerFragment();
        toLaunchedFragment = new ToLaunchedFragment();
        // Example: with onlyAudit true this yields three titles and three fragments (wait,
        // already, complete). With false it yields four of each, with toLaunchedFragment first,
        // which shifts every later tab one index right.
        if (onlyAudit) {
            titles.add("待处理");
        } else {
            titles.add("待发起");
            titles.add("已驳回");
            fragments.add(toLaunchedFragment);
        }
        fragments.add(waitHandlerFragment);
        fragments.add(alreadyHandlerFragment);
        fragments.add(completeHandlerFragment);
        titles.add("已处理");
        titles.add("已完成");
        pagerAdapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 5 exceeds the at most four pages, so no page fragment is destroyed when it
        // goes offscreen.
        viewPager.setOffscreenPageLimit(5);
        mainTl.setupWithViewPager(viewPager);
        // Applies the same actionType-to-tab mapping as onNewIntent, but without reloading any
        // fragment.
        actionType = getIntent().getStringExtra("actionType");
        if (!TextUtils.isEmpty(actionType)) {
            if (actionType.equals("2")) {
                if (onlyAudit) {
                    viewPager.setCurrentItem(2);
                } else {
                    viewPager.setCurrentItem(3);
                }
            } else if (actionType.equals("1")) {
                if (!onlyAudit) {
                    viewPager.setCurrentItem(1);
                }
            } else if (actionType.equals("3")) {
                if (onlyAudit) {
                    viewPager.setCurrentItem(0);
                }
            } else if (actionType.equals("4")) {
                if (!onlyAudit) {
                    viewPager.setCurrentItem(2);
                }
            }
        }
    }

    private void initToolbarAndVersion() {
        setBLACKToolBar(toolbar, "大件审批");
        // The flag must be read before setupViewPager, because it decides which fragments and
        // titles are built.
        onlyAudit = getIntent().getBooleanExtra("onlyAudit", false);
        setupViewPager(onlyAudit);
        // Locked closed, so the navigation drawer cannot be swiped open.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        String strEnv = "";
        if ("LOSS_ASSESSMENT_TEST".equals("releaseApi")) {
            strEnv = "测试版";
        } else if ("LOSS_ASSESSMENT_UAT".equals("releaseApi")) {
            strEnv = "UAT版";
        } else {
            strEnv = "正式版";
        }
        // Shows the environment word followed by the version name of this package, for example a
        // label ending in ": v 1.2".
        versionInfoTv.setText(strEnv + ": v " + PackUtils.getAppVersionName(this, getPackageName()));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LevelHolder holder) {
        // Only level 0 acts. Index 2 is the already-handled tab in full mode but the complete tab
        // in audit-only mode. toLaunchedFragment is always constructed, so refreshing it is
        // possible in either mode.
        if (holder.getLevel() == 0) {
            viewPager.setCurrentItem(2);
            toLaunchedFragment.refreshData();
            alreadyHandlerFragment.refreshData();
        }
    }


    @OnClick(R.id.search_button)
    public void click() {
        startActivity(new Intent(LargeApprovalListActivity.this, LargeApprovalSearchActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Returning false turns off the swipe-back gesture offered by the base activity.
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_large_approval_list;
    }
}
