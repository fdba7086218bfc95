/*
 * Binds the result row holder's text, container and report button by id, and routes taps on the
 * button to the holder's click method. The routing goes through ButterKnife's debouncing listener,
 * so a rapid double tap triggers click only once. unbind nulls the fields, removes the click
 * listener and may run only once.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InspectDetailResultSection$ItemViewHolder_ViewBinding implements Unbinder {
  private InspectDetailResultSection.ItemViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View btnReportView;

  @UiThread
  public InspectDetailResultSection$ItemViewHolder_ViewBinding(
      final InspectDetailResultSection.ItemViewHolder target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Looked up once as a plain View, because the same view serves both the field and the click
    // handler.
    View view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'click'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectDetailResultSection.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.llRoot = null;
    target.btnReport = null;

    // Removing the listener drops its reference to the holder along with the fields.
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
