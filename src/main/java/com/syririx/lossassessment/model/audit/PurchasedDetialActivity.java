/*
 * Shows the purchase summary for one damage record: a header of vehicle fields above two paged
 * tabs, purchase info and supply list. initEventAndData reads the damageId extra, builds the two
 * fragments and their titles in matching order, and attaches both tab bars to one pager so they
 * always show the same tab. A scroll listener shows the pinned copy of the tabs once the header
 * has scrolled off.
 */
package com.syririx.lossassessment.model.audit;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.audit.fragment.PurchasedInfoFragment;
import com.syririx.lossassessment.model.audit.fragment.SupplyFragment;
import com.syririx.lossassessment.ui.adapter.TabLayoutAdater;
import com.syririx.lossassessment.util.Utils;
import com.syririx.lossassessment.widget.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PurchasedDetialActivity extends BaseActivity {
    /**
     * Header fields are public, so code outside the activity can fill them.
     */
    @BindView(R.id.tvlicenseno)
    public TextView licenseNo;
    @BindView(R.id.tvbrand)
    public TextView tvbrand;
    @BindView(R.id.tvvin)
    public TextView tvvin;
    @BindView(R.id.tvrepair)
    public TextView tvrepair;
    @BindView(R.id.tvregistno)
    public TextView registno;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainTop)
    TabLayout mainTop;

    @BindView(R.id.mainVp)
    CustomScrollViewPager mainVp;

    @BindView(R.id.sv)
    NestedScrollView sv;

    @BindView(R.id.maintop_rl)
    RelativeLayout maintop_rl;

    @BindView(R.id.mainTl)
    TabLayout mainTl;

    @BindView(R.id.purchasedhead)
    LinearLayout purchasedhead;

    @BindView(R.id.llregistno)
    public LinearLayout llregistno;

    @BindView(R.id.llvin)
    public LinearLayout llvin;
    @BindView(R.id.lllicenseno)
    public LinearLayout lllicenseno;
    @BindView(R.id.llbrand)
    public LinearLayout llbrand;
    @BindView(R.id.llrepair)
    public LinearLayout llrepair;

    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    TabLayoutAdater adapter;
    PurchasedInfoFragment purchasedInfoFragment;
    SupplyFragment supplyFragment;
    /**
     * Id of the damage record, taken from the launching intent; it is null when the extra is
     * absent.
     */
    public String damageId;


    @Override
    protected int getLayout() {
        return R.layout.ac_purchaseddetial;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "采购概况");

        damageId = getIntent().getStringExtra("damageId");
        purchasedInfoFragment = new PurchasedInfoFragment();
        supplyFragment = new SupplyFragment();
        fragments.add(purchasedInfoFragment);
        fragments.add(supplyFragment);
        titles.add("采购情况");
        titles.add("供货清单");
        adapter = new TabLayoutAdater(getSupportFragmentManager(), fragments, titles);
        mainVp.setAdapter(adapter);
        mainVp.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both fragments alive while switching.
        mainVp.setOffscreenPageLimit(2);
        mainTl.setupWithViewPager(mainVp);
        // mainTl sits in the scrolling content and mainTop sits in maintop_rl; because both follow
        // mainVp, tapping either one moves the pager and the other bar follows.
        mainTop.setupWithViewPager(mainVp);
        // Both bars get the same Utils.reflex call with 30, so they are treated alike.
        Utils.reflex(mainTl, 30);
        Utils.reflex(mainTop, 30);
        // Show the pinned tab bar once the header has scrolled out of view
        sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The comparison is strictly greater: with a 300 px header, scrollY 300 keeps the
                // pinned bar hidden and 301 shows it. Before layout the header height is 0, so any
                // positive scroll shows the bar.
                if (scrollY > purchasedhead.getHeight()) {
                    maintop_rl.setVisibility(View.VISIBLE);
                } else {
                    maintop_rl.setVisibility(View.GONE);
                }
            }
        });

    }

}
