/*
 * Declares the binding type for the translation layout, exposing its search bar and group
 * RecyclerView, with static inflate and bind entry points. Every inflate overload ends in
 * DataBindingUtil.inflate with the translation layout resource, using the default component when
 * none is passed. bind looks up the binding for an existing view of that layout.
 * EvalBdsActivityTranslationLayoutBindingImpl fills the two fields through the protected
 * constructor.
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
import com.jy.eval.R;
import com.jy.eval.utils.SearchBarView;

public abstract class EvalBdsActivityTranslationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final RecyclerView translationGroupList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected EvalBdsActivityTranslationLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SearchBarView searchBar,
      RecyclerView translationGroupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.translationGroupList = translationGroupList;
  }

  @NonNull
  public static EvalBdsActivityTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the binding component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsActivityTranslationLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_translation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivityTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must add the root to a container; its XML layout_
    // attributes have no parent to apply to until then.
    return DataBindingUtil.<EvalBdsActivityTranslationLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_translation_layout, null, false, component);
  }

  public static EvalBdsActivityTranslationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityTranslationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the result to be this binding type.
    return (EvalBdsActivityTranslationLayoutBinding)bind(component, view, R.layout.eval_bds_activity_translation_layout);
  }
}
