/*
 * Connects the row views in one inflated layout to the public fields of EditPartAdaper.ViewHolder,
 * and later clears them. The constructor does every lookup in one pass, and unbind hands the
 * fields back to null.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.view.AmountView;

public class EditPartAdaper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, which is also how a second unbind
   * call is detected.
   */
  private EditPartAdaper.ViewHolder target;

  @UiThread
  public EditPartAdaper$ViewHolder_ViewBinding(EditPartAdaper.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id below source and casts it to the given class. Butter Knife
    // throws if the id is absent or the view has another type. The quoted field name is used in
    // that error message.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    // The spinner field is bound as a plain TextView, matching the holder's declared type, not an
    // android Spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", TextView.class);
    target.spinnersunshi = Utils.findRequiredViewAsType(source, R.id.spinnersunshi, "field 'spinnersunshi'", Spinner.class);
    target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
    target.photolist = Utils.findRequiredViewAsType(source, R.id.photolist, "field 'photolist'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.ll_caizhi = Utils.findRequiredViewAsType(source, R.id.ll_caizhi, "field 'll_caizhi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPartAdaper.ViewHolder target = this.target;
    // A second call fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the holder keeps no view references
    // after unbind.
    target.delete = null;
    target.name = null;
    target.remark = null;
    target.oe = null;
    target.price = null;
    target.spinner = null;
    target.spinnersunshi = null;
    target.ss_num = null;
    target.photolist = null;
    target.add = null;
    target.ll_caizhi = null;
  }
}
