/*
 * Declares the picture display layout's typed view fields and its bound PictureDisplayActivity,
 * and leaves setActivity to a subclass that passes in every view through the constructor. The
 * static inflate and bind methods create or attach a binding for the picture display layout
 * resource through DataBindingUtil. The overloads without a DataBindingComponent use the default
 * one.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.DragImageView;
import com.jy.eval.bds.image.view.PictureDisplayActivity;

public abstract class EvalBdsActivityPictureDisplayLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView actPictureDisplayBack;
  @NonNull
  public final ImageView actPictureDisplayRight;
  @NonNull
  public final RecyclerView actPictureDisplayRv;
  @NonNull
  public final DragImageView actPictureDisplayShow;
  @NonNull
  public final Button actPictureDisplaySure;
  @NonNull
  public final RelativeLayout actPictureDisplayTopLayout;
  @NonNull
  public final ViewPager actPictureDisplayVp;
  @Bindable
  protected PictureDisplayActivity mActivity;

  /**
   * All seven view fields are final and set only here, so each argument must be the view for the
   * field it is assigned to.
   */
  protected EvalBdsActivityPictureDisplayLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView actPictureDisplayBack,
      ImageView actPictureDisplayRight, RecyclerView actPictureDisplayRv,
      DragImageView actPictureDisplayShow, Button actPictureDisplaySure,
      RelativeLayout actPictureDisplayTopLayout, ViewPager actPictureDisplayVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPictureDisplayBack = actPictureDisplayBack;
    this.actPictureDisplayRight = actPictureDisplayRight;
    this.actPictureDisplayRv = actPictureDisplayRv;
    this.actPictureDisplayShow = actPictureDisplayShow;
    this.actPictureDisplaySure = actPictureDisplaySure;
    this.actPictureDisplayTopLayout = actPictureDisplayTopLayout;
    this.actPictureDisplayVp = actPictureDisplayVp;
  }

  public abstract void setActivity(@Nullable PictureDisplayActivity activity);

  @Nullable
  public PictureDisplayActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static EvalBdsActivityPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_picture_display_layout, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsActivityPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivityPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the root view to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_picture_display_layout, null,
        false, bindingComponent);
  }

  public static EvalBdsActivityPictureDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivityPictureDisplayLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from the picture display layout and casts the binding found
    // for it to this type.
    return (EvalBdsActivityPictureDisplayLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_activity_picture_display_layout);
  }
}
