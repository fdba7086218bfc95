/*
 * Connects an InspectPhotoSection ItemViewHolder's four fields to views in the upload item layout:
 * two rounded image views, the LinearLayout used as the delete control, and the square root
 * layout. Each view is found by id and checked against its expected type. unbind takes the holder
 * reference and throws if it was already cleared. It then nulls each field, so the holder no
 * longer points at the views.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;
import com.syririx.lossassessment.widget.SquareRelativeLayout;

public class InspectPhotoSection$ItemViewHolder_ViewBinding implements Unbinder {
  private InspectPhotoSection.ItemViewHolder target;

  @UiThread
  public InspectPhotoSection$ItemViewHolder_ViewBinding(InspectPhotoSection.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivDisplayImage = Utils.findRequiredViewAsType(source, R.id.iv_display_image, "field 'ivDisplayImage'", CustomRoundAngleImageView.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivAddPhoto'", CustomRoundAngleImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SquareRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectPhotoSection.ItemViewHolder target = this.target;
    // Clearing target first means only the first unbind call reaches the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDisplayImage = null;
    target.ivAddPhoto = null;
    target.ivDel = null;
    target.rootView = null;
  }
}
