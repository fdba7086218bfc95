/*
 * Wires the dialog's views into its fields and click handlers, in the form Butter Knife generates.
 * The two-argument constructor looks up each required view in source and casts it where the dialog
 * keeps a typed field. It attaches a debouncing listener to the clickable views, which forwards to
 * onStatus, onCancel or onCommit. The one-argument constructor uses the dialog window's decor view
 * as that source. unbind works only once: it nulls the dialog's fields, detaches every listener
 * and drops this object's own references.
 */
package com.syririx.lossassessment.model.exception.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ExceptionHandlingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private ExceptionHandlingDialog target;

  /**
   * Views that received a click listener, kept here so unbind can clear their listeners, including
   * tv_hs_title, which has no field on the dialog.
   */
  private View continueNotInView;
  private View continueInView;
  private View refuseNotInView;
  private View refuseInView;
  private View cancelView;
  private View sureView;
  private View selectProportionView;
  private View hsTitleView;

  @UiThread
  public ExceptionHandlingDialog_ViewBinding(ExceptionHandlingDialog target) {
    // Requires the dialog to already have a window, and the whole decor view is searched, so every
    // id below must be in the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionHandlingDialog_ViewBinding(final ExceptionHandlingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description string, when the
    // id is absent, so a layout that drops any of these ids fails at bind time instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.tv_continue_not_in, "field 'tvContinueNotIn' and method 'onStatus'");
    target.tvContinueNotIn = Utils.castView(view, R.id.tv_continue_not_in, "field 'tvContinueNotIn'", TextView.class);
    continueNotInView = view;
    // The four status views, tv_select_proportion and tv_hs_title all call onStatus with the
    // clicked view, so onStatus must tell them apart by that view. The debouncing listener drops
    // clicks that follow too closely on one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_in, "field 'tvContinueIn' and method 'onStatus'");
    target.tvContinueIn = Utils.castView(view, R.id.tv_continue_in, "field 'tvContinueIn'", TextView.class);
    continueInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_not_in, "field 'tvRefuseNotIn' and method 'onStatus'");
    target.tvRefuseNotIn = Utils.castView(view, R.id.tv_refuse_not_in, "field 'tvRefuseNotIn'", TextView.class);
    refuseNotInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_in, "field 'tvRefuseIn' and method 'onStatus'");
    target.tvRefuseIn = Utils.castView(view, R.id.tv_refuse_in, "field 'tvRefuseIn'", TextView.class);
    refuseInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatus(p0);
      }
    });
    // Plain fields with no click handler are found and cast in one step and not kept here, since
    // unbind only has to null them on the dialog.
    target.etStore = Utils.findRequiredViewAsType(source, R.id.et_store, "field 'etStore'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onCommit'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.ll_part = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'll_part'", LinearLayout.class);
    target.rv_parts = Utils.findRequiredViewAsType(source, R.id.rv_parts, "field 'rv_parts'", RecyclerView.class);
    target.tv_proportion_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_proportion_allmoney, "field 'tv_proportion_allmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_proportion, "field 'tv_select_proportion' and method 'onStatus'");
    target.tv_select_proportion = Utils.castView(view, R.id.tv_select_proportion, "field 'tv_select_proportion'", TextView.class);
    selectProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatus(p0);
      }
    });
    // Bound only for its click: the dialog has no field for this view, so hsTitleView is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_hs_title, "method 'onStatus'");
    hsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatus(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionHandlingDialog target = this.target;
    // Clearing target first makes a second call fail here instead of reaching the listener views
    // below, which are already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinueNotIn = null;
    target.tvContinueIn = null;
    target.tvRefuseNotIn = null;
    target.tvRefuseIn = null;
    target.etStore = null;
    target.etAddress = null;
    target.etPerson = null;
    target.etPhone = null;
    target.etRemark = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.llOperation = null;
    target.llDetail = null;
    target.ll_part = null;
    target.rv_parts = null;
    target.tv_proportion_allmoney = null;
    target.tv_select_proportion = null;

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures the dialog and would keep it reachable from the view.
    continueNotInView.setOnClickListener(null);
    continueNotInView = null;
    continueInView.setOnClickListener(null);
    continueInView = null;
    refuseNotInView.setOnClickListener(null);
    refuseNotInView = null;
    refuseInView.setOnClickListener(null);
    refuseInView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    selectProportionView.setOnClickListener(null);
    selectProportionView = null;
    hsTitleView.setOnClickListener(null);
    hsTitleView = null;
  }
}
