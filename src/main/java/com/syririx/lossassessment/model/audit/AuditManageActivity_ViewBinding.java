/*
 * Binds AuditManageActivity's toolbar, tab bar, pager and state view from its layout, and unbind
 * clears them again; unbind may run only once.
 */
package com.syririx.lossassessment.model.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class AuditManageActivity_ViewBinding implements Unbinder {
  private AuditManageActivity target;

  @UiThread
  public AuditManageActivity_ViewBinding(AuditManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditManageActivity_ViewBinding(AuditManageActivity target, View source) {
    this.target = target;

    // The toolbar, mainTl and mainVp ids come from the imported com.baidu.ocr.ui.R, while
    // state_view comes from the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.mainTl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.mainVp, "field 'mainVp'", ViewPager.class);
    // stateView is a plain View, so it is looked up without a type cast.
    target.stateView = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.state_view, "field 'stateView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditManageActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainTl = null;
    target.mainVp = null;
    target.stateView = null;
  }
}
