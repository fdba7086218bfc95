/*
 * Butter Knife binder for LargeApprovalSearchActivity. It fills the search view, search layout,
 * recycler view and hint text fields from the source view, and wires a debounced click on the
 * cancel view to tv_off. unbind nulls those fields and removes the listener.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class LargeApprovalSearchActivity_ViewBinding implements Unbinder {
  private LargeApprovalSearchActivity target;

  private View offView;

  @UiThread
  public LargeApprovalSearchActivity_ViewBinding(LargeApprovalSearchActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeApprovalSearchActivity_ViewBinding(final LargeApprovalSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw if the id is missing, so the search_view
    // null check in initEventAndData only matters when this binder has not run.
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_listHint = Utils.findRequiredViewAsType(source, R.id.tv_listHint, "field 'tv_listHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
    offView = view;
    // Debouncing drops rapid repeat taps on the cancel view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_off();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeApprovalSearchActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.mSearchLayout = null;
    target.mRecyclerView = null;
    target.tv_listHint = null;

    offView.setOnClickListener(null);
    offView = null;
  }
}
