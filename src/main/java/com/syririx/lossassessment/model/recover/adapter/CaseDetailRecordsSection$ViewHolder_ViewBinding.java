/*
 * Connects each view field of a CaseDetailRecordsSection.ViewHolder to the child with the matching
 * id inside a row view, and detaches them again. The constructor looks up every id in source and
 * casts it to the field's widget type. unbind nulls the same twelve fields and the stored holder,
 * so a binding can be unbound only once.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseDetailRecordsSection$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CaseDetailRecordsSection.ViewHolder target;

  @UiThread
  public CaseDetailRecordsSection$ViewHolder_ViewBinding(CaseDetailRecordsSection.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, ButterKnife throws, and the quoted
    // field name appears in its message.
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_Oe, "field 'tvOe'", TextView.class);
    target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.ivQrWrap = Utils.findRequiredViewAsType(source, R.id.iv_qr_wrap, "field 'ivQrWrap'", FrameLayout.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvRecyStatus = Utils.findRequiredViewAsType(source, R.id.tv_recyStatus, "field 'tvRecyStatus'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    // The separator is kept as a plain View, so it is fetched without a type cast.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailRecordsSection.ViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartPosition = null;
    target.tvPartName = null;
    target.tvPartPrice = null;
    target.tvOe = null;
    target.llPart = null;
    target.ivQr = null;
    target.ivQrWrap = null;
    target.tvQrCode = null;
    target.tvRemarks = null;
    target.tvRecyStatus = null;
    target.tvBind = null;
    target.separator = null;
  }
}
