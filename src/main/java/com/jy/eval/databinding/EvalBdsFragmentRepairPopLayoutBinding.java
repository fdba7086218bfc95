/*
 * Binding type for the repair pop-up layout, holding its left-side view and its RecyclerView as
 * final fields, with no bindable variables. The static inflate and bind overloads all end in
 * DataBindingUtil or ViewDataBinding.bind with R.layout.eval_bds_fragment_repair_pop_layout, and
 * the shorter ones supply the default DataBindingComponent.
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

public abstract class EvalBdsFragmentRepairPopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View fragRepairPopLeftLayout;
    /**
     * The pop-up's list; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView fragRepairPopRecycleView;

    /**
     * EvalBdsFragmentRepairPopLayoutBindingImpl resolves the two views before passing them in;
     * _localFieldCount is handed to the base class unchanged.
     */
    protected EvalBdsFragmentRepairPopLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                    View fragRepairPopLeftLayout, RecyclerView fragRepairPopRecycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragRepairPopLeftLayout = fragRepairPopLeftLayout;
        this.fragRepairPopRecycleView = fragRepairPopRecycleView;
    }

    @NonNull
    public static EvalBdsFragmentRepairPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentRepairPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot false means root only provides layout parameters, and the caller adds the
        // view.
        return (EvalBdsFragmentRepairPopLayoutBinding) DataBindingUtil.<EvalBdsFragmentRepairPopLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_pop_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsFragmentRepairPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentRepairPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached until the caller adds it.
        return (EvalBdsFragmentRepairPopLayoutBinding) DataBindingUtil.<EvalBdsFragmentRepairPopLayoutBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_pop_layout, null, false, bindingComponent);
    }

    public static EvalBdsFragmentRepairPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsFragmentRepairPopLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from the pop-up layout, so that the lookup for that layout id
        // matches.
        return (EvalBdsFragmentRepairPopLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_fragment_repair_pop_layout);
    }
}
