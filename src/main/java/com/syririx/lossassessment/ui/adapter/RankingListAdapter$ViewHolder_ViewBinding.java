/*
 * Looks up the seven views a RankingListAdapter.ViewHolder needs in the row view and assigns them
 * to its fields by id and expected type; unbind sets them all back to null.
 * Utils.findRequiredViewAsType fails when an id is missing or its view has another type, so the
 * item layout must hold every id listed here. The holder reference is kept only until unbind,
 * which may run once.
 */
package com.syririx.lossassessment.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.MyTextView;

public class RankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingListAdapter.ViewHolder target;

  @UiThread
  public RankingListAdapter$ViewHolder_ViewBinding(RankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    // The view with this id must be a MyTextView, not a plain TextView, or this lookup fails.
    target.tv_positon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'tv_positon'", MyTextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_damagePeopleName = Utils.findRequiredViewAsType(source, R.id.tv_damagePeopleName, "field 'tv_damagePeopleName'", TextView.class);
    target.tv_isRate = Utils.findRequiredViewAsType(source, R.id.tv_isRate, "field 'tv_isRate'", TextView.class);
    target.tv_item_data = Utils.findRequiredViewAsType(source, R.id.tv_item_data, "field 'tv_item_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_position = null;
    target.iv_position = null;
    target.tv_positon = null;
    target.tv_address = null;
    target.tv_damagePeopleName = null;
    target.tv_isRate = null;
    target.tv_item_data = null;
  }
}
