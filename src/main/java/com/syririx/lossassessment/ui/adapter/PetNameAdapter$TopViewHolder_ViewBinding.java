/*
 * Binds PetNameAdapter.TopViewHolder to its layout by finding the required name text view, and
 * unbind clears it. A second unbind throws IllegalStateException because the stored holder is
 * already null.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class PetNameAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private PetNameAdapter.TopViewHolder holder;

  @UiThread
  public PetNameAdapter$TopViewHolder_ViewBinding(PetNameAdapter.TopViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws if the layout has no TextView with this ID.
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetNameAdapter.TopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.name = null;
  }
}
