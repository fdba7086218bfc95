/*
 * Connects RankingActivity's annotated view fields to the views in its layout and routes clicks on
 * six views to RankingActivity.click. The constructor looks up each view by id, casts it to the
 * field type and, for clickable views, attaches a listener that forwards to click. The listened
 * views are kept in private fields so that unbind can detach their listeners and clear every bound
 * field. unbind may be called only once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * These six fields exist only so that unbind can remove the listeners attached in the
   * constructor.
   */
  private View timeView;

  private View type02View;

  private View type01View;

  private View type03View;

  private View ruleView;

  private View sortTypeView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when no view with that id exists in the layout, so removing an id
    // from the layout breaks binding here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are first found as plain Views, then cast for the field, then stored and
    // given a listener; the same local variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so click can tell the sources apart by id.
        target.click(p0);
      }
    });
    target.tv_top_left = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tv_top_left'", TextView.class);
    target.tv_top_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_top_bottom_left, "field 'tv_top_bottom_left'", TextView.class);
    target.tv_top_right = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tv_top_right'", TextView.class);
    target.tv_top_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_top_bottom_right, "field 'tv_top_bottom_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type01, "field 'tv_type01' and method 'click'");
    target.tv_type01 = Utils.castView(view, R.id.tv_type01, "field 'tv_type01'", TextView.class);
    type01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type02, "field 'tv_type02' and method 'click'");
    target.tv_type02 = Utils.castView(view, R.id.tv_type02, "field 'tv_type02'", TextView.class);
    type02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type03, "field 'tv_type03' and method 'click'");
    target.tv_type03 = Utils.castView(view, R.id.tv_type03, "field 'tv_type03'", TextView.class);
    type03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_sortType1 = Utils.findRequiredViewAsType(source, R.id.tv_sortType1, "field 'tv_sortType1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sortType, "field 'iv_sortType' and method 'click'");
    target.iv_sortType = Utils.castView(view, R.id.iv_sortType, "field 'iv_sortType'", ImageView.class);
    sortTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_sortType2 = Utils.findRequiredViewAsType(source, R.id.tv_sortType2, "field 'tv_sortType2'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_rule has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'click'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout's views once unbinding
    // is done.
    target.toolbar = null;
    target.tv_time = null;
    target.tv_top_left = null;
    target.tv_top_bottom_left = null;
    target.tv_top_right = null;
    target.tv_top_bottom_right = null;
    target.tv_type01 = null;
    target.tv_type02 = null;
    target.tv_type03 = null;
    target.tv_sortType1 = null;
    target.iv_sortType = null;
    target.tv_sortType2 = null;
    target.tv_hint = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture target, so they are detached here to drop the views'
    // references back to the activity.
    timeView.setOnClickListener(null);
    timeView = null;
    type01View.setOnClickListener(null);
    type01View = null;
    type02View.setOnClickListener(null);
    type02View = null;
    type03View.setOnClickListener(null);
    type03View = null;
    sortTypeView.setOnClickListener(null);
    sortTypeView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
