/*
 * Binds the root, the name, the address and the divider of a RepairListAdapter.ViewHolder row and
 * clears them on unbind. The constructor copies the looked-up views into the holder, and unbind
 * throws if repeated.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class RepairListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairListAdapter.ViewHolder holder;

  @UiThread
  public RepairListAdapter$ViewHolder_ViewBinding(RepairListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // This lookup throws with the field name when the id is missing or is not a LinearLayout.
    holder.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    holder.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The divider needs no cast, so the plain required lookup is used and only the id must exist.
    holder.view_dev = Utils.findRequiredView(source, R.id.view_dev, "field 'view_dev'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListAdapter.ViewHolder holder = this.holder;
    // A second call finds the reference already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped first, and the local copy clears the fields.
    this.holder = null;

    holder.ll_root = null;
    holder.tv_address = null;
    holder.tv_name = null;
    holder.view_dev = null;
  }
}
