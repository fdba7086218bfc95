/*
 * Provides a typed handle on the RecyclerView of the eval_bds_popup_window_audit layout, along
 * with static factories for inflating that layout or binding a view already inflated from it.
 * Every inflate overload ends in DataBindingUtil.inflate with this layout id. A missing
 * DataBindingComponent is replaced by the default one, and a missing parent means the view is
 * inflated unattached. The layout has no bindable variables, so the RecyclerView field is all a
 * caller gets.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jy.eval.R;

public abstract class EvalBdsPopupWindowAuditBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the binding configures nothing on it, so the caller must install
   * the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView auditRecyclerView;

  /**
   * _localFieldCount sizes the base's table of observed fields; EvalBdsPopupWindowAuditBindingImpl
   * passes 0.
   */
  protected EvalBdsPopupWindowAuditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView auditRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditRecyclerView = auditRecyclerView;
  }

  @NonNull
  public static EvalBdsPopupWindowAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopupWindowAuditBinding>inflate(inflater, R.layout.eval_bds_popup_window_audit, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopupWindowAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, attachToRoot is fixed to false, so the returned root is detached.
    return DataBindingUtil.<EvalBdsPopupWindowAuditBinding>inflate(inflater, R.layout.eval_bds_popup_window_audit, null, false, component);
  }

  public static EvalBdsPopupWindowAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopupWindowAuditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding for the view, and the cast narrows it to this type.
    return (EvalBdsPopupWindowAuditBinding)bind(component, view, R.layout.eval_bds_popup_window_audit);
  }
}
