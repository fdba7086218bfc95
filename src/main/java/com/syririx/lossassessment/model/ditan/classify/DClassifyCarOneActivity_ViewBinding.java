/*
 * Finds the toolbar and part list of DClassifyCarOneActivity in a root view and stores them in its
 * fields. No click handlers are attached. unbind clears both fields and may run only once.
 */
package com.syririx.lossassessment.model.ditan.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class DClassifyCarOneActivity_ViewBinding implements Unbinder {
  private DClassifyCarOneActivity target;

  @UiThread
  public DClassifyCarOneActivity_ViewBinding(DClassifyCarOneActivity target) {
    // The window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DClassifyCarOneActivity_ViewBinding(DClassifyCarOneActivity target, View source) {
    this.target = target;

    // Throws if either required view is missing from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DClassifyCarOneActivity target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.partlist = null;
  }
}
