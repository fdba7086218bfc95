/*
 * Binding base class for the eval_fast_list_part_item_layout row. It exposes two editable fields
 * and a name label, and holds three bindable variables: a PartItemViewModel, an int position and a
 * request type string. The inflate and bind factories work like those of the fragment binding,
 * handing this layout id to DataBindingUtil. The setters are abstract, so a concrete subclass
 * decides when and how the values reach the views.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel;

public abstract class EvalFastListPartItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText partLossNum;

  @NonNull
  public final EditText partLossPrice;

  @NonNull
  public final TextView partName;

  /**
   * Row view model; null until setEvalPartVM is called.
   */
  @Bindable
  protected PartItemViewModel mEvalPartVM;

  /**
   * A primitive int, so getPostion returns 0 until setPostion is called, which cannot be told
   * apart from a real first row.
   */
  @Bindable
  protected int mPostion;

  /**
   * Null until setRequestType is called.
   */
  @Bindable
  protected String mRequestType;

  /**
   * The views come from the subclass's resolved bindings and are stored as-is; _localFieldCount is
   * the number of observables the subclass watches.
   */
  protected EvalFastListPartItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText partLossNum, EditText partLossPrice, TextView partName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partLossNum = partLossNum;
    this.partLossPrice = partLossPrice;
    this.partName = partName;
  }

  public abstract void setEvalPartVM(@Nullable PartItemViewModel evalPartVM);

  @Nullable
  public PartItemViewModel getEvalPartVM() {
    return mEvalPartVM;
  }

  /**
   * Implementations must store the value and schedule a rebind before the views reflect it.
   */
  public abstract void setPostion(int postion);

  public int getPostion() {
    return mPostion;
  }

  public abstract void setRequestType(@Nullable String requestType);

  @Nullable
  public String getRequestType() {
    return mRequestType;
  }

  @NonNull
  public static EvalFastListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil building the binding registered for
    // eval_fast_list_part_item_layout.
    return (EvalFastListPartItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_part_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFastListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so root layout params from the XML are ignored; a
    // RecyclerView row usually needs the three-argument form with its parent.
    return (EvalFastListPartItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_part_item_layout, null, false, bindingComponent);
  }

  public static EvalFastListPartItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastListPartItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated eval_fast_list_part_item_layout, or the cast fails.
    return (EvalFastListPartItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_list_part_item_layout);
  }
}
