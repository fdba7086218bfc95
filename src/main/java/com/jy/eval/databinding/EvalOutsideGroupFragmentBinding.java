/*
 * Declares the typed binding for the eval_outside_group_fragment layout, exposing a linear
 * container and a RecyclerView. It has no bindable variables, so callers only inflate or bind it
 * and then work with the two views directly.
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
import android.widget.LinearLayout;

import com.jy.eval.R;

public abstract class EvalOutsideGroupFragmentBinding extends ViewDataBinding {
    /**
     * Container found by its content_ll id; it is final once the constructor sets it.
     */
    @NonNull
    public final LinearLayout contentLl;
    /**
     * The subclass sets this RecyclerView's layout manager on the first binding pass; no adapter
     * is set by this binding.
     */
    @NonNull
    public final RecyclerView outerOperateTypeRv;

    protected EvalOutsideGroupFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLl, RecyclerView outerOperateTypeRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLl = contentLl;
        this.outerOperateTypeRv = outerOperateTypeRv;
    }

    /**
     * When root is null, attachToRoot has no effect; otherwise true adds the inflated view to
     * root.
     */
    @NonNull
    public static EvalOutsideGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalOutsideGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideGroupFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_group_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalOutsideGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalOutsideGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideGroupFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_group_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static EvalOutsideGroupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalOutsideGroupFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideGroupFragmentBinding)bind(bindingComponent, view, R.layout.eval_outside_group_fragment);
    }
}
