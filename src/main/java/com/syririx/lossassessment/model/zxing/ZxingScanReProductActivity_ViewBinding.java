/*
 * Butter Knife binding for ZxingScanReProductActivity: it looks up the scanner view and three
 * clickable views by ID and assigns them to the activity's fields. Each of the four clickable
 * views, including ll_exit, gets a debouncing listener that calls exit(), which branches on the
 * view's ID. The clickable views are kept so unbind() can remove their listeners and clear the
 * fields.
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

public class ZxingScanReProductActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private ZxingScanReProductActivity target;

  /**
   * Clickable views held only so their listeners can be removed in unbind().
   */
  private View flashLightView;
  private View skipView;
  private View inputCodeView;
  private View exitView;

  @UiThread
  public ZxingScanReProductActivity_ViewBinding(ZxingScanReProductActivity activity) {
    // Binding against the decor view lets IDs be found anywhere in the activity's window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZxingScanReProductActivity_ViewBinding(final ZxingScanReProductActivity target,
      View source) {
    this.target = target;

    // A missing or mistyped view fails here with the quoted field name in the message, rather than
    // leaving the field null.
    target.zXingView = Utils.findRequiredViewAsType(source,
        R.id.zXingView, "field 'zXingView'", ZXingView.class);
    View view = Utils.findRequiredView(source,
        R.id.iv_flash_light, "field 'iv_flash_light' and method 'exit'");
    target.iv_flash_light = Utils.castView(view,
        R.id.iv_flash_light, "field 'iv_flash_light'", ImageView.class);
    flashLightView = view;
    // The debouncing listener drops clicks that arrive too close together, and all four views
    // share the single exit() handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit(clicked);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_skip, "field 'tv_skip' and method 'exit'");
    target.tv_skip = Utils.castView(view,
        R.id.tv_skip, "field 'tv_skip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit(clicked);
      }
    });
    view = Utils.findRequiredView(source,
        R.id.inputCode, "field 'inputCode' and method 'exit'");
    target.inputCode = Utils.castView(view,
        R.id.inputCode, "field 'inputCode'", TextView.class);
    inputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit(clicked);
      }
    });
    // ll_exit has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source,
        R.id.ll_exit, "method 'exit'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking and then nulling target makes a second unbind() throw instead of silently doing
    // nothing.
    ZxingScanReProductActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.zXingView = null;
    target.iv_flash_light = null;
    target.tv_skip = null;
    target.inputCode = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the unbound activity.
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
