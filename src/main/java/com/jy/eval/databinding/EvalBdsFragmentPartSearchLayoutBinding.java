/*
 * Holds the two id-mapped views of the part search layout, an empty-state LinearLayout and a
 * RecyclerView. It creates bindings for eval_bds_fragment_part_search_layout either by inflating
 * or by wrapping an existing view. The inflate overloads without a component delegate to those
 * with one, passing DataBindingUtil.getDefaultComponent(), and every path ends in DataBindingUtil.
 * No variables are declared, so callers work only through the two view fields.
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
import android.widget.LinearLayout;
import com.jy.eval.R;

public abstract class EvalBdsFragmentPartSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView partListRecycleView;

  /**
   * Called by the subclass with the views from binding slots 1 and 2. They are stored as given.
   */
  protected EvalBdsFragmentPartSearchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      RecyclerView partListRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.partListRecycleView = partListRecycleView;
  }

  @NonNull
  public static EvalBdsFragmentPartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both inflate-with-parent overloads build the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentPartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false only supplies layout parameters. The view is added
    // to root only when attachToRoot is true.
    return DataBindingUtil.<EvalBdsFragmentPartSearchLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_part_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentPartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentPartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return DataBindingUtil.<EvalBdsFragmentPartSearchLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_part_search_layout, null, false, component);
  }

  public static EvalBdsFragmentPartSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentPartSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps views already inflated from eval_bds_fragment_part_search_layout. The cast assumes the
    // view came from that layout.
    return (EvalBdsFragmentPartSearchLayoutBinding)bind(component, view, R.layout.eval_bds_fragment_part_search_layout);
  }
}
