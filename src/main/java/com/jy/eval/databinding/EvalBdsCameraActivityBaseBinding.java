/*
 * Declares the typed binding for the eval_bds_camera_activity_base layout: final references to
 * mCameraView, mContentView and mSplashView, plus a bindable CameraBaseActivity variable. The
 * static inflate and bind overloads all end in DataBindingUtil or bind with that layout id, then
 * cast the result back to this type. Overloads that take no DataBindingComponent fill in the
 * default one. Subclasses receive the views already located and cast through the constructor, and
 * must implement setActivity.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraBaseActivity;
import com.jy.eval.bds.image.view.JyCameraView;

public abstract class EvalBdsCameraActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final JyCameraView mCameraView;

  @NonNull
  public final FrameLayout mContentView;

  @NonNull
  public final View mSplashView;

  /**
   * getActivity returns whatever a subclass stored here, and it stays null until a value is set.
   */
  @Bindable
  protected CameraBaseActivity mActivity;

  protected EvalBdsCameraActivityBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JyCameraView mCameraView, FrameLayout mContentView, View mSplashView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCameraView = mCameraView;
    this.mContentView = mContentView;
    this.mSplashView = mSplashView;
  }

  public abstract void setActivity(@Nullable CameraBaseActivity activity);

  @Nullable
  public CameraBaseActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static EvalBdsCameraActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsCameraActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root. root may be null, in which case
    // there is no parent to attach to.
    return (EvalBdsCameraActivityBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_camera_activity_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsCameraActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsCameraActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (EvalBdsCameraActivityBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_camera_activity_base, null, false, bindingComponent);
  }

  public static EvalBdsCameraActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsCameraActivityBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps views that were already inflated. The view must come from
    // eval_bds_camera_activity_base for the cast to succeed.
    return (EvalBdsCameraActivityBaseBinding)bind(bindingComponent, view, R.layout.eval_bds_camera_activity_base);
  }
}
