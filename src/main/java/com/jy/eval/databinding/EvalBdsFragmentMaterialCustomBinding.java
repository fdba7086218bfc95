/*
 * Typed holder for the custom material layout. It has six TextViews, three EditTexts, an
 * EditTextWithIfly held as materialNameEt, an EvalBdsMicWithIfly held as materialInfoVoice, and
 * one bindable variable, onClick, of type MaterialCustomFragment. The concrete subclass sets the
 * views once, in the protected constructor. The variable is stored in mOnClick through the
 * abstract setOnClick and read with getOnClick. Every inflate overload inflates
 * eval_bds_fragment_material_custom through DataBindingUtil, and the bind overloads wrap a view
 * already inflated from it. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsFragmentMaterialCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragMaterialCustomOne;

  @NonNull
  public final TextView fragMaterialCustomThree;

  @NonNull
  public final TextView fragMaterialCustomTwo;

  @NonNull
  public final EditText mateAmountEt;

  @NonNull
  public final TextView materialAdd;

  @NonNull
  public final TextView materialInfoNum;

  /**
   * This field and materialNameEt carry the iflylib types, so callers can use those classes' own
   * methods without a cast.
   */
  @NonNull
  public final EvalBdsMicWithIfly materialInfoVoice;

  @NonNull
  public final EditTextWithIfly materialNameEt;

  @NonNull
  public final EditText materialRemarkEt;

  @NonNull
  public final EditText materialUnitPriceEt;

  @NonNull
  public final TextView repairTvInfo;

  @Bindable
  protected com.jy.eval.bds.tree.view.MaterialCustomFragment mOnClick;

  /**
   * The views come in the same order as the fields, sorted by field name, and the subclass must
   * pass them in that order; each is stored unchanged.
   */
  protected EvalBdsFragmentMaterialCustomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fragMaterialCustomOne, TextView fragMaterialCustomThree,
      TextView fragMaterialCustomTwo, EditText mateAmountEt, TextView materialAdd,
      TextView materialInfoNum, EvalBdsMicWithIfly materialInfoVoice,
      EditTextWithIfly materialNameEt, EditText materialRemarkEt, EditText materialUnitPriceEt,
      TextView repairTvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragMaterialCustomOne = fragMaterialCustomOne;
    this.fragMaterialCustomThree = fragMaterialCustomThree;
    this.fragMaterialCustomTwo = fragMaterialCustomTwo;
    this.mateAmountEt = mateAmountEt;
    this.materialAdd = materialAdd;
    this.materialInfoNum = materialInfoNum;
    this.materialInfoVoice = materialInfoVoice;
    this.materialNameEt = materialNameEt;
    this.materialRemarkEt = materialRemarkEt;
    this.materialUnitPriceEt = materialUnitPriceEt;
    this.repairTvInfo = repairTvInfo;
  }

  /**
   * Abstract, so the subclass decides whether storing a new value also schedules a rebind.
   */
  public abstract void setOnClick(
      @Nullable com.jy.eval.bds.tree.view.MaterialCustomFragment OnClick);

  @Nullable
  public com.jy.eval.bds.tree.view.MaterialCustomFragment getOnClick() {
    // Returns null until setOnClick has stored a value.
    return mOnClick;
  }

  @NonNull
  public static EvalBdsFragmentMaterialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was given to
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentMaterialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params, as
    // in LayoutInflater.
    return DataBindingUtil.<EvalBdsFragmentMaterialCustomBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_material_custom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsFragmentMaterialCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentMaterialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return DataBindingUtil.<EvalBdsFragmentMaterialCustomBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_fragment_material_custom, null, false, bindingComponent);
  }

  public static EvalBdsFragmentMaterialCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentMaterialCustomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind choosing, from this layout id, a class that extends
    // this type.
    return (EvalBdsFragmentMaterialCustomBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_fragment_material_custom);
  }
}
