/*
 * Binds LargeApprovalListActivity's views from its window into the activity's fields, and connects
 * the search button to the activity's click method through a debounced listener. unbind clears
 * those fields and the listener, and it may be called only once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class LargeApprovalListActivity_ViewBinding implements Unbinder {
  private LargeApprovalListActivity target;

  /**
   * Held only so unbind can remove the search button's click listener.
   */
  private View searchButtonView;

  @UiThread
  public LargeApprovalListActivity_ViewBinding(LargeApprovalListActivity target) {
    // Searches from the decor view, so the layout must already be set on the window before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeApprovalListActivity_ViewBinding(final LargeApprovalListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.main_tl, "field 'mainTl'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navbar = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.navbar, "field 'navbar'", LinearLayout.class);
    target.versionInfoTv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.versionInfoTv, "field 'versionInfoTv'", TextView.class);
    // The search button has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.search_button, "method 'click'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeApprovalListActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainTl = null;
    target.viewPager = null;
    target.navigationView = null;
    target.mDrawerLayout = null;
    target.navbar = null;
    target.versionInfoTv = null;

    // Removing the listener drops the view's reference to the activity, which the listener
    // captured.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
