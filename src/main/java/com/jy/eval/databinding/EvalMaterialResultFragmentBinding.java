/*
 * Gives typed access to the views of the eval_material_result_fragment layout and creates or
 * attaches that binding. The only view is one RecyclerView. Every inflate and bind overload ends
 * in a DataBindingUtil call with R.layout.eval_material_result_fragment. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so the short and long forms
 * resolve binding adapters the same way. The concrete subclass supplies the mapped views and the
 * rebinding logic.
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

public abstract class EvalMaterialResultFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView materialResultRv;

    /**
     * Subclasses pass in the RecyclerView they find in the inflated hierarchy. _localFieldCount is
     * the number of observable slots the base class tracks for this binding.
     */
    protected EvalMaterialResultFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView materialResultRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialResultRv = materialResultRv;
    }

    //--------------------------------------
    //  inflate
    //--------------------------------------

    @NonNull
    public static EvalMaterialResultFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMaterialResultFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only because DataBindingUtil returns the binding class registered for
        // this layout id. With attachToRoot false, a non-null root only supplies layout parameters
        // to the inflated view.
        return (EvalMaterialResultFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.eval_material_result_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalMaterialResultFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMaterialResultFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root has no parent layout parameters until the
        // caller adds it to a ViewGroup.
        return (EvalMaterialResultFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.eval_material_result_fragment, null, false, bindingComponent);
    }

    public static EvalMaterialResultFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalMaterialResultFragmentBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from this layout. The layout id picks the binding
        // class that the base bind call creates for it.
        return (EvalMaterialResultFragmentBinding) bind(bindingComponent, view, R.layout.eval_material_result_fragment);
    }
}
