/*
 * Looks up the activity's list and toolbar by id, either in the window's decor view or in a given
 * root view, and assigns them to its fields. unbind clears those fields again.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class TimeOrderDetailsActivity_ViewBinding implements Unbinder {
  private TimeOrderDetailsActivity target;

  @UiThread
  public TimeOrderDetailsActivity_ViewBinding(TimeOrderDetailsActivity target) {
    // This searches the whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeOrderDetailsActivity_ViewBinding(TimeOrderDetailsActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeOrderDetailsActivity target = this.target;
    // A second call to unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_recycler_view = null;
    target.toolbar = null;
  }
}
