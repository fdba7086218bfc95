/*
 * Holds typed references to the 23 views of eval_activity_create_order and three bindable
 * variables: a CreateOrderActivity, an EvalCarModel and an EvalRepairFactoryDetail. Only the
 * setters are declared, as abstract methods, and the getters read the protected fields, so a
 * caller sees whatever a concrete subclass stored. The inflate and bind overloads all end in
 * DataBindingUtil with this one layout resource and cast the returned binding to this type. The
 * shorter overloads fill in the default DataBindingComponent, and for inflate also a null parent
 * with attachToRoot false.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public abstract class EvalActivityCreateOrderBinding extends ViewDataBinding {
  @Bindable
  protected CreateOrderActivity mCreateOrderActivity;

  @Bindable
  protected EvalCarModel mEvalCarModel;

  @Bindable
  protected EvalRepairFactoryDetail mFactoryDetail;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout carInfoLayout;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Button createOrder;

  @NonNull
  public final TextView factoryTv;

  @NonNull
  public final Button goVehicle;

  @NonNull
  public final TextView insNameTv;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final ImageView plateClearImg;

  @NonNull
  public final EditText plateEt;

  @NonNull
  public final RadioButton priceScheme4s;

  @NonNull
  public final RadioButton priceSchemeBrand;

  @NonNull
  public final RadioButton priceSchemeNormal;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final Button reVehicle;

  @NonNull
  public final RadioButton repairRb;

  @NonNull
  public final RadioButton reworkRb;

  @NonNull
  public final TextView vehicleGroupGradeTv;

  @NonNull
  public final TextView vehicleTv;

  @NonNull
  public final ImageView vinClearImg;

  @NonNull
  public final EditText vinNoEt;

  @NonNull
  public final ImageView vinNoOcrImg;

  /**
   * Fields and parameters are sorted by name, case-sensitively, so reVehicle precedes repairRb
   * because uppercase V sorts before lowercase p; a subclass must pass its views in exactly this
   * order.
   */
  protected EvalActivityCreateOrderBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, View bottomLine, LinearLayout carInfoLayout, EditText comment,
      Button createOrder, TextView factoryTv, Button goVehicle, TextView insNameTv,
      LinearLayout orderDetailsLayout, TextView orgNameTv, ImageView plateClearImg,
      EditText plateEt, RadioButton priceScheme4s, RadioButton priceSchemeBrand,
      RadioButton priceSchemeNormal, TextView provinceTv, Button reVehicle, RadioButton repairRb,
      RadioButton reworkRb, TextView vehicleGroupGradeTv, TextView vehicleTv, ImageView vinClearImg,
      EditText vinNoEt, ImageView vinNoOcrImg) {
    // The superclass keeps the root view and the number of observable fields it must watch.
    super(bindingComponent, root_, localFieldCount);
    this.bottomLine = bottomLine;
    this.carInfoLayout = carInfoLayout;
    this.comment = comment;
    this.createOrder = createOrder;
    this.factoryTv = factoryTv;
    this.goVehicle = goVehicle;
    this.insNameTv = insNameTv;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orgNameTv = orgNameTv;
    this.plateClearImg = plateClearImg;
    this.plateEt = plateEt;
    this.priceScheme4s = priceScheme4s;
    this.priceSchemeBrand = priceSchemeBrand;
    this.priceSchemeNormal = priceSchemeNormal;
    this.provinceTv = provinceTv;
    this.reVehicle = reVehicle;
    this.repairRb = repairRb;
    this.reworkRb = reworkRb;
    this.vehicleGroupGradeTv = vehicleGroupGradeTv;
    this.vehicleTv = vehicleTv;
    this.vinClearImg = vinClearImg;
    this.vinNoEt = vinNoEt;
    this.vinNoOcrImg = vinNoOcrImg;
  }

  /**
   * The three setters are abstract, so storing a value and deciding whether to refresh the layout
   * are left to the subclass.
   */
  public abstract void setCreateOrderActivity(@Nullable CreateOrderActivity createOrderActivity);

  public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

  public abstract void setFactoryDetail(@Nullable EvalRepairFactoryDetail factoryDetail);

  /**
   * Returns null until a subclass setter has stored a value.
   */
  @Nullable
  public CreateOrderActivity getCreateOrderActivity() {
    return mCreateOrderActivity;
  }

  @Nullable
  public EvalCarModel getEvalCarModel() {
    return mEvalCarModel;
  }

  @Nullable
  public EvalRepairFactoryDetail getFactoryDetail() {
    return mFactoryDetail;
  }

  @NonNull
  public static EvalActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return (EvalActivityCreateOrderBinding)DataBindingUtil.inflate(inflater, R.layout.eval_activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static EvalActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached view with no parent layout params.
    return (EvalActivityCreateOrderBinding)DataBindingUtil.inflate(inflater, R.layout.eval_activity_create_order, null, false, component);
  }

  public static EvalActivityCreateOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalActivityCreateOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must be the root of eval_activity_create_order.
    return (EvalActivityCreateOrderBinding)bind(component, view, R.layout.eval_activity_create_order);
  }
}
