/*
 * Binds the credit screen's refresh layout, toolbar, WebView and error panel into the activity's
 * fields, wires the retry text to loadError, and clears all of these on unbind. The one-argument
 * constructor looks the views up under the activity's decor view, and unbind throws if it is
 * called a second time.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.widget.MyWebView;

public class CreditWebViewActivity_ViewBinding implements Unbinder {

  private CreditWebViewActivity target;

  /**
   * Retry text view, kept only so unbind can remove its click listener, because the activity has
   * no field for it.
   */
  private View loadErrorView;

  @UiThread
  public CreditWebViewActivity_ViewBinding(CreditWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditWebViewActivity_ViewBinding(final CreditWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainMv = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mainMv'", MyWebView.class);
    target.ll_loadError = Utils.findRequiredViewAsType(source, R.id.ll_loadError, "field 'll_loadError'", LinearLayout.class);
    // Looked up only for its click handler; a missing id fails here with a message naming
    // loadError.
    view = Utils.findRequiredView(source, R.id.tv_loadError, "method 'loadError'");
    loadErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.toolbar = null;
    target.mainMv = null;
    target.ll_loadError = null;

    // Removing the listener stops the retained view from calling into the unbound activity.
    loadErrorView.setOnClickListener(null);
    loadErrorView = null;
  }
}
