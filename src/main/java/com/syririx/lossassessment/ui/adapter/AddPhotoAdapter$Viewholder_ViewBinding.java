/*
 * Assigns AddPhotoAdapter.Viewholder's reject-time label and nested photo list to the views with
 * their ids, and sets both back to null on unbind.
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

public class AddPhotoAdapter$Viewholder_ViewBinding implements Unbinder {
  private AddPhotoAdapter.Viewholder target;

  @UiThread
  public AddPhotoAdapter$Viewholder_ViewBinding(AddPhotoAdapter.Viewholder target, View source) {
    this.target = target;

    target.tv_rejectTime = Utils.findRequiredViewAsType(source, R.id.tv_rejectTime, "field 'tv_rejectTime'", TextView.class);
    target.photo_recycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photo_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotoAdapter.Viewholder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rejectTime = null;
    target.photo_recycler = null;
  }
}
