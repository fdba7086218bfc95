/*
 * Finds the eight views of a PartAdaper.ViewHolder row and stores each in the holder: delete,
 * positon, name, remark, partimg, partnum, the select checkbox and the item_rl layout. It throws
 * if any id is missing or has the wrong type. unbind sets all eight fields back to null and
 * refuses a second call.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PartAdaper$ViewHolder_ViewBinding implements Unbinder {
  private PartAdaper.ViewHolder target;

  @UiThread
  public PartAdaper$ViewHolder_ViewBinding(PartAdaper.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds and casts in one step, and the description string goes into the exception
    // so a layout mismatch names the field at fault.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.positon = Utils.findRequiredViewAsType(source, R.id.positon, "field 'positon'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.partimg = Utils.findRequiredViewAsType(source, R.id.partimg, "field 'partimg'", ImageView.class);
    target.partnum = Utils.findRequiredViewAsType(source, R.id.partnum, "field 'partnum'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", CheckBox.class);
    target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields again.
    this.target = null;

    target.delete = null;
    target.positon = null;
    target.name = null;
    target.remark = null;
    target.partimg = null;
    target.partnum = null;
    target.select = null;
    target.item_rl = null;
  }
}
