/*
 * Finds the pictures row's RecyclerView under the given root and stores it in
 * CaseDetailPicturesSection.ViewHolder. It throws IllegalStateException if the id is missing or is
 * not a RecyclerView. unbind clears it and throws on a second call.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class CaseDetailPicturesSection$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private CaseDetailPicturesSection.ViewHolder target;

  @UiThread
  public CaseDetailPicturesSection$ViewHolder_ViewBinding(CaseDetailPicturesSection.ViewHolder target,
      View source) {
    this.target = target;

    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailPicturesSection.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPics = null;
  }
}
