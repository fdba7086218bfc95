/*
 * Assigns a RejectBankAdapter.Viewholder's three TextViews and its nested photo RecyclerView from
 * the row view by id and type, and clears all four on unbind. Each lookup is required, so a row
 * layout lacking any of these ids fails at bind time. unbind can run once; afterwards target is
 * null and a further call throws.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class RejectBankAdapter$Viewholder_ViewBinding implements Unbinder {
  private RejectBankAdapter.Viewholder target;

  @UiThread
  public RejectBankAdapter$Viewholder_ViewBinding(RejectBankAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.tv_rejectTime = Utils.findRequiredViewAsType(source, R.id.tv_rejectTime, "field 'tv_rejectTime'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_back_caues = Utils.findRequiredViewAsType(source, R.id.tv_back_caues, "field 'tv_back_caues'", TextView.class);
    // This inner list is the grid the adapter fills with one row's voucher images.
    target.photo_recycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photo_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectBankAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rejectTime = null;
    target.tv_back = null;
    target.tv_back_caues = null;
    target.photo_recycler = null;
  }
}
