/*
 * Binds CaseListActivity's views in Butter Knife's generated form. The constructor looks up the
 * seven required views by id from the given root and assigns them to the activity's fields. Clicks
 * on the scan area and the edit label are routed through debouncing listeners to the single
 * target.click, which branches on the view id. The raw scan and edit views are kept here so unbind
 * can detach their listeners after clearing every bound field. unbind may run only once, because a
 * second call finds target already null and throws.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseListActivity_ViewBinding implements Unbinder {
  private CaseListActivity target;

  private View llScanView;

  private View tvEditView;

  @UiThread
  public CaseListActivity_ViewBinding(CaseListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseListActivity_ViewBinding(final CaseListActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    // findRequiredView fails with this description when the id is missing from the layout; this
    // one view serves both the llScan field and the click binding.
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'click'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    // Kept so unbind can remove the click listener from this view.
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'click'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListActivity target = this.target;
    // A repeated unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.llScan = null;
    target.searchLayout = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvEdit = null;

    llScanView.setOnClickListener(null);
    llScanView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
