/*
 * Binds RejectDirectCompensationActivity's views into its fields and sends the two button clicks
 * to its methods, then undoes all of it in unbind. The constructor fills the activity's fields and
 * attaches debounced click listeners. unbind may be called only once. It clears the fields and
 * listeners, so the activity no longer holds these views or receives their clicks.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class RejectDirectCompensationActivity_ViewBinding implements Unbinder {
  private RejectDirectCompensationActivity target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View viewBtnConfirm;

  /**
   * btn_finish has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View viewBtnFinish;

  @UiThread
  public RejectDirectCompensationActivity_ViewBinding(RejectDirectCompensationActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectDirectCompensationActivity_ViewBinding(final RejectDirectCompensationActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the OCR library's R class, while every other id comes from the
    // app's own R. A missing view throws an IllegalStateException that names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.add_recycler_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.add_recycler_view, "field 'add_recycler_view'", RecyclerView.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewBtnConfirm = view;
    // A click that arrives before the main thread runs the re-enable posted by the previous click
    // is ignored, so a quick double tap calls btn_confirm() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_finish, "method 'btn_finish'");
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectDirectCompensationActivity target = this.target;
    // A second call fails fast instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.add_recycler_view = null;
    target.my_recycler_view = null;
    target.btn_confirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
