/*
 * Binds DListActivity's tab layout, pager and state view by id, and sends debounced clicks on the
 * search and back views to search(View) and back(). unbind() clears those fields and listeners and
 * throws if it runs twice.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DListActivity_ViewBinding implements Unbinder {
  private DListActivity activity;

  private View searchView;
  private View backView;

  @UiThread
  public DListActivity_ViewBinding(DListActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DListActivity_ViewBinding(final DListActivity activity, View view) {
    this.activity = activity;

    activity.mainTl = Utils.findRequiredViewAsType(view, R.id.mainTl, "field 'mainTl'", TabLayout.class);
    activity.mainVp = Utils.findRequiredViewAsType(view, R.id.mainVp, "field 'mainVp'", ViewPager.class);
    // stateView is stored as a plain View, so no type check is made for it.
    activity.stateView = Utils.findRequiredView(view, R.id.state_view, "field 'stateView'");
    View view1 = Utils.findRequiredView(view, R.id.ssk, "method 'search'");
    searchView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.search(v);
      }
    });
    // The back id comes from a separate module's R class, so the layout must contain that id.
    view1 = Utils.findRequiredView(view, com.jy.eval.R.id.back, "method 'back'");
    backView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        activity.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DListActivity target = activity;
    // Throws on a second call, since activity is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mainTl = null;
    target.mainVp = null;
    target.stateView = null;

    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
