/*
 * Declares the binding type for the eval_bds_fragment_outrepair_search_layout layout and exposes
 * its two id-bearing views as final fields. Every static inflate and bind overload ends in
 * DataBindingUtil with this layout's resource id, and the result is cast to this type, so callers
 * get the views without naming the concrete subclass.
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

public abstract class EvalBdsFragmentOutrepairSearchLayoutBinding extends ViewDataBinding {

    /**
     * Receives the views the subclass already pulled from its bindings array. localFieldCount is
     * the number of observable fields the subclass watches.
     */
    protected EvalBdsFragmentOutrepairSearchLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View emptyLayout
        , RecyclerView outRepairSearchRv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.outRepairSearchRv = outRepairSearchRv;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static  EvalBdsFragmentOutrepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  EvalBdsFragmentOutrepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the inflated root is not added to root, but root still supplies
        // its layout parameters.
        return (EvalBdsFragmentOutrepairSearchLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_search_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsFragmentOutrepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentOutrepairSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view has no container layout parameters until it is
        // added to one.
        return (EvalBdsFragmentOutrepairSearchLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_search_layout, null, false, bindingComponent);
    }
    public static EvalBdsFragmentOutrepairSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsFragmentOutrepairSearchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from this layout, because the cast assumes the binding
        // made for it has this type.
        return (EvalBdsFragmentOutrepairSearchLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_fragment_outrepair_search_layout);
    }

    /**
     * Both fields are set once in the constructor, from the empty_layout and out_repair_search_rv
     * slots.
     */
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final RecyclerView outRepairSearchRv;
}
