/*
 * Attaches PartTimeLineActivity's toolbar, two text views, list and package-number row to views
 * found under a root, and nulls them again in unbind. Only fields are bound here, with no
 * listeners.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class PartTimeLineActivity_ViewBinding implements Unbinder {
  private PartTimeLineActivity target;

  @UiThread
  public PartTimeLineActivity_ViewBinding(PartTimeLineActivity target) {
    // Passing the decor view searches the activity's entire window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartTimeLineActivity_ViewBinding(PartTimeLineActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, throws at once with the quoted field description
    // in the message, so the layout must carry every id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_packagenumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_packagenumber, "field 'tv_packagenumber'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    target.ll_packagenumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_packagenumber, "field 'll_packagenumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeLineActivity target = this.target;
    // Since target is nulled right after this check, calling unbind twice throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_packagenumber = null;
    target.tv_address = null;
    target.my_recycler_view = null;
    target.ll_packagenumber = null;
  }
}
