/*
 * Connects a LargeApprovalDetailsActivity to its view hierarchy through Butter Knife's Utils
 * lookups. The constructor finds each required view by id, stores it in the activity's matching
 * field, and attaches debounced click listeners and a text watcher that call back into the
 * activity. Views that carry a listener are also kept in this object's own fields so unbind can
 * detach those listeners later. Binding needs the activity's content view to be in place already,
 * and unbind works only once, after which every bound field on the activity is null.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.widget.MyEditText;
import com.syririx.lossassessment.widget.MyListView;

public class LargeApprovalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value here marks the bindings as already released.
   */
  private LargeApprovalDetailsActivity target;

  /**
   * Each of these view fields exists only so unbind can reach the view again and remove its click
   * listener.
   */
  private View tvApproverView;

  private View tvHandlerResultView;

  private View tvRevokeView;

  private View tvSubmitView;

  private View etRemarkView;

  /**
   * Kept because a text watcher can only be removed by passing the same instance that was added.
   */
  private TextWatcher etRemarkTextWatcher;

  private View tvResubmitView;

  private View seepriceView;

  private View ivAddPhotoView;

  @UiThread
  public LargeApprovalDetailsActivity_ViewBinding(LargeApprovalDetailsActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeApprovalDetailsActivity_ViewBinding(final LargeApprovalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found or has the wrong type, and the quoted
    // description names the field in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_license = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.partListview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_listview, "field 'partListview'", MyListView.class);
    target.ll_audit_layout = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_audit_layout, "field 'll_audit_layout'", LinearLayout.class);
    target.trajectory_listview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.trajectory_listview, "field 'trajectory_listview'", MyListView.class);
    target.numtext = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.numtext, "field 'numtext'", TextView.class);
    // Looked up as a plain View first, because the same instance is both cast into the field and
    // given a listener. The description names both the field and the handler method.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_approver, "field 'tv_approver' and method 'onViewClicked'");
    target.tv_approver = Utils.castView(view, com.syririx.lossassessment.R.id.tv_approver, "field 'tv_approver'", TextView.class);
    tvApproverView = view;
    // Butter Knife's debounced listener lets only the first of a burst of taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable text view here forwards to the same onViewClicked with the tapped view,
        // so the activity has to tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_handler_result, "field 'tv_handler_result' and method 'onViewClicked'");
    target.tv_handler_result = Utils.castView(view, com.syririx.lossassessment.R.id.tv_handler_result, "field 'tv_handler_result'", TextView.class);
    tvHandlerResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_revoke, "field 'tv_revoke' and method 'onViewClicked'");
    target.tv_revoke = Utils.castView(view, com.syririx.lossassessment.R.id.tv_revoke, "field 'tv_revoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, com.syririx.lossassessment.R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_edit = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type can sit at this id.
    target.ll_edit_div = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_edit_div, "field 'll_edit_div'");
    target.ll_handle_result = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_handle_result, "field 'll_handle_result'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.et_remark, "field 'et_remark' and method 'editTextDetailChange'");
    target.et_remark = Utils.castView(view, com.syririx.lossassessment.R.id.et_remark, "field 'et_remark'", MyEditText.class);
    etRemarkView = view;
    // Only afterTextChanged forwards anything; editTextDetailChange receives the Editable once
    // after each edit, and the other two callbacks do nothing.
    etRemarkTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.editTextDetailChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(etRemarkTextWatcher);
    target.ll_audit = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_audit, "field 'll_audit'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.sv, "field 'sv'", ScrollView.class);
    target.top_baseinfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.top_baseinfo, "field 'top_baseinfo'", BaseInformationView.class);
    target.tv_isHaveCarPhoto = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_isHaveCarPhoto, "field 'tv_isHaveCarPhoto'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_resubmit, "field 'tv_resubmit' and method 'onViewClicked'");
    target.tv_resubmit = Utils.castView(view, com.syririx.lossassessment.R.id.tv_resubmit, "field 'tv_resubmit'", TextView.class);
    tvResubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.photo_recycler = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.photo_recycler, "field 'photo_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.seeprice, "field 'seeprice' and method 'onViewClicked'");
    target.seeprice = Utils.castView(view, com.syririx.lossassessment.R.id.seeprice, "field 'seeprice'", TextView.class);
    seepriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No activity field exists for this view; it is looked up only to attach the ivAddPhoto
    // handler, so unbind has just this object's own reference to clear.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_add_photo, "method 'ivAddPhoto'");
    ivAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivAddPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeApprovalDetailsActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds any of these views after
    // unbind.
    target.toolbar = null;
    target.rv_license = null;
    target.partListview = null;
    target.ll_audit_layout = null;
    target.trajectory_listview = null;
    target.numtext = null;
    target.tv_approver = null;
    target.tv_handler_result = null;
    target.tv_revoke = null;
    target.tv_submit = null;
    target.ll_edit = null;
    target.ll_edit_div = null;
    target.ll_handle_result = null;
    target.et_remark = null;
    target.ll_audit = null;
    target.sv = null;
    target.top_baseinfo = null;
    target.tv_isHaveCarPhoto = null;
    target.tv_resubmit = null;
    target.photo_recycler = null;
    target.seeprice = null;

    // Listeners are detached before the references are dropped, because each listener captures the
    // activity and would keep it reachable from the view.
    tvApproverView.setOnClickListener(null);
    tvApproverView = null;
    tvHandlerResultView.setOnClickListener(null);
    tvHandlerResultView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ((TextView) etRemarkView).removeTextChangedListener(etRemarkTextWatcher);
    // The watcher was removed just above using the same instance added in the constructor; only
    // after that are both references released.
    etRemarkTextWatcher = null;
    etRemarkView = null;
    tvResubmitView.setOnClickListener(null);
    tvResubmitView = null;
    seepriceView.setOnClickListener(null);
    seepriceView = null;
    ivAddPhotoView.setOnClickListener(null);
    ivAddPhotoView = null;
  }
}
