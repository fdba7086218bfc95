/*
 * Holds typed references to the three views of the ecal_bds_popup_search_voice layout and offers
 * static factories that either inflate that layout or wrap a view tree already built from it.
 * Every inflate and bind overload ends in DataBindingUtil with this same layout resource and casts
 * the result to this type, so that layout must map to a subclass of this class.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EcalBdsPopupSearchVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchVoice;

  @NonNull
  public final ImageView searchVoiceIv;

  @NonNull
  public final TextView searchVoiceTv;

  /**
   * The subclass locates the views and passes them in; localFieldCount is the number of observable
   * fields the superclass tracks, and the subclass passes 0.
   */
  protected EcalBdsPopupSearchVoiceBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, LinearLayout searchVoice, ImageView searchVoiceIv,
      TextView searchVoiceTv) {
    super(bindingComponent, root_, localFieldCount);
    this.searchVoice = searchVoice;
    this.searchVoiceIv = searchVoiceIv;
    this.searchVoiceTv = searchVoiceTv;
  }

  @NonNull
  public static EcalBdsPopupSearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EcalBdsPopupSearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return (EcalBdsPopupSearchVoiceBinding)DataBindingUtil.inflate(inflater, R.layout.ecal_bds_popup_search_voice, root, attachToRoot, component);
  }

  @NonNull
  public static EcalBdsPopupSearchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EcalBdsPopupSearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached view with no parent layout params.
    return (EcalBdsPopupSearchVoiceBinding)DataBindingUtil.inflate(inflater, R.layout.ecal_bds_popup_search_voice, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so the view must be the root of this layout.
   */
  public static EcalBdsPopupSearchVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EcalBdsPopupSearchVoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (EcalBdsPopupSearchVoiceBinding)bind(component, view, R.layout.ecal_bds_popup_search_voice);
  }
}
