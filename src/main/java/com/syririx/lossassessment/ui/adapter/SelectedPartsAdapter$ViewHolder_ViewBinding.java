/*
 * Wires the views of one selected-part row into a SelectedPartsAdapter.ViewHolder and clears them
 * again later. The constructor looks up each required view by id in the inflated row and stores it
 * on the holder. unbind drops the holder and nulls those fields.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class SelectedPartsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedPartsAdapter.ViewHolder holder;

  @UiThread
  public SelectedPartsAdapter$ViewHolder_ViewBinding(SelectedPartsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    holder.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    holder.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    holder.view_dev = Utils.findRequiredView(source, R.id.view_dev, "field 'view_dev'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the instance field before clearing the views means a second unbind call finds null
    // and throws instead of clearing twice.
    SelectedPartsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_text = null;
    holder.delete = null;
    holder.rl_root = null;
    holder.view_dev = null;
  }
}
