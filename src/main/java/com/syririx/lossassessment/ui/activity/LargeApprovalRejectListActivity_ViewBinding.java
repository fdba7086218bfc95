/*
 * Butter Knife binder for LargeApprovalRejectListActivity. It fills the toolbar and part list
 * fields from the source view and attaches a debounced click on the submit view that calls
 * tv_submit. unbind reverses this, nulling the fields and dropping the listener.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.widget.MyListView;

public class LargeApprovalRejectListActivity_ViewBinding implements Unbinder {
  private LargeApprovalRejectListActivity target;

  private View submitView;

  @UiThread
  public LargeApprovalRejectListActivity_ViewBinding(LargeApprovalRejectListActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeApprovalRejectListActivity_ViewBinding(final LargeApprovalRejectListActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported library R class, while the list and submit ids use
    // the app's own R. findRequiredViewAsType throws if the view is missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partListview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_listview, "field 'partListview'", MyListView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_submit, "method 'tv_submit'");
    submitView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls tv_submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeApprovalRejectListActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.partListview = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
