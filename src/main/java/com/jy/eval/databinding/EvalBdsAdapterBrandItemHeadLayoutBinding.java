/*
 * Declares the binding type for the eval_bds_adapter_brand_item_head_layout layout, which exposes
 * one RecyclerView and no variables. Every static inflate and bind method ends in DataBindingUtil
 * or ViewDataBinding.bind with that layout id. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;

public abstract class EvalBdsAdapterBrandItemHeadLayoutBinding extends android.databinding.ViewDataBinding {

@NonNull
    public final android.support.v7.widget.RecyclerView brandHeadRecycleView;
    /**
     * The subclass passes in the recycler view taken from its mapped view array. It is stored
     * final here so callers can reach it directly.
     */
    protected EvalBdsAdapterBrandItemHeadLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView brandHeadRecycleView) {
        super(bindingComponent, root, localFieldCount);
        this.brandHeadRecycleView = brandHeadRecycleView;
    }
    @NonNull
    public static EvalBdsAdapterBrandItemHeadLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterBrandItemHeadLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EvalBdsAdapterBrandItemHeadLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_brand_item_head_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterBrandItemHeadLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterBrandItemHeadLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return android.databinding.DataBindingUtil.<EvalBdsAdapterBrandItemHeadLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_brand_item_head_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterBrandItemHeadLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterBrandItemHeadLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view by this layout id and casts it to this type.
        return (EvalBdsAdapterBrandItemHeadLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_brand_item_head_layout);
    }
}
