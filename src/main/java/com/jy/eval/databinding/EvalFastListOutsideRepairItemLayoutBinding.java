/*
 * Declares the typed binding for one row of the eval_fast_list_outside_repair_item_layout
 * resource, holding its container, two edit fields and a name label, plus four bindable variables:
 * an item view model, the row position, a click handler and a request type string. Subclasses
 * implement the setters, and the getters return the stored values. The static inflate and bind
 * methods create or attach an instance through DataBindingUtil, using the default component unless
 * one is passed in.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel;

public abstract class EvalFastListOutsideRepairItemLayoutBinding extends ViewDataBinding {
  /**
   * The view references are set once in the constructor and are marked non-null, so callers can
   * use them directly without looking them up by id.
   */
  @NonNull
  public final LinearLayout materialItemLayout;

  @NonNull
  public final EditText materialLossNum;

  @NonNull
  public final TextView materialNameTv;

  @NonNull
  public final EditText materialUnitPriceEt;

  /**
   * These fields start as null, or 0 for mPosition, until the subclass setters assign them.
   */
  @Bindable
  protected OutsideRepairItemViewModel mOutsideModel;

  @Bindable
  protected int mPosition;

  @Bindable
  protected FastListOutsideRepairFragment.OutsideRepairClickHandler mItemClick;

  @Bindable
  protected String mRequestType;

  /**
   * localFieldCount goes to ViewDataBinding to size its table of observed objects; the four views
   * are stored exactly as passed in.
   */
  protected EvalFastListOutsideRepairItemLayoutBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, LinearLayout materialItemLayout, EditText materialLossNum,
      TextView materialNameTv, EditText materialUnitPriceEt) {
    super(bindingComponent, root, localFieldCount);
    this.materialItemLayout = materialItemLayout;
    this.materialLossNum = materialLossNum;
    this.materialNameTv = materialNameTv;
    this.materialUnitPriceEt = materialUnitPriceEt;
  }

  /**
   * The setters are abstract so the subclass decides whether a new value marks the binding dirty
   * and triggers a rebind.
   */
  public abstract void setOutsideModel(@Nullable OutsideRepairItemViewModel OutsideModel);

  public abstract void setPosition(int Position);

  public abstract void setItemClick(
      @Nullable FastListOutsideRepairFragment.OutsideRepairClickHandler ItemClick);

  public abstract void setRequestType(@Nullable String RequestType);

  @Nullable
  public OutsideRepairItemViewModel getOutsideModel() {
    return mOutsideModel;
  }

  /**
   * mPosition is a primitive int, so an unset position reads as 0, the same as the first row.
   */
  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public FastListOutsideRepairFragment.OutsideRepairClickHandler getItemClick() {
    return mItemClick;
  }

  @Nullable
  public String getRequestType() {
    return mRequestType;
  }

  @NonNull
  public static EvalFastListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on this layout resource mapping to this binding class; root supplies layout
    // parameters and receives the view only when attachToRoot is true.
    return (EvalFastListOutsideRepairItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_outside_repair_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalFastListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the row view comes back detached and is added to
    // a hierarchy by the caller.
    return (EvalFastListOutsideRepairItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_outside_repair_item_layout, null, false, component);
  }

  public static EvalFastListOutsideRepairItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastListOutsideRepairItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, so the view
    // must be that layout's root.
    return (EvalFastListOutsideRepairItemLayoutBinding)bind(component, view, R.layout.eval_fast_list_outside_repair_item_layout);
  }
}
