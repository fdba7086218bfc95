/*
 * Connects each field of a PurchasedInfoAdapter ViewHolder to a view inside its row layout, and
 * later releases those references. The constructor looks up every view by resource id in the
 * source view and assigns it, cast to the field's declared type, to the holder.
 * Utils.findRequiredViewAsType throws if an id is missing or its view has the wrong type, so a
 * layout without one of these views fails when the row is bound rather than when the field is
 * first used. unbind clears the holder and nulls every field, and it may succeed only once per
 * binding.
 */
package com.syririx.lossassessment.model.audit.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PurchasedInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind clears it, and unbind uses that
   * null to detect a second call.
   */
  private PurchasedInfoAdapter.ViewHolder target;

  @UiThread
  public PurchasedInfoAdapter$ViewHolder_ViewBinding(PurchasedInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description, which appears in the exception message if the view
    // is missing or has the wrong type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.dingsun = Utils.findRequiredViewAsType(source, R.id.dingsun, "field 'dingsun'", TextView.class);
    target.lirun = Utils.findRequiredViewAsType(source, R.id.lirun, "field 'lirun'", TextView.class);
    target.goumai = Utils.findRequiredViewAsType(source, R.id.goumai, "field 'goumai'", TextView.class);
    // The field name and the id differ here: partRecycleView is bound from recycleview_parts.
    target.partRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleview_parts, "field 'partRecycleView'", RecyclerView.class);
    target.open_rl = Utils.findRequiredViewAsType(source, R.id.open_rl, "field 'open_rl'", RelativeLayout.class);
    target.part_rl = Utils.findRequiredViewAsType(source, R.id.part_rl, "field 'part_rl'", RelativeLayout.class);
    target.goumai_rl = Utils.findRequiredViewAsType(source, R.id.goumai_rl, "field 'goumai_rl'", RelativeLayout.class);
    target.unpur = Utils.findRequiredViewAsType(source, R.id.unpur, "field 'unpur'", TextView.class);
    target.dingsun_tv = Utils.findRequiredViewAsType(source, R.id.dingsun_tv, "field 'dingsun_tv'", TextView.class);
    target.noprice = Utils.findRequiredViewAsType(source, R.id.noprice, "field 'noprice'", TextView.class);
    target.tv_choiceRemark = Utils.findRequiredViewAsType(source, R.id.tv_choiceRemark, "field 'tv_choiceRemark'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedInfoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, and the local copy still reaches the holder so
    // its fields can be nulled below.
    this.target = null;

    // Nulling each view reference means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.name = null;
    target.num = null;
    target.dingsun = null;
    target.lirun = null;
    target.goumai = null;
    target.partRecycleView = null;
    target.open_rl = null;
    target.part_rl = null;
    target.goumai_rl = null;
    target.unpur = null;
    target.dingsun_tv = null;
    target.noprice = null;
    target.tv_choiceRemark = null;
    target.open = null;
  }
}
