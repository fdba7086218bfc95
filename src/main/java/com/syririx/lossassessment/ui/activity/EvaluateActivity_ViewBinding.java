/*
 * Binds the rating screen's toolbar, star bars, remark box, counter, submit button, and return and
 * edit containers into EvaluateActivity. It routes submit-button clicks to onClick, and unbind
 * clears all of it, once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.StarBarView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeat call.
   */
  private EvaluateActivity target;

  /**
   * Kept only to detach the submit listener in unbind.
   */
  private View submissionView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Looks ids up from the window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched untyped first because it is both the click source and, after the cast, the
    // submission field.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submission, "field 'submission' and method 'onClick'");
    target.submission = Utils.castView(view, com.syririx.lossassessment.R.id.submission, "field 'submission'", Button.class);
    submissionView = view;
    // The debouncing listener forwards a click to onClick, which submits the evaluation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Plain typed lookups; a missing id or a view of another class throws.
    target.et_proposal = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_proposal, "field 'et_proposal'", EditText.class);
    target.tv_editInputNumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_editInputNumber, "field 'tv_editInputNumber'", TextView.class);
    target.star_sx = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.star_sx, "field 'star_sx'", StarBarView.class);
    target.star_fuwu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.star_fuwu, "field 'star_fuwu'", StarBarView.class);
    target.star_zl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.star_zl, "field 'star_zl'", StarBarView.class);
    target.ll_return = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.tv_return = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_return, "field 'tv_return'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A repeat call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.submission = null;
    target.et_proposal = null;
    target.tv_editInputNumber = null;
    target.star_sx = null;
    target.star_fuwu = null;
    target.star_zl = null;
    target.ll_return = null;
    target.ll_edit = null;
    target.tv_return = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    submissionView.setOnClickListener(null);
    submissionView = null;
  }
}
