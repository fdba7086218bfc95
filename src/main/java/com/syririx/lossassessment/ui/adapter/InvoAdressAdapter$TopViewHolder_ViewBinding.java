/*
 * Connects an InvoAdressAdapter.TopViewHolder to the views of one address row. The constructor
 * finds the name, phone, address, delete and edit TextViews and the CheckBox by id in the given
 * view and assigns them to the holder. It fails if any view is missing or of another type. unbind
 * sets all six fields back to null and may run only once.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InvoAdressAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private InvoAdressAdapter.TopViewHolder target;

  @UiThread
  public InvoAdressAdapter$TopViewHolder_ViewBinding(InvoAdressAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvDelece = Utils.findRequiredViewAsType(source, R.id.tv_delece, "field 'tvDelece'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoAdressAdapter.TopViewHolder target = this.target;
    // A repeated unbind throws here rather than clearing the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvAdress = null;
    target.tvDelece = null;
    target.tvEdit = null;
    target.checkBox = null;
  }
}
