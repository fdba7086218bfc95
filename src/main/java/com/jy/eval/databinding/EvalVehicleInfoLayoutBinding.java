/*
 * Declares the view fields and bindable variables for the vehicle info layout, plus static
 * factories that inflate or bind it. Each factory passes R.layout.eval_vehicle_info_layout to
 * DataBindingUtil, which returns the concrete binding whose setters store a variable and schedule
 * a rebind. The getters only return the last stored value.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.table.model.EvalCarModel;

public abstract class EvalVehicleInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualKeyTv;

  @NonNull
  public final TextView actualValueTv;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView carGroupTv;

  @NonNull
  public final TextView evalConfigureTv;

  @NonNull
  public final LinearLayout haveVechile;

  @NonNull
  public final TextView makeDateTv;

  @NonNull
  public final TextView updateVechileButton;

  @NonNull
  public final TextView vechileTv;

  @NonNull
  public final TextView vehiclePriceTv;

  @Bindable
  protected EvalCarModel mEvalCarModel;

  @Bindable
  protected String mIsActualPriceUseInsFee;

  @Bindable
  protected EvalVehicleActivity mEvalVehicleActivity;

  /**
   * Stores the views that the subclass resolved from the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve; the subclass passes 1 for the car model.
   */
  protected EvalVehicleInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView actualKeyTv, TextView actualValueTv, TextView brandName,
      TextView carGroupTv, TextView evalConfigureTv, LinearLayout haveVechile, TextView makeDateTv,
      TextView updateVechileButton, TextView vechileTv, TextView vehiclePriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualKeyTv = actualKeyTv;
    this.actualValueTv = actualValueTv;
    this.brandName = brandName;
    this.carGroupTv = carGroupTv;
    this.evalConfigureTv = evalConfigureTv;
    this.haveVechile = haveVechile;
    this.makeDateTv = makeDateTv;
    this.updateVechileButton = updateVechileButton;
    this.vechileTv = vechileTv;
    this.vehiclePriceTv = vehiclePriceTv;
  }

  /**
   * The implementation registers the model for change tracking and schedules a rebind. A null
   * model is accepted and yields empty texts, with the value shown as 0.0.
   */
  public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

  @Nullable
  public EvalCarModel getEvalCarModel() {
    return mEvalCarModel;
  }

  /**
   * This value is compared with "1" only when the model's loss type is "0201", and it decides
   * which label the actual-value key shows.
   */
  public abstract void setIsActualPriceUseInsFee(@Nullable String isActualPriceUseInsFee);

  @Nullable
  public String getIsActualPriceUseInsFee() {
    return mIsActualPriceUseInsFee;
  }

  /**
   * Used only as the click target; taps on the price, value and update views call methods on it.
   */
  public abstract void setEvalVehicleActivity(@Nullable EvalVehicleActivity evalVehicleActivity);

  @Nullable
  public EvalVehicleActivity getEvalVehicleActivity() {
    return mEvalVehicleActivity;
  }

  /**
   * Inflates with the default component, and attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static EvalVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalVehicleInfoLayoutBinding>inflate(inflater, R.layout.eval_vehicle_info_layout, root, attachToRoot, component);
  }

  /**
   * The variants without a parent inflate detached, with a null root and attachToRoot false, so no
   * parent layout params are applied.
   */
  @NonNull
  public static EvalVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalVehicleInfoLayoutBinding>inflate(inflater, R.layout.eval_vehicle_info_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static EvalVehicleInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalVehicleInfoLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (EvalVehicleInfoLayoutBinding)bind(component, view, R.layout.eval_vehicle_info_layout);
  }
}
