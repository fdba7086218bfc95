/*
 * Declares the typed handle and bindable variables for a vehicle series list item: one text view,
 * plus the series record, its position and the activity that handles selection. Getters read the
 * protected fields, and the concrete binding implements the setters and the rebind. Every static
 * inflate and bind factory delegates to DataBindingUtil with this class's own layout id.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.view.VehicleActivity;

public abstract class EvalBdsAdapterSeriesItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView brandNameTv;

  /**
   * Receives the current series when the name text is tapped; while it is null, taps do nothing.
   */
  @Bindable
  protected VehicleActivity mItemClickListener;

  /**
   * Stored for callers, but no binding expression or click path reads it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Its sub-series name fills brandNameTv.
   */
  @Bindable
  protected SeriesInfo mSeriesInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected EvalBdsAdapterSeriesItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView brandNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameTv = brandNameTv;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  @Nullable
  public VehicleActivity getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public SeriesInfo getSeriesInfo() {
    return mSeriesInfo;
  }

  public abstract void setSeriesInfo(@Nullable SeriesInfo seriesInfo);

  public abstract void setItemClickListener(@Nullable VehicleActivity itemClickListener);

  @NonNull
  public static EvalBdsAdapterSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this class's own layout.
    return (EvalBdsAdapterSeriesItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_series_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsAdapterSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item gets layout params only when a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterSeriesItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_series_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating anew.
   */
  public static EvalBdsAdapterSeriesItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterSeriesItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterSeriesItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_series_item_layout);
  }
}
