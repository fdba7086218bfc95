/*
 * Assigns YouFenMallActivity's toolbar, error layout and WebView to the views with their ids, and
 * routes clicks on the retry text to loadError. unbind clears the fields and removes the click
 * listener.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class YouFenMallActivity_ViewBinding implements Unbinder {
  private YouFenMallActivity target;

  private View loadErrorView;

  @UiThread
  public YouFenMallActivity_ViewBinding(YouFenMallActivity target) {
    // This convenience form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouFenMallActivity_ViewBinding(final YouFenMallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.llLoadError = Utils.findRequiredViewAsType(source, R.id.ll_load_error, "field 'llLoadError'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_load_error, "method 'loadError'");
    // Kept so that unbind can detach the click listener.
    loadErrorView = view;
    // The debouncing listener drops a second click that arrives right after the first, so one tap
    // triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouFenMallActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.llLoadError = null;
    target.webView = null;

    loadErrorView.setOnClickListener(null);
    loadErrorView = null;
  }
}
