/*
 * Connects DWaitListActivity to its layout. The constructor looks up the activity's five view
 * fields by id, and Butter Knife throws if one is missing or has the wrong type. It also attaches
 * debounced click listeners that call tv_search, back and iv_scan. unbind() undoes this once,
 * nulling the activity's fields and detaching the listeners; a second call throws.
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

public class DWaitListActivity_ViewBinding implements Unbinder {
  private DWaitListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View tvSearchView;
  private View backView;
  private View scanView;

  @UiThread
  public DWaitListActivity_ViewBinding(DWaitListActivity target) {
    // This single-argument form searches the whole window's decor view, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DWaitListActivity_ViewBinding(final DWaitListActivity target, View source) {
    this.target = target;

    View view;
    target.search_view= Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.llNoData= Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llNoData'", LinearLayout.class);
    target.mSearchLayout = Utils.findRequiredView(source, R.id.mSearchLayout, "field 'mSearchLayout'");
    target.xRefreshView=Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.mRecyclerView=Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    tvSearchView=view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // searches or scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search();
      }
    });
    view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "method 'back'");
    backView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'iv_scan'");
    scanView=view;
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
    // target is set to null before the views are released, so a repeated call hits the exception
    // instead of working on already-cleared fields.
    DWaitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.llNoData = null;
    target.mSearchLayout = null;
    target.xRefreshView=null;
    target.mRecyclerView=null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
