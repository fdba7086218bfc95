/*
 * Looks up WaitHandlerFragment's list and refresh views by resource ID, assigns them to its
 * fields, and sets them to null again in unbind. That is why the fragment checks xRefreshView for
 * null before stopping its spinners.
 */
package com.syririx.lossassessment.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;

public class WaitHandlerFragment_ViewBinding implements Unbinder {
  private WaitHandlerFragment target;

  @UiThread
  public WaitHandlerFragment_ViewBinding(WaitHandlerFragment target, View source) {
    this.target = target;

    // Fails at once with the field name in its message if no view has this ID or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrv_refresh_view, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitHandlerFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.xRefreshView = null;
  }
}
