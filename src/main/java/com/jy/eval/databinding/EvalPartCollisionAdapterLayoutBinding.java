/*
 * Declares the typed binding for the eval_part_collision_adapter_layout row. It exposes an add
 * image and two text views, and holds a PartItemViewModel and an int position as bindable
 * variables. Its setters are abstract and left to the concrete binding, which ties them to dirty
 * bits; the getters return the stored values. Instances come from the static inflate and bind
 * methods, each going through DataBindingUtil with this layout id and falling back to the default
 * component when none is given.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.business.part.viewmodel.PartItemViewModel;

public abstract class EvalPartCollisionAdapterLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView addImg;
  @NonNull
  public final android.widget.TextView partNameTv;
  @NonNull
  public final android.widget.TextView repairReferencePriceTv;
  // variables
  @Bindable
  protected PartItemViewModel mEvalPartVM;
  @Bindable
  protected int mPosition;

  protected EvalPartCollisionAdapterLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.ImageView addImg
    , android.widget.TextView partNameTv
    , android.widget.TextView repairReferencePriceTv
  ) {
      // localFieldCount sizes the table of observed objects; the concrete binding asks for 2.
      super(bindingComponent, root_, localFieldCount);
        this.addImg = addImg;
        this.partNameTv = partNameTv;
        this.repairReferencePriceTv = repairReferencePriceTv;
  }

    /**
     * Implementations may receive null; the concrete binding then shows no name, a zero price and
     * the not-added image.
     */
    public abstract void setEvalPartVM(@Nullable PartItemViewModel evalPartVM);
    @Nullable
    public PartItemViewModel getEvalPartVM() {
        return mEvalPartVM;
    }

    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static EvalPartCollisionAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartCollisionAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return android.databinding.DataBindingUtil.<EvalPartCollisionAdapterLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_part_collision_adapter_layout, null, false, bindingComponent);
    }

    @NonNull
    public static EvalPartCollisionAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartCollisionAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EvalPartCollisionAdapterLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_part_collision_adapter_layout, root, attachToRoot, bindingComponent);
    }


    public static EvalPartCollisionAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalPartCollisionAdapterLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for the view.
        return (EvalPartCollisionAdapterLayoutBinding) bind(bindingComponent, view, com.jy.eval.R.layout.eval_part_collision_adapter_layout);
    }

}
