/*
 * Exposes the WebView of the eval_bds_activity_webview layout as a final field and provides the
 * static inflate and bind entry points for that layout. Each overload resolves to
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.jy.eval.R;

public abstract class EvalBdsActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass finds the WebView and passes it in, so the field is set once, at construction.
   */
  protected EvalBdsActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static EvalBdsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; with attachToRoot false it only supplies layout parameters to the inflated
    // view.
    return DataBindingUtil.<EvalBdsActivityWebviewBinding>inflate(inflater, R.layout.eval_bds_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false attachment yield a detached root view that the caller must place
    // itself.
    return DataBindingUtil.<EvalBdsActivityWebviewBinding>inflate(inflater, R.layout.eval_bds_activity_webview, null, false, component);
  }

  public static EvalBdsActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast to this type, so view must be the root of eval_bds_activity_webview.
    return (EvalBdsActivityWebviewBinding)bind(component, view, R.layout.eval_bds_activity_webview);
  }
}
