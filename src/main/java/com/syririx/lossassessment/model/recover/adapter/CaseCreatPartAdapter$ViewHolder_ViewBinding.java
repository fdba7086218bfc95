/*
 * Holds the view lookups for one row holder of CaseCreatPartAdapter. The constructor finds each
 * row widget by id in the inflated row view and stores it in the matching holder field. unbind
 * later clears those fields again. The constructor must run before the holder's fields are read,
 * and unbind may run only once per binding.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

/**
 * Holds onto the holder it filled so that unbind can later clear the same object's fields.
 */
public class CaseCreatPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the binding as used up.
   */
  private CaseCreatPartAdapter.ViewHolder target;

  @UiThread
  public CaseCreatPartAdapter$ViewHolder_ViewBinding(CaseCreatPartAdapter.ViewHolder target,
      View source) {
    // The target is stored before any lookup, so it stays set even if a later lookup throws.
    this.target = target;

    // Each lookup searches the row view for the id and checks that the view has the given class.
    // If the view is missing or has another type, it throws and names the field in the quoted
    // text, so a layout that lacks any of these ids fails as soon as the holder is built.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_top_part_position = Utils.findRequiredViewAsType(source, R.id.tv_top_part_position, "field 'tv_top_part_position'", TextView.class);
    target.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    target.tv_Oe = Utils.findRequiredViewAsType(source, R.id.tv_Oe, "field 'tv_Oe'", TextView.class);
    target.tv_part_position = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tv_part_position'", TextView.class);
    target.tv_codeView = Utils.findRequiredViewAsType(source, R.id.tv_codeView, "field 'tv_codeView'", TextView.class);
    target.ll_codeView = Utils.findRequiredViewAsType(source, R.id.ll_codeView, "field 'll_codeView'", LinearLayout.class);
    target.deleteScanPic = Utils.findRequiredViewAsType(source, R.id.deleteScanPic, "field 'deleteScanPic'", ImageView.class);
    target.ll_recycle = Utils.findRequiredViewAsType(source, R.id.ll_recycle, "field 'll_recycle'", LinearLayout.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycleImage, "field 'recycleImage'", CustomRoundAngleImageView.class);
    target.deleteRecyclePic = Utils.findRequiredViewAsType(source, R.id.deleteRecyclePic, "field 'deleteRecyclePic'", ImageView.class);
    target.delete_item = Utils.findRequiredViewAsType(source, R.id.delete_item, "field 'delete_item'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_pic_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tv_pic_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseCreatPartAdapter.ViewHolder target =  this.target;
    // A second unbind fails fast instead of quietly clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the check above.
    this.target = null;
    // Dropping every widget reference lets the row views be collected while the holder object
    // itself may live on.
    target.ll_top = null;
    target.tv_top_part_position = null;
    target.tv_part_name = null;
    target.tv_Oe = null;
    target.tv_part_position = null;
    target.tv_codeView = null;
    target.ll_codeView = null;
    target.deleteScanPic = null;
    target.ll_recycle = null;
    target.recycleImage = null;
    target.deleteRecyclePic = null;
    target.delete_item = null;
    target.ll_root = null;
    target.tv_pic_num = null;
  }
}
