/*
 * Declares typed view handles and a partCustomFragment variable for the custom part-entry layout,
 * and offers static factories that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with eval_bds_fragment_part_replace_custom. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass takes eight views
 * from its binding array and passes them to the protected constructor, which stores them in the
 * final fields. The fragment variable changes only through the abstract setter.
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
import com.jy.eval.R;
import com.jy.eval.bds.tree.view.PartCustomFragment;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsFragmentPartReplaceCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView partAdd;

  @NonNull
  public final EditText partAmount;

  @NonNull
  public final EditTextWithIfly partName;

  @NonNull
  public final EditText partNo;

  @NonNull
  public final EditText partPrice;

  @NonNull
  public final EditText partRemark;

  @NonNull
  public final TextView vealBdsPartInfoNum;

  @NonNull
  public final EvalBdsMicWithIfly vealBdsPartInfoVoice;

  @Bindable
  protected PartCustomFragment mPartCustomFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, so the
   * caller must pass them in this parameter order.
   */
  protected EvalBdsFragmentPartReplaceCustomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView partAdd,
      EditText partAmount,
      EditTextWithIfly partName,
      EditText partNo,
      EditText partPrice,
      EditText partRemark,
      TextView vealBdsPartInfoNum,
      EvalBdsMicWithIfly vealBdsPartInfoVoice) {
    // The superclass must be set up first. Only after that are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.partAdd = partAdd;
    this.partAmount = partAmount;
    this.partName = partName;
    this.partNo = partNo;
    this.partPrice = partPrice;
    this.partRemark = partRemark;
    this.vealBdsPartInfoNum = vealBdsPartInfoNum;
    this.vealBdsPartInfoVoice = vealBdsPartInfoVoice;
  }

  /**
   * Implemented by the subclass. There it stores the fragment that the add button's click listener
   * reads.
   */
  public abstract void setPartCustomFragment(@Nullable PartCustomFragment partCustomFragment);

  @Nullable
  public PartCustomFragment getPartCustomFragment() {
    // Null until a fragment is set, and null again if null is passed to the setter.
    return mPartCustomFragment;
  }

  @NonNull
  public static EvalBdsFragmentPartReplaceCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so a DataBindingComponent registered through DataBindingUtil
    // also applies to this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentPartReplaceCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // inflated tree is added to it.
    return DataBindingUtil.<EvalBdsFragmentPartReplaceCustomBinding>inflate(inflater, R.layout.eval_bds_fragment_part_replace_custom, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsFragmentPartReplaceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsFragmentPartReplaceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return DataBindingUtil.<EvalBdsFragmentPartReplaceCustomBinding>inflate(inflater, R.layout.eval_bds_fragment_part_replace_custom, null, false, component);
  }

  public static EvalBdsFragmentPartReplaceCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsFragmentPartReplaceCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from eval_bds_fragment_part_replace_custom. The cast
    // assumes the result belongs to this layout.
    return (EvalBdsFragmentPartReplaceCustomBinding)bind(component, view, R.layout.eval_bds_fragment_part_replace_custom);
  }
}
