/*
 * Gives typed access to the seven child views of one eval_bds_popup_window_audit_item row: four
 * TextViews, two ImageViews and a plain View. It also offers static ways to inflate the row or
 * bind an existing one. The fields are final and are filled by the protected constructor from
 * views its subclass has already found, so they refer to the same views for the binding's whole
 * life. Inflate overloads without a parent produce a detached view, and overloads without a
 * component use DataBindingUtil's default. No bindable variables exist, so callers write to the
 * views directly.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.jy.eval.R;

public abstract class EvalBdsPopupWindowAuditItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditContent;

  @NonNull
  public final ImageView auditIvCur;

  @NonNull
  public final ImageView auditIvHis;

  @NonNull
  public final TextView auditMark;

  @NonNull
  public final TextView auditName;

  @NonNull
  public final TextView auditTime;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View positionLine;

  /**
   * Argument order must match the casts of bindings[1] to bindings[7] in
   * EvalBdsPopupWindowAuditItemBindingImpl; a mismatch assigns the wrong view or fails the cast.
   */
  protected EvalBdsPopupWindowAuditItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView auditContent,
      ImageView auditIvCur,
      ImageView auditIvHis,
      TextView auditMark,
      TextView auditName,
      TextView auditTime,
      View positionLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditContent = auditContent;
    this.auditIvCur = auditIvCur;
    this.auditIvHis = auditIvHis;
    this.auditMark = auditMark;
    this.auditName = auditName;
    this.auditTime = auditTime;
    this.positionLine = positionLine;
  }

  @NonNull
  public static EvalBdsPopupWindowAuditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowAuditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopupWindowAuditItemBinding>inflate(inflater, R.layout.eval_bds_popup_window_audit_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopupWindowAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the row is inflated detached, so LayoutInflater has no parent from which
    // to build the root's layout params.
    return DataBindingUtil.<EvalBdsPopupWindowAuditItemBinding>inflate(inflater, R.layout.eval_bds_popup_window_audit_item, null, false, component);
  }

  public static EvalBdsPopupWindowAuditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopupWindowAuditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding for the view, and the cast narrows it to this type.
    return (EvalBdsPopupWindowAuditItemBinding)bind(component, view, R.layout.eval_bds_popup_window_audit_item);
  }
}
