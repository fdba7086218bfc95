/*
 * Connects NewCarMessagePhotoActivity's annotated fields to their views and its confirm button to
 * click(). The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor finds each view under the given root and fails if a view is missing or has the wrong
 * type. unbind releases these references and the listener, and it may run only once.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class NewCarMessagePhotoActivity_ViewBinding implements Unbinder {
  private NewCarMessagePhotoActivity target;

  private View btnConfirmView;

  @UiThread
  public NewCarMessagePhotoActivity_ViewBinding(NewCarMessagePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarMessagePhotoActivity_ViewBinding(final NewCarMessagePhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the R class imported from com.baidu.ocr.ui; the other ids come
    // from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_license = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.tv_license = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_license, "field 'tv_license'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm' and method 'click'");
    target.btn_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    // The button view is kept so that unbind can remove its listener.
    btnConfirmView = view;
    // Clicks pass through a debouncing listener before reaching click(), so rapid repeated taps
    // are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarMessagePhotoActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_license = null;
    target.tv_license = null;
    target.btn_confirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
