/*
 * Declares the binding type for eval_bds_fragment_part_pop_layout and exposes three views:
 * emptyLayout and fragPartPopLeftLayout as plain View, and partListRecycleView as a RecyclerView.
 * It declares no variables, so callers only inflate or bind it and then work with those fields
 * directly. Every factory overload ends in DataBindingUtil with this layout's resource id.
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

public abstract class EvalBdsFragmentPartPopLayoutBinding extends ViewDataBinding {

    /**
     * Stores the views the subclass pulled out. The two View arguments share a type, so their
     * order must match the subclass's slots or they are silently swapped.
     */
    protected EvalBdsFragmentPartPopLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View emptyLayout
        , View fragPartPopLeftLayout
        , RecyclerView partListRecycleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.fragPartPopLeftLayout = fragPartPopLeftLayout;
        this.partListRecycleView = partListRecycleView;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() for callers that have no component of their
     * own.
     */
    @NonNull
    public static  EvalBdsFragmentPartPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  EvalBdsFragmentPartPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root, while false only uses root for layout
        // parameters.
        return (EvalBdsFragmentPartPopLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_pop_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsFragmentPartPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentPartPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root has no layout parameters until it is added to a
        // container.
        return (EvalBdsFragmentPartPopLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_pop_layout, null, false, bindingComponent);
    }
    public static EvalBdsFragmentPartPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsFragmentPartPopLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from this layout, because the cast assumes the binding created for it
        // has this type.
        return (EvalBdsFragmentPartPopLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_fragment_part_pop_layout);
    }

    /**
     * Typed as View, so callers must cast it if they need a more specific widget type.
     */
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final View fragPartPopLeftLayout;
    @NonNull
    public final RecyclerView partListRecycleView;
}
