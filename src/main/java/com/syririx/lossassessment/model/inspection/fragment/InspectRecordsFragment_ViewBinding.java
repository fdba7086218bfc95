/*
 * Butter Knife binding for InspectRecordsFragment. The constructor looks up the four annotated
 * views under a layout root and assigns them to the fragment's fields. unbind sets those fields
 * back to null.
 */
package com.syririx.lossassessment.model.inspection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class InspectRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private InspectRecordsFragment target;

  @UiThread
  public InspectRecordsFragment_ViewBinding(InspectRecordsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.xrView = Utils.findRequiredViewAsType(source, R.id.xr_view, "field 'xrView'", XRefreshView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectRecordsFragment target = this.target;
    // A second call is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks on xrView and llNoData rely on these fields being nulled here.
    target.recyclerView = null;
    target.xrView = null;
    target.tvHint = null;
    target.llNoData = null;
  }
}
