/*
 * Holds the two views of the eval_bds_fragment_material_search_layout layout, emptyLayout and
 * materialRecycleView, and has no binding variables. The constructor stores the views it is given.
 * The static inflate and bind methods pass the layout id to DataBindingUtil or
 * ViewDataBinding.bind and cast the result, using DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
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

import com.jy.eval.R;

public abstract class EvalBdsFragmentMaterialSearchLayoutBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers that need a specific view class must cast.
     */
    @NonNull
    public final View emptyLayout;

    @NonNull
    public final RecyclerView materialRecycleView;

    protected EvalBdsFragmentMaterialSearchLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                         View emptyLayout, RecyclerView materialRecycleView) {
        // EvalBdsFragmentMaterialSearchLayoutBindingImpl passes 0 for localFieldCount, so nothing
        // is observed.
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.materialRecycleView = materialRecycleView;
    }

    @NonNull
    public static EvalBdsFragmentMaterialSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentMaterialSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the layout maps to this binding type.
        return (EvalBdsFragmentMaterialSearchLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_search_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsFragmentMaterialSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentMaterialSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching.
        return (EvalBdsFragmentMaterialSearchLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_search_layout, null, false, bindingComponent);
    }

    public static EvalBdsFragmentMaterialSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsFragmentMaterialSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from this layout.
        return (EvalBdsFragmentMaterialSearchLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_fragment_material_search_layout);
    }
}
