/*
 * Binds each required view of PointsLeaderboardActivity into the activity's fields, and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in the given source view and checks the view's type, so a missing
 * view or a wrong type stops construction. The binding keeps a reference to the activity until
 * unbind clears it.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.segmentcontrol.SegmentControl;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PointsLeaderboardActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null.
   */
  private PointsLeaderboardActivity target;

  @UiThread
  public PointsLeaderboardActivity_ViewBinding(PointsLeaderboardActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsLeaderboardActivity_ViewBinding(PointsLeaderboardActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported library R class, matching the activity's BindView
    // annotation. The other ids use the app's own R class in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJobNumber = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.llSegment = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_segment, "field 'llSegment'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.refresh_view, "field 'refreshView'", XRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsLeaderboardActivity target = this.target;
    // A second call to unbind fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // activity alive.
    this.target = null;

    target.toolbar = null;
    target.magicIndicator = null;
    target.tvUpdateTime = null;
    target.tvName = null;
    target.tvJobNumber = null;
    target.tvCompanyName = null;
    target.segmentControl = null;
    target.llSegment = null;
    target.recycleView = null;
    target.refreshView = null;
    target.llEmpty = null;
    target.tvTips = null;
  }
}
