/*
 * Declares the views and bindable variables for one row of the fast-replace list, built from the
 * eval_fast_replace_adapter_item_layout layout. Fifteen TextViews are fixed when the object is
 * built. Four variables are set through abstract setters that a subclass must implement: an adjoin
 * flag string, the PartInfo2 row data, the row position and a replace-action listener. All the
 * static inflate and bind overloads end in DataBindingUtil with the same layout id, and they use
 * the default DataBindingComponent when none is given. The getters return whatever value was last
 * stored.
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

import com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter;

import app.claim.dto.PartInfo2;

public abstract class EvalFastReplaceAdapterItemLayoutBinding extends ViewDataBinding {
  /**
   * The view handles are final and marked non-null, and they are set once in the constructor. A
   * subclass passes them in from the inflated layout.
   */
  @NonNull
  public final TextView adjoinPartTv;

  @NonNull
  public final TextView banJinTv;

  @NonNull
  public final TextView chaiZhuangTv;

  @NonNull
  public final TextView dianGongTv;

  @NonNull
  public final TextView jiXiuTv;

  @NonNull
  public final TextView oeTv;

  @NonNull
  public final TextView outerTv;

  @NonNull
  public final TextView partNameTv;

  @NonNull
  public final TextView partOeTv;

  @NonNull
  public final TextView partOriAmountTv;

  @NonNull
  public final TextView partPriceTv;

  @NonNull
  public final TextView partRemarkTv;

  @NonNull
  public final TextView partTv;

  @NonNull
  public final TextView penQiTv;

  @NonNull
  public final TextView priceTv;

  /**
   * These backing fields are protected so that a subclass setter can write them. Each holds null,
   * or 0 for mPosition, until its setter runs.
   */
  @Bindable
  protected String mIsAdjoinFlag;

  @Bindable
  protected PartInfo2 mPartResultDTO;

  @Bindable
  protected int mPosition;

  @Bindable
  protected EvalFastReplaceAdapter.OnReplaceActionListener mReplaceItemListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The TextView arguments are assigned by
   * parameter order, so a caller must pass them in exactly this order.
   */
  protected EvalFastReplaceAdapterItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView adjoinPartTv, TextView banJinTv,
      TextView chaiZhuangTv, TextView dianGongTv, TextView jiXiuTv, TextView oeTv, TextView outerTv,
      TextView partNameTv, TextView partOeTv, TextView partOriAmountTv, TextView partPriceTv,
      TextView partRemarkTv, TextView partTv, TextView penQiTv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjoinPartTv = adjoinPartTv;
    this.banJinTv = banJinTv;
    this.chaiZhuangTv = chaiZhuangTv;
    this.dianGongTv = dianGongTv;
    this.jiXiuTv = jiXiuTv;
    this.oeTv = oeTv;
    this.outerTv = outerTv;
    this.partNameTv = partNameTv;
    this.partOeTv = partOeTv;
    this.partOriAmountTv = partOriAmountTv;
    this.partPriceTv = partPriceTv;
    this.partRemarkTv = partRemarkTv;
    this.partTv = partTv;
    this.penQiTv = penQiTv;
    this.priceTv = priceTv;
  }

  /**
   * The setters are left abstract. The getters below only read the fields that a subclass setter
   * is expected to write.
   */
  public abstract void setIsAdjoinFlag(@Nullable String isAdjoinFlag);

  public abstract void setPartResultDTO(@Nullable PartInfo2 partResultDTO);

  public abstract void setPosition(int position);

  public abstract void setReplaceItemListener(
      @Nullable EvalFastReplaceAdapter.OnReplaceActionListener replaceItemListener);

  @Nullable
  public PartInfo2 getPartResultDTO() {
    return mPartResultDTO;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public String getIsAdjoinFlag() {
    return mIsAdjoinFlag;
  }

  @Nullable
  public EvalFastReplaceAdapter.OnReplaceActionListener getReplaceItemListener() {
    return mReplaceItemListener;
  }

  /**
   * This overload supplies the default component. If attachToRoot is true the row is added to
   * root; if it is false, root only provides layout parameters to the inflater.
   */
  @NonNull
  public static EvalFastReplaceAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastReplaceAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastReplaceAdapterItemLayoutBinding)DataBindingUtil.<EvalFastReplaceAdapterItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_replace_adapter_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * This overload inflates with no parent and without attaching the view, so the caller has to add
   * the returned root view itself.
   */
  @NonNull
  public static EvalFastReplaceAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastReplaceAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastReplaceAdapterItemLayoutBinding)DataBindingUtil.<EvalFastReplaceAdapterItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_replace_adapter_item_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static EvalFastReplaceAdapterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastReplaceAdapterItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastReplaceAdapterItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_fast_replace_adapter_item_layout);
  }
}
