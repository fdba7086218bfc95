/*
 * Describes the data binding for one historical opinion row. The four text views that the layout
 * names by id are kept as public fields, and a RepairRecord variable supplies their content. Each
 * static inflate and bind overload goes through DataBindingUtil with the
 * eval_historical_opinion_item_layout resource. Overloads without a DataBindingComponent use the
 * default one. The subclass supplies setLpRecordCar, which must store the record and schedule a
 * rebind.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;

import history.RepairRecord;

public abstract class EvalHistoricalOpinionItemLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView opinionComName;
  @NonNull
  public final TextView opinionDate;
  @NonNull
  public final TextView opinionHandlerName;
  @NonNull
  public final TextView opinionNotion;
  /**
   * Record currently bound to the row; it stays null until setLpRecordCar runs, and getLpRecordCar
   * returns it as is.
   */
  @Bindable
  protected RepairRecord mLpRecordCar;
  /**
   * The views arrive already located, so this constructor only hands the local field count to
   * ViewDataBinding and keeps the references.
   */
  protected EvalHistoricalOpinionItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView opinionComName, TextView opinionDate, TextView opinionHandlerName, TextView opinionNotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opinionComName = opinionComName;
    this.opinionDate = opinionDate;
    this.opinionHandlerName = opinionHandlerName;
    this.opinionNotion = opinionNotion;
  }
  public abstract void setLpRecordCar(@Nullable RepairRecord lpRecordCar);
  @Nullable
  public RepairRecord getLpRecordCar() {
    return mLpRecordCar;
  }
  @NonNull
  public static EvalHistoricalOpinionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When root is given, the inflater uses it for layout parameters and adds the row to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static EvalHistoricalOpinionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EvalHistoricalOpinionItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_historical_opinion_item_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EvalHistoricalOpinionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static EvalHistoricalOpinionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (EvalHistoricalOpinionItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_historical_opinion_item_layout, null, false, bindingComponent);
  }
  public static EvalHistoricalOpinionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view that was already inflated from this layout; the layout id is what selects this
   * binding type.
   */
  public static EvalHistoricalOpinionItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (EvalHistoricalOpinionItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_historical_opinion_item_layout);
  }
}
