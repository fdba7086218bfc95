/*
 * Connects InvoAdressrManagerActivity's annotated fields and click handler to views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id and casts it, and
 * ButterKnife throws with the given description if a required view is absent. Clicks on the add
 * button are routed to btn_addAdress. unbind may run once: it nulls the fields, detaches the click
 * listener and clears the stored target.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class InvoAdressrManagerActivity_ViewBinding implements Unbinder {
  private InvoAdressrManagerActivity target;

  private View addAddressView;

  @UiThread
  public InvoAdressrManagerActivity_ViewBinding(InvoAdressrManagerActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoAdressrManagerActivity_ViewBinding(final InvoAdressrManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_addAdress, "field 'btn_addAdress' and method 'btn_addAdress'");
    target.btn_addAdress = Utils.castView(view, R.id.btn_addAdress, "field 'btn_addAdress'", Button.class);
    // The add button's view is kept so unbind can remove its click listener.
    addAddressView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the handled one is
    // cleared, so a fast double tap calls btn_addAdress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_addAdress();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoAdressrManagerActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.llProgress = null;
    target.swipeRefresh = null;
    target.btn_addAdress = null;
    target.toolbar = null;

    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
