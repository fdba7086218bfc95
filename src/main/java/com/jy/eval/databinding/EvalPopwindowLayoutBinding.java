/*
 * Typed binding for a popup made of a title TextView, a button TextView and a RecyclerView, with
 * three bindable values: a RecyclerView adapter, an int group type and a PartCollisionViewModel.
 * The getters read protected fields that only the subclass setters write. The static inflate and
 * bind overloads resolve R.layout.eval_popwindow_layout through DataBindingUtil or
 * ViewDataBinding.bind, using the default component when none is given.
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
import android.widget.TextView;
import com.jy.eval.R;
import com.jy.eval.business.part.viewmodel.PartCollisionViewModel;

public abstract class EvalPopwindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final TextView dialogTilte;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Declared as the raw RecyclerView.Adapter type, so an adapter of any view-holder type can be
   * bound.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * A primitive int, so it reads 0 until a setter stores a value.
   */
  @Bindable
  protected int mGroupType;

  @Bindable
  protected PartCollisionViewModel mViewModel;

  /**
   * The views are passed in this order: button, title, then the list.
   */
  protected EvalPopwindowLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView dialogButton,
      TextView dialogTilte, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton = dialogButton;
    this.dialogTilte = dialogTilte;
    this.recycleView = recycleView;
  }

  /**
   * getAdapter returns mAdapter, so an implementation must store the value there for the two to
   * agree.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * As with the adapter, an implementation must write mGroupType for getGroupType to see the
   * value.
   */
  public abstract void setGroupType(int groupType);

  public int getGroupType() {
    return mGroupType;
  }

  public abstract void setViewModel(@Nullable PartCollisionViewModel viewModel);

  @Nullable
  public PartCollisionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EvalPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<EvalPopwindowLayoutBinding>inflate(inflater, R.layout.eval_popwindow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Not attached to any parent; the caller places the returned root view.
    return DataBindingUtil.<EvalPopwindowLayoutBinding>inflate(inflater, R.layout.eval_popwindow_layout, null, false, component);
  }

  public static EvalPopwindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalPopwindowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated eval_popwindow_layout, or the cast fails.
    return (EvalPopwindowLayoutBinding)bind(component, view, R.layout.eval_popwindow_layout);
  }
}
