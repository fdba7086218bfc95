/*
 * Binds MainActivity's view fields and its single click handler to the layout. Each id is looked
 * up in the source view, type-checked and stored on the target. Four views, the search icon and
 * three points rows, get debounced listeners that all call onViewClicked(View) with the clicked
 * view, so that method has only the view to tell them apart. Those four views are kept privately
 * so unbind can detach their listeners after nulling every target field; a second unbind throws.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Stored only for unbind. The three points rows have no target field, so these are the only
   * references kept to them.
   */
  private View viewSearch;

  private View viewLlEarnPoints;

  private View viewLlRewardsPoints;

  private View viewLlPointsLeaderboard;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.versionInfoTv = Utils.findRequiredViewAsType(source, R.id.versionInfoTv, "field 'versionInfoTv'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    // The toolbar id comes from a library's resource class instead of the app's R. The layout must
    // use that id for the lookup to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type cast, so a view of any type with this id is accepted.
    target.mToolLayout = Utils.findRequiredView(source, R.id.toolLayout, "field 'mToolLayout'");
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    target.rv_recyclerview_event = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_event, "field 'rv_recyclerview_event'", RecyclerView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tvPointsTotal = Utils.findRequiredViewAsType(source, R.id.tv_points_total, "field 'tvPointsTotal'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvPointsText = Utils.findRequiredViewAsType(source, R.id.tv_points_text, "field 'tvPointsText'", TextView.class);
    // Only a listener is attached here; the row itself is not stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_earn_points, "method 'onViewClicked'");
    viewLlEarnPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rewards_points, "method 'onViewClicked'");
    viewLlRewardsPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_points_leaderboard, "method 'onViewClicked'");
    viewLlPointsLeaderboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against unbinding twice. The target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionInfoTv = null;
    target.navigationView = null;
    target.mDrawerLayout = null;
    target.toolbar = null;
    target.search = null;
    target.mToolLayout = null;
    target.llPoints = null;
    target.rv_recyclerview_event = null;
    target.tv_user_name = null;
    target.tvPointsTotal = null;
    target.tvSignIn = null;
    target.iv_head = null;
    target.tvPointsText = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLlEarnPoints.setOnClickListener(null);
    viewLlEarnPoints = null;
    viewLlRewardsPoints.setOnClickListener(null);
    viewLlRewardsPoints = null;
    viewLlPointsLeaderboard.setOnClickListener(null);
    viewLlPointsLeaderboard = null;
  }
}
