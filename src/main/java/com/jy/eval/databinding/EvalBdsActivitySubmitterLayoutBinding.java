/*
 * Typed view holder for eval_bds_activity_submitter_layout, exposing a LinearLayout, a
 * SearchBarView and a RecyclerView as final fields plus one bindable SubmitterActivity reference.
 * The protected constructor fixes the views. mSubmitterActivity stays null until the concrete
 * subclass's setSubmitterActivity stores it, and getSubmitterActivity returns whatever was stored
 * last. The static inflate overloads create the view tree from the layout and the bind overloads
 * wrap an existing one; the overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.jy.eval.R;
import com.jy.eval.bds.task.view.SubmitterActivity;
import com.jy.eval.utils.SearchBarView;

public abstract class EvalBdsActivitySubmitterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout publicPool;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final RecyclerView submitterRv;

  @Bindable
  protected SubmitterActivity mSubmitterActivity;

  protected EvalBdsActivitySubmitterLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout publicPool, SearchBarView searchBar,
      RecyclerView submitterRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicPool = publicPool;
    this.searchBar = searchBar;
    this.submitterRv = submitterRv;
  }

  public abstract void setSubmitterActivity(@Nullable SubmitterActivity submitterActivity);

  @Nullable
  public SubmitterActivity getSubmitterActivity() {
    return mSubmitterActivity;
  }

  @NonNull
  public static EvalBdsActivitySubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivitySubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsActivitySubmitterLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_submitter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivitySubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivitySubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned tree is detached, so the caller must
    // add binding.getRoot() to a container.
    return DataBindingUtil.<EvalBdsActivitySubmitterLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_submitter_layout, null, false, component);
  }

  public static EvalBdsActivitySubmitterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivitySubmitterLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this same layout; the cast narrows the ViewDataBinding that bind
    // looks up by layout id.
    return (EvalBdsActivitySubmitterLayoutBinding)bind(component, view, R.layout.eval_bds_activity_submitter_layout);
  }
}
