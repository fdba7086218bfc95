/*
 * Declares the typed binding for the eval_outside_result_adapter_layout row. It exposes three
 * views found by id and holds three bindable variables: a repair record, an int position and an
 * item click listener. Its setters are abstract so the concrete binding can mark dirty bits and
 * schedule a rebind, while the getters only return the stored fields. The static inflate and bind
 * methods are the entry points. Each routes to DataBindingUtil with this layout id, so the object
 * returned is the concrete binding built for that layout.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment;
import com.jy.eval.table.model.EvalOutsideRepair;

public abstract class EvalOutsideResultAdapterLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView addImg;
  @NonNull
  public final android.widget.TextView outsideDerogationPriceTv;
  @NonNull
  public final android.widget.TextView outsideNameTv;
  // variables
  @Bindable
  protected EvalOutsideRepair mEvalOutsideRepair;
  /**
   * The row index kept with the item, which the concrete binding hands to the click listener along
   * with the record.
   */
  @Bindable
  protected int mPosition;
  /**
   * May be null, in which case taps on the row are ignored by the concrete binding.
   */
  @Bindable
  protected EvalOutsideRepairResultFragment.ItemClickListener mItemClickListener;

  protected EvalOutsideResultAdapterLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.ImageView addImg
    , android.widget.TextView outsideDerogationPriceTv
    , android.widget.TextView outsideNameTv
  ) {
      // localFieldCount is the number of observable slots the subclass registers; the concrete
      // binding for this row passes 0.
      super(bindingComponent, root_, localFieldCount);
        this.addImg = addImg;
        this.outsideDerogationPriceTv = outsideDerogationPriceTv;
        this.outsideNameTv = outsideNameTv;
  }

    public abstract void setEvalOutsideRepair(@Nullable EvalOutsideRepair evalOutsideRepair);
    @Nullable
    public EvalOutsideRepair getEvalOutsideRepair() {
        return mEvalOutsideRepair;
    }

    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    public abstract void setItemClickListener(@Nullable EvalOutsideRepairResultFragment.ItemClickListener itemClickListener);
    @Nullable
    public EvalOutsideRepairResultFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static EvalOutsideResultAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the application-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalOutsideResultAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return android.databinding.DataBindingUtil.<EvalOutsideResultAdapterLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_outside_result_adapter_layout, null, false, bindingComponent);
    }

    @NonNull
    public static EvalOutsideResultAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalOutsideResultAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EvalOutsideResultAdapterLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_outside_result_adapter_layout, root, attachToRoot, bindingComponent);
    }


    public static EvalOutsideResultAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalOutsideResultAdapterLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; the layout id tells DataBindingUtil
        // which binding class to create.
        return (EvalOutsideResultAdapterLayoutBinding) bind(bindingComponent, view, com.jy.eval.R.layout.eval_outside_result_adapter_layout);
    }

}
