/*
 * Shows the loss-assessment audit screen as three paged tabs (pending, audited, purchased), each
 * backed by its own fragment. initEventAndData registers with EventBus, builds the fragment and
 * title lists in matching order, hands them to the pager and links the tab bar to it. onDestroy
 * unregisters from EventBus. Selecting a tab asks that tab's fragment to reload its list, so the
 * data is refreshed on each switch.
 */
package com.syririx.lossassessment.model.audit;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.audit.fragment.AuditedFragment;
import com.syririx.lossassessment.model.audit.fragment.PurchasedFragment;
import com.syririx.lossassessment.model.audit.fragment.UnAuditFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;

import event7.AuditEvent;
import event7.LevelHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditManageActivity extends BaseActivity {
    private UnAuditFragment unAuditFragment;
    private AuditedFragment auditedFragment;
    private PurchasedFragment purchasedFragment;

    @BindView(R.id.mainTl)
    TabLayout mainTl;
    @BindView(R.id.mainVp)
    ViewPager mainVp;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.state_view)
    View stateView;

    /**
     * Index i in fragments pairs with index i in titles, so both lists must keep the same length
     * and order for the adapter.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    TabLayoutAdater adapter;


    @Override
    protected void initEventAndData() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setBLACKToolBar(toolbar, "定损审核");
        // The layout also holds the order screen's tabs (OrderManageActivity): here they take no room
        findViewById(R.id.main_tl).setVisibility(View.GONE);
        findViewById(R.id.main_vp).setVisibility(View.GONE);
        // Tab to open first; the default of 0 selects the pending tab, and a caller may pass 1 or
        // 2.
        int currentItem = getIntent().getIntExtra("currentItem", 0);

        unAuditFragment = new UnAuditFragment();
        auditedFragment = new AuditedFragment();
        purchasedFragment = new PurchasedFragment();
        fragments.add(unAuditFragment);
        fragments.add(auditedFragment);
        fragments.add(purchasedFragment);
        titles.add("待审核");
        titles.add("已审核");
        titles.add("已采购");
        adapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(adapter);
        mainVp.setCurrentItem(currentItem);
        // A limit of 3 exceeds the two other pages, so all three fragments stay alive and the
        // stored references remain the ones on screen.
        mainVp.setOffscreenPageLimit(3);
        // The current item is set before linking, so the tab bar starts on that page; the
        // selection listener is attached afterwards, so the initial page is not reloaded through
        // it.
        mainTl.setupWithViewPager(mainVp);


        // Reload the list of the tab that becomes selected
        mainTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only the pending tab restarts from its first page; the other two call reload,
                // and reselecting the current tab does nothing.
                if (position == 0) {
                    if (unAuditFragment != null) {
                        unAuditFragment.reloadFromFirstPage();
                    }
                } else if (position == 1) {
                    if (auditedFragment != null) {
                        auditedFragment.reload();
                    }
                } else if (position == 2) {
                    if (purchasedFragment != null) {
                        purchasedFragment.reload();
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
    protected int getLayout() {
        return R.layout.activity_order_manage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuditEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LevelHolder levelHolder) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }


}
