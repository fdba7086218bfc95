/*
 * Connects SearchActivity's annotated fields and click handler to its layout views under Butter
 * Knife's Unbinder contract: the constructor finds each required view by id, assigns it to the
 * target and wires the tv_off view to the tv_off method, while unbind releases all of it. The
 * one-argument form binds against the window's decor view, so the layout must already be set.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvOffView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so a layout lacking any of these views fails
    // here.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mSearchLayout = Utils.findRequiredView(source, R.id.searchView, "field 'mSearchLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
    tvOffView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
    // calls tv_off once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_off();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.mSearchLayout = null;
    target.mRecyclerView = null;
    target.xRefreshView = null;

    // tvOffView is kept only so its listener can be removed here.
    tvOffView.setOnClickListener(null);
    tvOffView = null;
  }
}
