/*
 * Declares the views and bindable variables for one vehicle row, built from the
 * eval_fast_vechile_layout_item layout. Three TextViews and the LinearLayout that holds the row
 * are fixed when the object is built. Three variables, a VehicleItemPresenter for clicks, the row
 * position and the CarInfo2 data, are written by abstract setters and read back by getters. The
 * inflate and bind overloads all pass R.layout.eval_fast_vechile_layout_item to DataBindingUtil,
 * and they use the default component when none is supplied.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity;

import vehicle.bean.CarInfo2;

public abstract class EvalFastVechileLayoutItemBinding extends ViewDataBinding {
  /**
   * These handles are non-null and final. A subclass supplies them from the inflated layout and
   * they stay fixed for the life of the binding.
   */
  @NonNull
  public final TextView displacement;

  @NonNull
  public final TextView gear;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final LinearLayout vechicleListLayout;

  /**
   * These fields stay null, or 0 for mPosition, until the setters run. The getters below return
   * them unchanged.
   */
  @Bindable
  protected FastEvalVehicleSearchActivity.VehicleItemPresenter mItemClickListener;

  @Bindable
  protected int mPosition;

  @Bindable
  protected CarInfo2 mVehicleIdentifyDTO;

  /**
   * The four views are assigned by parameter order, so callers must pass displacement, gear,
   * itemTv and then vechicleListLayout.
   */
  protected EvalFastVechileLayoutItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView displacement, TextView gear, TextView itemTv,
      LinearLayout vechicleListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displacement = displacement;
    this.gear = gear;
    this.itemTv = itemTv;
    this.vechicleListLayout = vechicleListLayout;
  }

  /**
   * The setters are abstract. Whether a call schedules a view update depends on the subclass.
   */
  public abstract void setItemClickListener(
      @Nullable FastEvalVehicleSearchActivity.VehicleItemPresenter itemClickListener);

  public abstract void setPosition(int position);

  public abstract void setVehicleIdentifyDTO(@Nullable CarInfo2 vehicleIdentifyDTO);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public FastEvalVehicleSearchActivity.VehicleItemPresenter getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public CarInfo2 getVehicleIdentifyDTO() {
    return mVehicleIdentifyDTO;
  }

  /**
   * This overload fills in the default component. With attachToRoot set to false, root only
   * provides layout parameters.
   */
  @NonNull
  public static EvalFastVechileLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastVechileLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastVechileLayoutItemBinding)DataBindingUtil.<EvalFastVechileLayoutItemBinding>inflate(inflater, R.layout.eval_fast_vechile_layout_item,
        root, attachToRoot, bindingComponent);
  }

  /**
   * This overload inflates with no parent, so the returned root view still has to be attached by
   * the caller.
   */
  @NonNull
  public static EvalFastVechileLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastVechileLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastVechileLayoutItemBinding)DataBindingUtil.<EvalFastVechileLayoutItemBinding>inflate(inflater, R.layout.eval_fast_vechile_layout_item, null, false,
        bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static EvalFastVechileLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastVechileLayoutItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastVechileLayoutItemBinding)bind(bindingComponent, view, R.layout.eval_fast_vechile_layout_item);
  }
}
