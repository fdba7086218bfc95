/*
 * Declares the typed binding for the eval_fast_list_material_layout resource. It keeps final
 * references to six views of that layout and five bindable variables: a car model, a click
 * handler, a material view model, a config and a reback flag. Subclasses supply the setters and
 * decide what a change redraws, while the getters here only return the stored values. The static
 * inflate and bind methods create or attach an instance through DataBindingUtil, using the default
 * component unless one is passed in.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.view.FastListMaterialFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.EvalMaterialViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

/**
 * Callers reach the views through these public fields instead of looking them up by id; each is
 * marked non-null and is never reassigned after construction.
 */
public abstract class EvalFastListMaterialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout haveDataLayout;

  @NonNull
  public final RecyclerView listMaterialRv;

  @NonNull
  public final TextView lossNameTv;

  @NonNull
  public final TextView lossTotalPriceTv;

  @NonNull
  public final TextView selectedLossNumTv;

  @NonNull
  public final TextView sumTv;

  /**
   * The bindable fields start as null (false for mIsReback) and change only through the subclass
   * setters below.
   */
  @Bindable
  protected EvalCarModel mEvalCarModel;

  @Bindable
  protected FastListMaterialFragment.MaterialClickHandler mMaterialClick;

  @Bindable
  protected EvalMaterialViewModel mMaterialVM;

  @Bindable
  protected EvalConfig mEvalConfig;

  @Bindable
  protected boolean mIsReback;

  /**
   * localFieldCount goes to ViewDataBinding and sets how many observable objects this binding can
   * register for change callbacks; the view arguments are stored in the order the subclass passes
   * them.
   */
  protected EvalFastListMaterialLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout haveDataLayout, RecyclerView listMaterialRv,
      TextView lossNameTv, TextView lossTotalPriceTv, TextView selectedLossNumTv, TextView sumTv) {
    super(bindingComponent, root, localFieldCount);
    this.haveDataLayout = haveDataLayout;
    this.listMaterialRv = listMaterialRv;
    this.lossNameTv = lossNameTv;
    this.lossTotalPriceTv = lossTotalPriceTv;
    this.selectedLossNumTv = selectedLossNumTv;
    this.sumTv = sumTv;
  }

  /**
   * The setters are abstract so the subclass decides whether storing a value also marks the
   * binding dirty and schedules a rebind.
   */
  public abstract void setEvalCarModel(@Nullable EvalCarModel EvalCarModel);

  public abstract void setMaterialClick(
      @Nullable FastListMaterialFragment.MaterialClickHandler MaterialClick);

  public abstract void setMaterialVM(@Nullable EvalMaterialViewModel MaterialVM);

  public abstract void setEvalConfig(@Nullable EvalConfig EvalConfig);

  public abstract void setIsReback(boolean IsReback);

  @Nullable
  public EvalCarModel getEvalCarModel() {
    return mEvalCarModel;
  }

  @Nullable
  public FastListMaterialFragment.MaterialClickHandler getMaterialClick() {
    return mMaterialClick;
  }

  @Nullable
  public EvalMaterialViewModel getMaterialVM() {
    return mMaterialVM;
  }

  @Nullable
  public EvalConfig getEvalConfig() {
    return mEvalConfig;
  }

  public boolean getIsReback() {
    return mIsReback;
  }

  @NonNull
  public static EvalFastListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on R.layout.eval_fast_list_material_layout mapping to this binding class;
    // with attachToRoot false, root only supplies layout parameters.
    return (EvalFastListMaterialLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_material_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalFastListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a view hierarchy itself.
    return (EvalFastListMaterialLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_material_layout, null, false, component);
  }

  public static EvalFastListMaterialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastListMaterialLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, so the view
    // must be that layout's root.
    return (EvalFastListMaterialLayoutBinding)bind(component, view, R.layout.eval_fast_list_material_layout);
  }
}
