/*
 * Declares the scan layout's typed views and its bound ScanActivity, and leaves setActivity to a
 * subclass that also supplies the views through the constructor. The static inflate and bind
 * methods reach the binding through DataBindingUtil with the scan layout's resource id; the
 * overloads without a DataBindingComponent use the default one.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.ScanActivity;
import com.jy.eval.bds.order.view.ScannerView;

public abstract class EvalBdsActivityPartDetailScanLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Button inputBtn;
  @NonNull
  public final LinearLayout layoutLight;
  @NonNull
  public final TextView lightIv;
  @NonNull
  public final SurfaceView mSurfaceView;
  @NonNull
  public final ScannerView scannerView;
  @NonNull
  public final TextView tv;
  @Bindable
  protected ScanActivity mActivity;

  /**
   * Every view field is final and set only here, so a subclass must pass all six views in this
   * parameter order.
   */
  protected EvalBdsActivityPartDetailScanLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button inputBtn, LinearLayout layoutLight, TextView lightIv,
      SurfaceView mSurfaceView, ScannerView scannerView, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputBtn = inputBtn;
    this.layoutLight = layoutLight;
    this.lightIv = lightIv;
    this.mSurfaceView = mSurfaceView;
    this.scannerView = scannerView;
    this.tv = tv;
  }

  public abstract void setActivity(@Nullable ScanActivity activity);

  @Nullable
  public ScanActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static EvalBdsActivityPartDetailScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityPartDetailScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_part_detail_scan_layout, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  public static EvalBdsActivityPartDetailScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityPartDetailScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_part_detail_scan_layout, null,
        false, bindingComponent);
  }

  public static EvalBdsActivityPartDetailScanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityPartDetailScanLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reads the binding for a view already inflated from the scan layout and casts it to this
    // type.
    return (EvalBdsActivityPartDetailScanLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_activity_part_detail_scan_layout);
  }
}
