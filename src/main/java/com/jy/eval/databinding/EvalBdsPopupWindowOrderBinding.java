/*
 * Exposes typed references to the thirteen id-bearing views of the eval_bds_popup_window_order
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory passes R.layout.eval_bds_popup_window_order to DataBindingUtil
 * or ViewDataBinding.bind. The concrete subclass chosen for that layout then hands the view
 * instances to the protected constructor. The class declares no bindable variables, so callers use
 * the view fields directly once they have an instance.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.FormattedEditText;
import com.jy.eval.utils.CustomTextKeyBoard;

public abstract class EvalBdsPopupWindowOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextKeyBoard actTaskQueryBottomCustomKeyBoard;

  @NonNull
  public final LinearLayout actTaskQueryBottomCustomLayout;

  @NonNull
  public final CheckBox carPlateCheckBox;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView goVehicle;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final EditText plateEt;

  @NonNull
  public final FormattedEditText plateReportNoEt;

  @NonNull
  public final TextView popHint;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final FormattedEditText vinNoEt;

  /**
   * Stores each view as a final field after the base class records the component, the root and the
   * observable-field count. The subclass passes the views in the same order as these parameters,
   * so reordering them would swap the typed references.
   */
  protected EvalBdsPopupWindowOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CustomTextKeyBoard actTaskQueryBottomCustomKeyBoard,
      LinearLayout actTaskQueryBottomCustomLayout,
      CheckBox carPlateCheckBox,
      TextView checkTv,
      TextView goVehicle,
      LinearLayout hintLayout,
      TextView hintTv,
      EditText plateEt,
      FormattedEditText plateReportNoEt,
      TextView popHint,
      TextView provinceTv,
      RecyclerView reportRecyclerView,
      FormattedEditText vinNoEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTaskQueryBottomCustomKeyBoard = actTaskQueryBottomCustomKeyBoard;
    this.actTaskQueryBottomCustomLayout = actTaskQueryBottomCustomLayout;
    this.carPlateCheckBox = carPlateCheckBox;
    this.checkTv = checkTv;
    this.goVehicle = goVehicle;
    this.hintLayout = hintLayout;
    this.hintTv = hintTv;
    this.plateEt = plateEt;
    this.plateReportNoEt = plateReportNoEt;
    this.popHint = popHint;
    this.provinceTv = provinceTv;
    this.reportRecyclerView = reportRecyclerView;
    this.vinNoEt = vinNoEt;
  }

  @NonNull
  public static EvalBdsPopupWindowOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopupWindowOrderBinding>inflate(inflater, R.layout.eval_bds_popup_window_order, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopupWindowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopupWindowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no container
    // layout params until the caller adds it somewhere.
    return DataBindingUtil.<EvalBdsPopupWindowOrderBinding>inflate(inflater, R.layout.eval_bds_popup_window_order, null, false, component);
  }

  public static EvalBdsPopupWindowOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopupWindowOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of this layout, because the lookup is keyed on
    // R.layout.eval_bds_popup_window_order.
    return (EvalBdsPopupWindowOrderBinding)bind(component, view, R.layout.eval_bds_popup_window_order);
  }
}
