/*
 * Binding base class for the eval_fast_list_part_fragment layout. It exposes six non-null view
 * references and holds two bindable variables: the list adapter and the FastListPartVM. Its static
 * inflate and bind factories hand the layout id to DataBindingUtil, with either the default
 * DataBindingComponent or one the caller supplies. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views. The getters return the last value set, or
 * null before any set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.adapter.FastListPartAdapter;
import com.jy.eval.fasteval.fastlist.viewmodel.FastListPartVM;

public abstract class EvalFastListPartFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout haveDataLayout;

  @NonNull
  public final TextView lossNameTv;

  @NonNull
  public final TextView lossTotalPriceTv;

  @NonNull
  public final RecyclerView partListView;

  @NonNull
  public final TextView selectedLossNumTv;

  @NonNull
  public final TextView sumTv;

  /**
   * Last adapter passed to setAdpter; the subclass reads it when it pushes the adapter into
   * partListView.
   */
  @Bindable
  protected FastListPartAdapter mAdpter;

  /**
   * Last view model passed to setDetailedListPartVM; null until set, and the subclass must handle
   * that case.
   */
  @Bindable
  protected FastListPartVM mDetailedListPartVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are stored exactly as the subclass resolved them.
   */
  protected EvalFastListPartFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout haveDataLayout, TextView lossNameTv,
      TextView lossTotalPriceTv, RecyclerView partListView, TextView selectedLossNumTv,
      TextView sumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haveDataLayout = haveDataLayout;
    this.lossNameTv = lossNameTv;
    this.lossTotalPriceTv = lossTotalPriceTv;
    this.partListView = partListView;
    this.selectedLossNumTv = selectedLossNumTv;
    this.sumTv = sumTv;
  }

  /**
   * Implementations must store the value and schedule a rebind; the RecyclerView only changes on
   * the next binding pass.
   */
  public abstract void setAdpter(@Nullable FastListPartAdapter adpter);

  @Nullable
  public FastListPartAdapter getAdpter() {
    return mAdpter;
  }

  public abstract void setDetailedListPartVM(@Nullable FastListPartVM detailedListPartVM);

  @Nullable
  public FastListPartVM getDetailedListPartVM() {
    return mDetailedListPartVM;
  }

  @NonNull
  public static EvalFastListPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters supplied through a component
    // are not used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because DataBindingUtil builds the binding type registered for
    // eval_fast_list_part_fragment.
    return (EvalFastListPartFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_part_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFastListPartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is not attached and LayoutInflater
    // ignores any layout params declared on the root element.
    return (EvalFastListPartFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_part_fragment, null, false, bindingComponent);
  }

  public static EvalFastListPartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastListPartFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be the root of an inflated eval_fast_list_part_fragment, or the cast
    // fails.
    return (EvalFastListPartFragmentBinding)bind(bindingComponent, view, R.layout.eval_fast_list_part_fragment);
  }
}
