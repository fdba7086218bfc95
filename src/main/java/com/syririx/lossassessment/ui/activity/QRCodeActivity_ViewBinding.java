/*
 * Binds QRCodeActivity's toolbar and save button, and routes button clicks through a debouncing
 * listener to savePic. The button view is also kept in its own field, so unbind can detach the
 * listener after clearing the activity's fields.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  /**
   * Kept separately from the activity field so unbind can still reach the button after nulling
   * bt_savePic.
   */
  private View viewSavePic;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The button is found first and then cast, since the same view serves both the field and the
    // click binding.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.bt_savePic, "field 'bt_savePic' and method 'savePic'");
    target.bt_savePic = Utils.castView(view, com.syririx.lossassessment.R.id.bt_savePic, "field 'bt_savePic'", Button.class);
    viewSavePic = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
    // which keeps a fast double tap from calling savePic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savePic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bt_savePic = null;

    // Detaching the listener drops the click path to the activity once bindings are cleared.
    viewSavePic.setOnClickListener(null);
    viewSavePic = null;
  }
}
