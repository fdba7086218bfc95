/*
 * Fills CaseListFragment's view fields from its root view and routes taps on the select-all row
 * and on the delete icon to the fragment's black method. unbind then sets the fields to null. The
 * two clicked views are kept so unbind can remove their listeners.
 */
package com.syririx.lossassessment.model.recover.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class CaseListFragment_ViewBinding implements Unbinder {
  private CaseListFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewDelete;

  private View viewSelectAll;

  @UiThread
  public CaseListFragment_ViewBinding(final CaseListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.xrView = Utils.findRequiredViewAsType(source, R.id.xr_view, "field 'xrView'", XRefreshView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    // ll_select_all is both a field and a click source, so it is looked up once as a plain View,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'black'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    viewSelectAll = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so one quick
    // double tap does not run black twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.black(v);
      }
    });
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // iv_del has no field in the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'black'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.black(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListFragment target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.xrView = null;
    target.tvHint = null;
    target.llNoData = null;
    target.cbSelect = null;
    target.llSelectAll = null;
    target.llTool = null;

    // Removing the listeners means the two views no longer reach the fragment through the
    // anonymous listeners.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
