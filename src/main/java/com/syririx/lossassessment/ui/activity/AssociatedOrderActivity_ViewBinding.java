/*
 * Finds the recycler view and toolbar under a root view, stores them in the activity's fields, and
 * clears both in unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class AssociatedOrderActivity_ViewBinding implements Unbinder {
  private AssociatedOrderActivity target;

  @UiThread
  public AssociatedOrderActivity_ViewBinding(AssociatedOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociatedOrderActivity_ViewBinding(AssociatedOrderActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatedOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind call fails the guard above with
    // IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
    target.toolbar = null;
  }
}
