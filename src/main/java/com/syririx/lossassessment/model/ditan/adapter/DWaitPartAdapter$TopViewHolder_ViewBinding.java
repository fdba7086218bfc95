/*
 * Wires a TopViewHolder to the views of one inflated row and later releases them. The constructor
 * looks up thirteen child views of the source view by ID, casts each to its field's type and
 * stores it on the holder. unbind reverses this by nulling every field, so the holder no longer
 * references the row's views.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.R;

public class DWaitPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which marks the binding as already
   * released.
   */
  private DWaitPartAdapter.TopViewHolder target;

  @UiThread
  public DWaitPartAdapter$TopViewHolder_ViewBinding(DWaitPartAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing from the row layout. A
    // layout edit that drops a view therefore fails here, at bind time, rather than later as a
    // null field.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.hprice = Utils.findRequiredViewAsType(source, R.id.hprice, "field 'hprice'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.ll_add_photo, "field 'ivAddPhoto'", ImageView.class);
    // empty is held only as a plain View, so no cast is made for it.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.ll_sunshi = Utils.findRequiredViewAsType(source, R.id.ll_sunshi, "field 'll_sunshi'", LinearLayout.class);
    target.spinnersunshi = Utils.findRequiredViewAsType(source, R.id.spinnersunshi, "field 'spinnersunshi'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DWaitPartAdapter.TopViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.name = null;
    target.num = null;
    target.oe = null;
    target.hprice = null;
    target.remark = null;
    target.list = null;
    target.ivAddPhoto = null;
    target.empty = null;
    target.ll = null;
    target.ll_remark = null;
    target.ll_sunshi = null;
    target.spinnersunshi = null;
  }
}
