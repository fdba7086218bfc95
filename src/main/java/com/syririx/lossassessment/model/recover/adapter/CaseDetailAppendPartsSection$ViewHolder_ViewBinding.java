/*
 * Holds the view lookups for one part row holder of CaseDetailAppendPartsSection. The constructor
 * finds each row widget by id in the row view and stores it in the holder. unbind clears those
 * fields again and can be called only once. A layout that lacks any listed id makes construction
 * throw.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

/**
 * Keeps the filled holder so that unbind can clear the same fields.
 */
public class CaseDetailAppendPartsSection$ViewHolder_ViewBinding implements Unbinder {
  private CaseDetailAppendPartsSection.ViewHolder target;

  @UiThread
  public CaseDetailAppendPartsSection$ViewHolder_ViewBinding(
      CaseDetailAppendPartsSection.ViewHolder target, View source) {
    // Stored before the lookups, so it is set even if one of them throws.
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the given class, and names
    // the field in the error it throws on failure.
    target.ivDelParts = Utils.findRequiredViewAsType(source, R.id.iv_del_parts, "field 'ivDelParts'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.llPartName = Utils.findRequiredViewAsType(source, R.id.ll_part_name, "field 'llPartName'", LinearLayout.class);
    target.tvScanCode = Utils.findRequiredViewAsType(source, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivDelScanPic = Utils.findRequiredViewAsType(source, R.id.iv_del_scan_pic, "field 'ivDelScanPic'", ImageView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.ivRecycleImage = Utils.findRequiredViewAsType(source, R.id.iv_recycle_image, "field 'ivRecycleImage'", CustomRoundAngleImageView.class);
    target.rlRecycleImage = Utils.findRequiredViewAsType(source, R.id.rl_recycle_image, "field 'rlRecycleImage'", RelativeLayout.class);
    target.ivDelRecyclePic = Utils.findRequiredViewAsType(source, R.id.iv_del_recycle_pic, "field 'ivDelRecyclePic'", ImageView.class);
    // The separator is only shown or hidden, so it is looked up as a plain View with no class
    // check.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.tvRecycleImageNum = Utils.findRequiredViewAsType(source, R.id.tv_recycle_image_num, "field 'tvRecycleImageNum'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailAppendPartsSection.ViewHolder target =  this.target;
    // Unbinding twice throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing each reference lets the row widgets be collected even if the holder stays
    // reachable.
    target.ivDelParts = null;
    target.tvPartName = null;
    target.llPartName = null;
    target.tvScanCode = null;
    target.llScan = null;
    target.ivDelScanPic = null;
    target.llPhoto = null;
    target.ivRecycleImage = null;
    target.rlRecycleImage = null;
    target.ivDelRecyclePic = null;
    target.separator = null;
    target.tvRecycleImageNum = null;
    target.tvOe = null;
  }
}
