/*
 * Declares the typed binding for the eval_bds_camera_activity_image_preview layout. It exposes
 * actCameraPreAgainBtn, actCameraPreDelBtn, actCameraPreEmptyIv and actCameraPreVp as final
 * fields, along with a bindable ScreenCenterPicPreActivity variable. Every inflate and bind
 * overload ends in DataBindingUtil or bind with that layout id and casts the result to this type.
 * Overloads lacking a DataBindingComponent use the default one. The views arrive already located
 * through the constructor, and subclasses decide how setPreActivity stores the variable.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.ScreenCenterPicPreActivity;

public abstract class EvalBdsCameraActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button actCameraPreAgainBtn;

  @NonNull
  public final Button actCameraPreDelBtn;

  @NonNull
  public final ImageView actCameraPreEmptyIv;

  @NonNull
  public final ViewPager actCameraPreVp;

  /**
   * Read back by getPreActivity, and it stays null until a subclass stores a value.
   */
  @Bindable
  protected ScreenCenterPicPreActivity mPreActivity;

  /**
   * The view parameters follow field-name order, not layout slot order, so each view must be
   * passed to its matching parameter. The implementation, for example, passes slot 3 first and
   * slot 1 last.
   */
  protected EvalBdsCameraActivityImagePreviewBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button actCameraPreAgainBtn, Button actCameraPreDelBtn,
      ImageView actCameraPreEmptyIv, ViewPager actCameraPreVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCameraPreAgainBtn = actCameraPreAgainBtn;
    this.actCameraPreDelBtn = actCameraPreDelBtn;
    this.actCameraPreEmptyIv = actCameraPreEmptyIv;
    this.actCameraPreVp = actCameraPreVp;
  }

  public abstract void setPreActivity(@Nullable ScreenCenterPicPreActivity preActivity);

  @Nullable
  public ScreenCenterPicPreActivity getPreActivity() {
    return mPreActivity;
  }

  @NonNull
  public static EvalBdsCameraActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsCameraActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params, and root may also be null.
    return (EvalBdsCameraActivityImagePreviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_camera_activity_image_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsCameraActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsCameraActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (EvalBdsCameraActivityImagePreviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_bds_camera_activity_image_preview, null, false, bindingComponent);
  }

  public static EvalBdsCameraActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsCameraActivityImagePreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from this layout, or the cast fails.
    return (EvalBdsCameraActivityImagePreviewBinding)bind(bindingComponent, view, R.layout.eval_bds_camera_activity_image_preview);
  }
}
