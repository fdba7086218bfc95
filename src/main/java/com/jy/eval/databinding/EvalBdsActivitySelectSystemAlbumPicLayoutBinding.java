/*
 * Gives typed access to three views of the layout
 * eval_bds_activity_select_system_album_pic_layout: two TextViews and a RecyclerView, held in
 * final fields that the protected constructor fills once. Callers get an instance only through the
 * static factories. The inflate overloads build the view tree from the layout, and the bind
 * overloads wrap a tree that was already inflated from it. Every overload without a
 * DataBindingComponent argument forwards to its twin with DataBindingUtil.getDefaultComponent(),
 * so both paths end in one DataBindingUtil or ViewDataBinding call.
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
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EvalBdsActivitySelectSystemAlbumPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actSelectSysAlbumPerformTv;

  @NonNull
  public final TextView actSelectSysAlbumPreviewTv;

  @NonNull
  public final RecyclerView actSelectSysAlbumRv;

  /**
   * Protected so that only a concrete subclass, which has already looked the views up in the
   * inflated tree, can supply them; the third argument is passed through to ViewDataBinding
   * unchanged.
   */
  protected EvalBdsActivitySelectSystemAlbumPicLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView actSelectSysAlbumPerformTv,
      TextView actSelectSysAlbumPreviewTv, RecyclerView actSelectSysAlbumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSelectSysAlbumPerformTv = actSelectSysAlbumPerformTv;
    this.actSelectSysAlbumPreviewTv = actSelectSysAlbumPreviewTv;
    this.actSelectSysAlbumRv = actSelectSysAlbumRv;
  }

  @NonNull
  public static EvalBdsActivitySelectSystemAlbumPicLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivitySelectSystemAlbumPicLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsActivitySelectSystemAlbumPicLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_select_system_album_pic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsActivitySelectSystemAlbumPicLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsActivitySelectSystemAlbumPicLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false the returned root is detached, so the caller must
    // add binding.getRoot() to a container itself.
    return DataBindingUtil.<EvalBdsActivitySelectSystemAlbumPicLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_select_system_album_pic_layout, null, false, component);
  }

  public static EvalBdsActivitySelectSystemAlbumPicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsActivitySelectSystemAlbumPicLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (EvalBdsActivitySelectSystemAlbumPicLayoutBinding)bind(component, view, R.layout.eval_bds_activity_select_system_album_pic_layout);
  }
}
