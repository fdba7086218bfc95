/*
 * Abstract view binding for the eval_bds_fragment_search_history layout. It holds a direct
 * reference to the layout's RecyclerView and one bindable variable of type
 * SearchListHistoryFragment. The static inflate overloads build the hierarchy through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component parameter pass DataBindingUtil.getDefaultComponent() to the fuller overload.
 * Subclasses implement setFragment, which writes the stored fragment.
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
import com.jy.eval.R;
import com.jy.eval.bds.materials.view.SearchListHistoryFragment;

public abstract class EvalBdsFragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRv;

  /**
   * Backing field for the fragment variable; getFragment reads it and the subclass's setFragment
   * writes it, so it is null until a fragment is set.
   */
  @Bindable
  protected SearchListHistoryFragment mFragment;

  /**
   * The subclass locates the RecyclerView and passes it in; _localFieldCount is forwarded
   * unchanged to ViewDataBinding, and the Impl passes 0.
   */
  protected EvalBdsFragmentSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRv = historyRv;
  }

  /**
   * The Impl shown only stores the value here; it does not schedule a rebind.
   */
  public abstract void setFragment(@Nullable SearchListHistoryFragment fragment);

  @Nullable
  public SearchListHistoryFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EvalBdsFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<EvalBdsFragmentSearchHistoryBinding>inflate(inflater, R.layout.eval_bds_fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and false, so the returned view is detached and has no parent
    // layout params.
    return DataBindingUtil.<EvalBdsFragmentSearchHistoryBinding>inflate(inflater, R.layout.eval_bds_fragment_search_history, null, false, component);
  }

  public static EvalBdsFragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentSearchHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed here selects which binding class is created, so the cast expects a view
    // inflated from this layout.
    return (EvalBdsFragmentSearchHistoryBinding)bind(component, view, R.layout.eval_bds_fragment_search_history);
  }
}
