/*
 * Binds views from the activity's layout into its fields and hooks up two click handlers, then
 * undoes both on unbind. The constructor looks up each view under the given root, casts it to the
 * field's type and throws if a view is absent. The confirm and finish buttons get debouncing
 * listeners that call the activity's btn_confirm and btn_finish methods. Both button views are
 * kept here so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

 public class RejectBankActivity_ViewBinding implements Unbinder {
  private RejectBankActivity target;

  private View btnConfirmView;

  private View btnFinishView;

  @UiThread
  public RejectBankActivity_ViewBinding(RejectBankActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectBankActivity_ViewBinding(final RejectBankActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.add_recycler_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.add_recycler_view, "field 'add_recycler_view'", RecyclerView.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    // Kept here because unbind nulls target.btn_confirm but still needs the view to remove its
    // listener.
    btnConfirmView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted reset,
    // so a fast double tap calls btn_confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_confirm();
      }
    });
    target.tv_companyname = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_companyname, "field 'tv_companyname'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_band_name = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_band_name, "field 'tv_band_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_money, "field 'tv_money'", TextView.class);
    // btn_finish has no field, so only the handler is bound.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_finish, "method 'btn_finish'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btn_finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectBankActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.add_recycler_view = null;
    target.my_recycler_view = null;
    target.btn_confirm = null;
    target.tv_companyname = null;
    target.tv_account = null;
    target.tv_band_name = null;
    target.tv_money = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
