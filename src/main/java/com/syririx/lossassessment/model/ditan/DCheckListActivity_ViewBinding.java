/*
 * Connects DCheckListActivity to its layout. The constructor looks up the three required views and
 * stores them in the activity's fields, then attaches click listeners that call tv_search, back
 * and iv_scan. unbind undoes all of this and may run only once.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jy.eval.R;

public class DCheckListActivity_ViewBinding implements Unbinder {
  private DCheckListActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View viewTvSearch;

  private View viewBack;

  private View viewIvScan;

  @UiThread
  public DCheckListActivity_ViewBinding(DCheckListActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCheckListActivity_ViewBinding(final DCheckListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description names the field in the message.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.mainTl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    viewTvSearch = view;
    // A debouncing listener drops a further click that arrives before the previous one has been
    // handled, so one tap triggers one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'iv_scan'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DCheckListActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.search_view = null;
    target.mainTl = null;
    target.mainVp = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
