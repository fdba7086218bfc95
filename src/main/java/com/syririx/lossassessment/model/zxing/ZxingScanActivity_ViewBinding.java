/*
 * Connects ZxingScanActivity's four view fields to views in its window, and sends clicks on four
 * ids to exit(View). It keeps each clicked view so that unbind can remove its listener and release
 * the activity. Call unbind at most once.
 */
package com.syririx.lossassessment.model.zxing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.scanner.QRCodeScaner.ZXingView;

public class ZxingScanActivity_ViewBinding implements Unbinder {
  private ZxingScanActivity target;

  private View flashLightView;

  private View skipView;

  private View inputCodeView;

  private View exitView;

  @UiThread
  public ZxingScanActivity_ViewBinding(ZxingScanActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxingScanActivity_ViewBinding(final ZxingScanActivity target, View source) {
    this.target = target;

    View view;
    target.zXingView = Utils.findRequiredViewAsType(source, R.id.zXingView, "field 'zXingView'", ZXingView.class);
    // findRequiredView throws if the id is absent. castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_flash_light, "field 'ivFlashLight' and method 'exit'");
    target.ivFlashLight = Utils.castView(view, R.id.iv_flash_light, "field 'ivFlashLight'", ImageView.class);
    flashLightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling exit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'exit'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputCode, "field 'inputCode' and method 'exit'");
    target.inputCode = Utils.castView(view, R.id.inputCode, "field 'inputCode'", TextView.class);
    inputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit(v);
      }
    });
    // ll_exit is bound only for its click, so there is no field to set.
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'exit'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingScanActivity target = this.target;
    // A second unbind call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zXingView = null;
    target.ivFlashLight = null;
    target.tvSkip = null;
    target.inputCode = null;

    // Removing the listeners stops the views from holding references to the activity through
    // target.
    flashLightView.setOnClickListener(null);
    flashLightView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    inputCodeView.setOnClickListener(null);
    inputCodeView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
