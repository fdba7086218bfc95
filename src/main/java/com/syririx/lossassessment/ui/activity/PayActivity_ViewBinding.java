/*
 * Binds PayActivity's confirm button, toolbar and message text from a layout, routes confirm
 * clicks to btn_confirm, and undoes both in unbind.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * A separate reference to the confirm view, so unbind can still remove its listener after the
   * activity's field is nulled.
   */
  private View btnConfirmView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    // Clicks are debounced: after one passes, others are ignored until a re-enable posted to the
    // main thread runs, so a quick double tap runs btn_confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_pay_text = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tv_pay_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_confirm = null;
    target.toolbar = null;
    target.tv_pay_text = null;

    // The listener captures the activity, so it is removed to stop the button referencing it after
    // unbind.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
