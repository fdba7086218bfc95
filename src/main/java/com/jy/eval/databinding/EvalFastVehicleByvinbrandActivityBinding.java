/*
 * Declares the binding type for the eval_fast_vehicle_byvinbrand_activity layout. It exposes the
 * layout's located views as final fields and holds two bindable variables: a screen object and a
 * click listener. The static inflate and bind factories pass this layout's id to
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result. The setters are abstract;
 * EvalFastVehicleByvinbrandActivityBindingImpl implements them by storing the value, marking it
 * dirty and requesting a rebind. Get an instance from a factory, then set the variables; the
 * getters return the last value set, which is null until then.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.indexBar.widget.IndexBar;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleByVinBrandActivity;

/**
 * @see EvalFastVehicleByvinbrandActivityBindingImpl
 */
public abstract class EvalFastVehicleByvinbrandActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;
  @NonNull
  public final ImageView deleteIv;
  @NonNull
  public final IndexBar indexBar;
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final TextView tvSideBarHint;
  /**
   * Read by the search button's click handler when the click happens, so while it is null that
   * click does nothing.
   */
  @Bindable
  protected FastEvalVehicleByVinBrandActivity mEvalVehicleByVinBrandActivity;

  /**
   * Listener that the delete icon's clicks are passed to; it is read at click time rather than
   * installed on a view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches, 0 for this layout.
   */
  protected EvalFastVehicleByvinbrandActivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText contentEt, ImageView deleteIv, IndexBar indexBar,
      RecyclerView recycleView, TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.deleteIv = deleteIv;
    this.indexBar = indexBar;
    this.recycleView = recycleView;
    this.tvSideBarHint = tvSideBarHint;
  }

  public abstract void setEvalVehicleByVinBrandActivity(
      @Nullable FastEvalVehicleByVinBrandActivity evalVehicleByVinBrandActivity);

  @Nullable
  public FastEvalVehicleByVinBrandActivity getEvalVehicleByVinBrandActivity() {
    return mEvalVehicleByVinBrandActivity;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static EvalFastVehicleByvinbrandActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastVehicleByvinbrandActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (EvalFastVehicleByvinbrandActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_vehicle_byvinbrand_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EvalFastVehicleByvinbrandActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastVehicleByvinbrandActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so the caller adds getRoot() to a hierarchy itself.
    return (EvalFastVehicleByvinbrandActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_vehicle_byvinbrand_activity, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, instead of inflating a new one.
   */
  public static EvalFastVehicleByvinbrandActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastVehicleByvinbrandActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (EvalFastVehicleByvinbrandActivityBinding)bind(component, view, R.layout.eval_fast_vehicle_byvinbrand_activity);
  }
}
