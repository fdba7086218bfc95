/*
 * Binds PointsLeaderboardAdapter.MyViewHolder to its row layout. It finds seven required views,
 * casts each to its expected type and stores it in the holder; unbind clears all seven fields
 * once.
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

public class PointsLeaderboardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as released, so a second unbind throws
   * IllegalStateException instead of nulling the fields twice.
   */
  private PointsLeaderboardAdapter.MyViewHolder holder;

  @UiThread
  public PointsLeaderboardAdapter$MyViewHolder_ViewBinding(PointsLeaderboardAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the ID is missing or the view has the wrong type, and the description
    // string names the holder field in that error.
    holder.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    holder.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
    holder.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    holder.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    holder.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsLeaderboardAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling these fields drops the holder's references to the row views.
    holder.tvRanking = null;
    holder.ivRanking = null;
    holder.tvName = null;
    holder.tvJobNumber = null;
    holder.tvCompanyName = null;
    holder.tvPoints = null;
    holder.llLine = null;
  }
}
