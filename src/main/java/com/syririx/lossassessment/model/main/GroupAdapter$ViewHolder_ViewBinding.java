/*
 * Finds the title text and the inner grid of a GroupAdapter row inside its item view, stores them
 * in the ViewHolder, and clears them in unbind(). ButterKnife.bind in the ViewHolder constructor
 * runs this.
 */
package com.syririx.lossassessment.model.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.ViewHolder holder;

  @UiThread
  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing or the view has a different type, so a mismatched
    // layout fails when the holder is created.
    holder.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TextView.class);
    holder.rv_group_item = Utils.findRequiredViewAsType(source, R.id.rv_group_item, "field 'rv_group_item'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws, since holder is already null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_group_title = null;
    holder.rv_group_item = null;
  }
}
