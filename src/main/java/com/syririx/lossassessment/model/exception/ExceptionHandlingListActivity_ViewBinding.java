/*
 * Binds the list screen's tab strip, pager and toolbar fields to views in its layout, and clears
 * them again on unbind.
 */
package com.syririx.lossassessment.model.exception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ExceptionHandlingListActivity_ViewBinding implements Unbinder {
  private ExceptionHandlingListActivity target;

  @UiThread
  public ExceptionHandlingListActivity_ViewBinding(ExceptionHandlingListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionHandlingListActivity_ViewBinding(ExceptionHandlingListActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The toolbar id comes from another package's R class rather than this app's R, so the layout
    // must carry that exact id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionHandlingListActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}
