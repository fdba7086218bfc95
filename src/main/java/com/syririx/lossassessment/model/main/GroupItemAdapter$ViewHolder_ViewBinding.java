/*
 * Looks up a GroupItemAdapter tile's icon, title, badge count and probation mark inside its item
 * view, assigns them to the ViewHolder, and clears them in unbind(). The ViewHolder constructor
 * triggers it through ButterKnife.bind.
 */
package com.syririx.lossassessment.model.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class GroupItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupItemAdapter.ViewHolder holder;

  @UiThread
  public GroupItemAdapter$ViewHolder_ViewBinding(GroupItemAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws when the id is missing or has the wrong view type, so all four views must
    // exist in item_special_area.
    holder.iv_imager = Utils.findRequiredViewAsType(source, R.id.iv_imager, "field 'iv_imager'", ImageView.class);
    holder.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
    holder.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    holder.ivProbation = Utils.findRequiredViewAsType(source, R.id.iv_probation, "field 'ivProbation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupItemAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, since holder was set to null by the first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv_imager = null;
    holder.tv_brand_name = null;
    holder.num = null;
    holder.ivProbation = null;
  }
}
