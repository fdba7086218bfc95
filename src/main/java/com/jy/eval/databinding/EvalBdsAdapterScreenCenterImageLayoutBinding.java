/*
 * Declares the typed view handles and bindable variables for a screen-center image item: two frame
 * layouts, an image view and a tip text view. It also declares an upload record, a read-only flag,
 * a position and the presenter activity. Getters read the protected fields directly. The setters
 * are abstract, so the concrete binding marks each change and schedules a rebind. Every static
 * inflate and bind factory funnels into DataBindingUtil with this class's own layout id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.view.ScreenCenterActivity;

public abstract class EvalBdsAdapterScreenCenterImageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout itemEvalScreenCenterEmptyLayout;

  @NonNull
  public final ImageView itemEvalScreenCenterIv;

  @NonNull
  public final FrameLayout itemEvalScreenCenterLayout;

  @NonNull
  public final TextView itemEvalScreenCenterTip;

  /**
   * Source of the tip text; the concrete binding reads its image file name whenever this variable
   * or the full-bind bit is dirty.
   */
  @Bindable
  protected ImageUploadTDO mImageUploadTDO;

  /**
   * No view property depends on this flag; it is only passed to the presenter when the item frame
   * is clicked.
   */
  @Bindable
  protected boolean mIsReadOnly;

  @Bindable
  protected ScreenCenterActivity mItemPresenter;

  /**
   * Item index, likewise handed to the presenter on click rather than displayed.
   */
  @Bindable
  protected int mPosition;

  /**
   * Receives the views the subclass located; _localFieldCount is the number of observable fields
   * the binding watches, which the subclass passes as 0.
   */
  protected EvalBdsAdapterScreenCenterImageLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, FrameLayout itemEvalScreenCenterEmptyLayout,
      ImageView itemEvalScreenCenterIv, FrameLayout itemEvalScreenCenterLayout,
      TextView itemEvalScreenCenterTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEvalScreenCenterEmptyLayout = itemEvalScreenCenterEmptyLayout;
    this.itemEvalScreenCenterIv = itemEvalScreenCenterIv;
    this.itemEvalScreenCenterLayout = itemEvalScreenCenterLayout;
    this.itemEvalScreenCenterTip = itemEvalScreenCenterTip;
  }

  public abstract void setImageUploadTDO(@Nullable ImageUploadTDO imageUploadTDO);

  @Nullable
  public ScreenCenterActivity getItemPresenter() {
    return mItemPresenter;
  }

  @Nullable
  public ImageUploadTDO getImageUploadTDO() {
    return mImageUploadTDO;
  }

  public abstract void setPosition(int position);

  public boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  public abstract void setIsReadOnly(boolean isReadOnly);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setItemPresenter(@Nullable ScreenCenterActivity itemPresenter);

  @NonNull
  public static EvalBdsAdapterScreenCenterImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component; with attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterScreenCenterImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this class's own layout.
    return (EvalBdsAdapterScreenCenterImageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_screen_center_image_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsAdapterScreenCenterImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterScreenCenterImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterScreenCenterImageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_screen_center_image_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EvalBdsAdapterScreenCenterImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterScreenCenterImageLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterScreenCenterImageLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_screen_center_image_layout);
  }
}
