/*
 * Binds the enquiry manager's views into its fields and wires the search icon's click. unbind
 * clears those references and the listener so the views no longer point back at the activity.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class EnquiryManagerActivity_ViewBinding implements Unbinder {
  private EnquiryManagerActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the search view.
   */
  private View searchView;

  @UiThread
  public EnquiryManagerActivity_ViewBinding(EnquiryManagerActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquiryManagerActivity_ViewBinding(final EnquiryManagerActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported com.baidu.ocr.ui.R class, while the other ids come
    // from the app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTl = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.main_tl, "field 'mainTl'", TabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.main_vp, "field 'mainVp'", ViewPager.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, com.syririx.lossassessment.R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchView = view;
    // Clicks pass through a debouncing listener to the activity's onClick, which opens search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryManagerActivity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainTl = null;
    target.mainVp = null;
    target.iv_search = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
