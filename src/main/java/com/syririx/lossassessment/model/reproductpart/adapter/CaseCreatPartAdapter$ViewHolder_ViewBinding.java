/*
 * Looks up each view of a part row by id and stores it in the matching field of a
 * CaseCreatPartAdapter.ViewHolder, then clears those fields again in unbind. The constructor does
 * all lookups at once against the row's root view, and unbind may run only once per binding,
 * because it clears target before nulling the fields.
 */
package com.syririx.lossassessment.model.reproductpart.adapter;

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

public class CaseCreatPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set to null by unbind, which marks this binding as used
   * up.
   */
  private CaseCreatPartAdapter.ViewHolder target;

  @UiThread
  public CaseCreatPartAdapter$ViewHolder_ViewBinding(CaseCreatPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout, or a view of another type, fails
    // here rather than leaving a null field, and the quoted field name appears in that error.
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
    CaseCreatPartAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call fails at the check above, even if
    // nulling a field below were to throw.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so it keeps none of
    // them after unbind.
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
