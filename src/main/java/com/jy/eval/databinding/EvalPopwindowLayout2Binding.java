/*
 * Typed binding for the custom vehicle popup layout. It exposes the brand EditText, seven
 * TextViews and a RecyclerView as final fields set once in the constructor, plus a bindable
 * VehicleCustomActivity reference. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.eval_popwindow_layout2, and the
 * overloads that take no DataBindingComponent use DataBindingUtil's default. Subclasses look the
 * views up and supply setCustomVehicleActivity.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

public abstract class EvalPopwindowLayout2Binding extends ViewDataBinding {
  @NonNull
  public final EditText brandNameEt;

  @NonNull
  public final TextView customVehicleDate;

  @NonNull
  public final TextView customVehicleLevel;

  @NonNull
  public final TextView customVehicleType;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final TextView popHint;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView seriesNameTv;

  /**
   * getCustomVehicleActivity reads this field; only the subclass setter writes it.
   */
  @Bindable
  protected VehicleCustomActivity mCustomVehicleActivity;

  /**
   * The views arrive in the subclass's slot order 1 to 9; if that order and this parameter order
   * disagree, TextViews are swapped silently or a cast fails.
   */
  protected EvalPopwindowLayout2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText brandNameEt,
      TextView customVehicleDate,
      TextView customVehicleLevel,
      TextView customVehicleType,
      TextView modelNameTv,
      TextView popHint,
      TextView popTitle,
      RecyclerView recycleView,
      TextView seriesNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameEt = brandNameEt;
    this.customVehicleDate = customVehicleDate;
    this.customVehicleLevel = customVehicleLevel;
    this.customVehicleType = customVehicleType;
    this.modelNameTv = modelNameTv;
    this.popHint = popHint;
    this.popTitle = popTitle;
    this.recycleView = recycleView;
    this.seriesNameTv = seriesNameTv;
  }

  /**
   * The getter returns mCustomVehicleActivity, so an implementation must store the value there for
   * the two to agree.
   */
  public abstract void setCustomVehicleActivity(@Nullable VehicleCustomActivity customVehicleActivity);

  @Nullable
  public VehicleCustomActivity getCustomVehicleActivity() {
    return mCustomVehicleActivity;
  }

  @NonNull
  public static EvalPopwindowLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalPopwindowLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the views are not added to it.
    return DataBindingUtil.<EvalPopwindowLayout2Binding>inflate(inflater, R.layout.eval_popwindow_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static EvalPopwindowLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalPopwindowLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return DataBindingUtil.<EvalPopwindowLayout2Binding>inflate(inflater, R.layout.eval_popwindow_layout2, null, false, component);
  }

  public static EvalPopwindowLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalPopwindowLayout2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated eval_popwindow_layout2; the cast fails for a binding of
    // a different layout.
    return (EvalPopwindowLayout2Binding)bind(component, view, R.layout.eval_popwindow_layout2);
  }
}
