/*
 * Fills the activity's bound view fields from a root view, attaches the two click listeners and
 * undoes all of it in unbind. Both the add-image view and the confirm button call addImage through
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * root. A required view missing from the layout makes the lookup fail with a message naming the
 * field.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class EditRemarksActivity_ViewBinding implements Unbinder {
  private EditRemarksActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's own fields have been set to
   * null.
   */
  private View ivAddImgView;
  private View btnConfirmView;

  @UiThread
  public EditRemarksActivity_ViewBinding(EditRemarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRemarksActivity_ViewBinding(final EditRemarksActivity target, View source) {
    this.target = target;

    // The toolbar id resolves through the R class imported in this file; every other id is fully
    // qualified with the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_refundsRemark = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.refundsRemark, "field 'et_refundsRemark'", EditText.class);
    target.tv_editInputNumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_editInputNumber, "field 'tv_editInputNumber'", TextView.class);
    View addImgView = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_addImg, "field 'iv_addImg' and method 'addImage'");
    target.iv_addImg = Utils.castView(addImgView, com.syririx.lossassessment.R.id.iv_addImg, "field 'iv_addImg'", LinearLayout.class);
    ivAddImgView = addImgView;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap does not run addImage twice.
    addImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage(p0);
      }
    });
    target.photo_recycler = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.photo_recycler, "field 'photo_recycler'", RecyclerView.class);
    View confirmView = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'addImage'");
    target.btn_confirm = Utils.castView(confirmView, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = confirmView;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage(p0);
      }
    });
    target.canzhi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.canzhi, "field 'canzhi'", EditText.class);
    target.zifu = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.zifu, "field 'zifu'", EditText.class);
    target.canzhi_ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.canzhi_ll, "field 'canzhi_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRemarksActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.toolbar = null;
    target.et_refundsRemark = null;
    target.tv_editInputNumber = null;
    target.iv_addImg = null;
    target.photo_recycler = null;
    target.btn_confirm = null;
    target.canzhi = null;
    target.zifu = null;
    target.canzhi_ll = null;

    // Listeners are removed through the saved references, because target.iv_addImg and
    // target.btn_confirm are already null at this point.
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
