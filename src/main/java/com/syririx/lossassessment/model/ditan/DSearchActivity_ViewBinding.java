/*
 * Binds the layout views of DSearchActivity into its fields and routes clicks on the search
 * button, the back view and the scan icon to tv_search, beck and iv_scan. Each lookup fails when
 * its view is missing, so the activity's layout must be set first. unbind nulls the fields,
 * removes the three click listeners, and throws if it is called a second time.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class DSearchActivity_ViewBinding implements Unbinder {
  private DSearchActivity target;

  /**
   * Holds the search button view so unbind can remove its listener. The next two fields hold the
   * back and scan views for the same reason.
   */
  private View view2131299931;

  private View view2131296530;

  private View view2131297741;

  @UiThread
  public DSearchActivity_ViewBinding(DSearchActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSearchActivity_ViewBinding(final DSearchActivity target, View source) {
    this.target = target;

    View view;
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llNoData'", LinearLayout.class);
    // mSearchLayout is bound as a plain View, so no type check is made.
    target.mSearchLayout = Utils.findRequiredView(source, 2131299245, "field 'mSearchLayout'");
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296850, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    view2131299931 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search();
      }
    });
    view = Utils.findRequiredView(source, 2131296530, "method 'beck'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beck();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'iv_scan'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DSearchActivity target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.llNoData = null;
    target.mSearchLayout = null;
    target.xRefreshView = null;
    target.mRecyclerView = null;

    // The listeners reach the activity through target, so removing them drops the views' hold on
    // it.
    view2131299931.setOnClickListener(null);
    view2131299931 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
  }
}
