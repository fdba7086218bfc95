/*
 * Connects the views of one part row to the fields of CaseDetailPartsSection.ViewHolder, and later
 * releases them. The constructor finds each id under the given root view and stores it in the
 * holder's matching field. unbind sets the same fields back to null, so the holder stops holding
 * the row's views. ButterKnife.bind, called from the holder's constructor, locates this class
 * through the holder's class name, so renaming either side breaks the lookup.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

public class CaseDetailPartsSection$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CaseDetailPartsSection.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the layout lacks that id. The
   * typed lookups also throw if the view has a different class, so the item layout must contain
   * all eighteen ids. The separator is fetched as a plain View because the holder only changes its
   * visibility.
   */
  @UiThread
  public CaseDetailPartsSection$ViewHolder_ViewBinding(CaseDetailPartsSection.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvRecyStatus = Utils.findRequiredViewAsType(source, R.id.tv_recy_status, "field 'tvRecyStatus'", TextView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.ivDamage = Utils.findRequiredViewAsType(source, R.id.iv_damage, "field 'ivDamage'", CustomRoundAngleImageView.class);
    target.tvDamageNum = Utils.findRequiredViewAsType(source, R.id.tv_damage_num, "field 'tvDamageNum'", TextView.class);
    target.rvDamageImage = Utils.findRequiredViewAsType(source, R.id.rv_damage_image, "field 'rvDamageImage'", RelativeLayout.class);
    target.llDamage = Utils.findRequiredViewAsType(source, R.id.ll_damage, "field 'llDamage'", LinearLayout.class);
    target.ivRecycle = Utils.findRequiredViewAsType(source, R.id.iv_recycle, "field 'ivRecycle'", CustomRoundAngleImageView.class);
    target.tvRecycleNum = Utils.findRequiredViewAsType(source, R.id.tv_recycle_num, "field 'tvRecycleNum'", TextView.class);
    target.rvRecycleImage = Utils.findRequiredViewAsType(source, R.id.rv_recycle_image, "field 'rvRecycleImage'", RelativeLayout.class);
    target.llRecycle = Utils.findRequiredViewAsType(source, R.id.ll_recycle, "field 'llRecycle'", LinearLayout.class);
    target.ivStorage = Utils.findRequiredViewAsType(source, R.id.iv_storage, "field 'ivStorage'", CustomRoundAngleImageView.class);
    target.tvStorageNum = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tvStorageNum'", TextView.class);
    target.rvStorageImage = Utils.findRequiredViewAsType(source, R.id.rv_storage_image, "field 'rvStorageImage'", RelativeLayout.class);
    target.llStorage = Utils.findRequiredViewAsType(source, R.id.ll_storage, "field 'llStorage'", LinearLayout.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  /**
   * Clears the target reference first and then every field. A second call throws
   * IllegalStateException rather than touching a holder that is already cleared. Any field added
   * to the constructor needs a matching null assignment here.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaseDetailPartsSection.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartName = null;
    target.tvPartPrice = null;
    target.tvRecyStatus = null;
    target.tvQrCode = null;
    target.ivDamage = null;
    target.tvDamageNum = null;
    target.rvDamageImage = null;
    target.llDamage = null;
    target.ivRecycle = null;
    target.tvRecycleNum = null;
    target.rvRecycleImage = null;
    target.llRecycle = null;
    target.ivStorage = null;
    target.tvStorageNum = null;
    target.rvStorageImage = null;
    target.llStorage = null;
    target.btnBind = null;
    target.separator = null;
  }
}
