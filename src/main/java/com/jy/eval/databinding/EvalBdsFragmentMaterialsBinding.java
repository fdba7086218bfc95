/*
 * Holds the single RecyclerView of the eval_bds_fragment_materials layout plus a MaterialsFragment
 * variable, and leaves the setter to a subclass. Its static inflate and bind methods pass that
 * layout id to DataBindingUtil or ViewDataBinding.bind and cast the result to this type. They fill
 * in DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.jy.eval.R;
import com.jy.eval.bds.materials.view.MaterialsFragment;

public abstract class EvalBdsFragmentMaterialsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView materialRv;

    /**
     * Named mMaterialFragment but typed MaterialsFragment. getMaterialFragment returns it, and it
     * is null until a setter runs.
     */
    @Bindable
    protected MaterialsFragment mMaterialFragment;

    protected EvalBdsFragmentMaterialsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                              RecyclerView materialRv) {
        // localFieldCount sets how many observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.materialRv = materialRv;
    }

    /**
     * Abstract, so how a new value reaches the views depends on the subclass.
     */
    public abstract void setMaterialFragment(@Nullable MaterialsFragment materialFragment);

    @Nullable
    public MaterialsFragment getMaterialFragment() {
        return mMaterialFragment;
    }

    @NonNull
    public static EvalBdsFragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout resolves to this binding type.
        return (EvalBdsFragmentMaterialsBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_materials, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsFragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching.
        return (EvalBdsFragmentMaterialsBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_materials, null, false, bindingComponent);
    }

    public static EvalBdsFragmentMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsFragmentMaterialsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from eval_bds_fragment_materials for the cast to succeed.
        return (EvalBdsFragmentMaterialsBinding) bind(bindingComponent, view, R.layout.eval_bds_fragment_materials);
    }
}
