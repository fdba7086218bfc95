/*
 * Connects SelectChrildRepairFactoryActivity's fields and close handler to views under a root
 * view, and detaches them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if the id is missing or the view has the wrong type. The
 * tv_off view gets a debouncing click listener that calls target.tv_off().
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

public class SelectChrildRepairFactoryActivity_ViewBinding implements Unbinder {
  private SelectChrildRepairFactoryActivity target;

  private View tvOffView;

  @UiThread
  public SelectChrildRepairFactoryActivity_ViewBinding(SelectChrildRepairFactoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectChrildRepairFactoryActivity_ViewBinding(final SelectChrildRepairFactoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.custom_view, "field 'xRefreshView'", XRefreshView.class);
    view = Utils.findRequiredView(source, R.id.tv_off, "method 'tv_off'");
    // Kept so unbind can remove the listener it installs.
    tvOffView = view;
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
    SelectChrildRepairFactoryActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.mRecyclerView = null;
    target.xRefreshView = null;

    tvOffView.setOnClickListener(null);
    tvOffView = null;
  }
}
