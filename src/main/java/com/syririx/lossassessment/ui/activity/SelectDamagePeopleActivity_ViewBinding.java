/*
 * Connects SelectDamagePeopleActivity's toolbar, list, hint text and confirm handler to views
 * under a root view, and detaches them in unbind. The one-argument constructor uses the window's
 * decor view as that root. The plain R import here is the com.baidu.ocr.ui one, so the toolbar id
 * comes from it. The other ids are written out against the app's own R class. Each lookup throws
 * if the view is missing or has the wrong type.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SelectDamagePeopleActivity_ViewBinding implements Unbinder {
  private SelectDamagePeopleActivity target;

  private View confirmView;

  @UiThread
  public SelectDamagePeopleActivity_ViewBinding(SelectDamagePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDamagePeopleActivity_ViewBinding(final SelectDamagePeopleActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_context, "field 'tv_context'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "method 'btn_confirm'");
    // Kept so unbind can remove the debouncing listener that calls btn_confirm.
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDamagePeopleActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.tv_context = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
