/*
 * Declares the abstract binding for the repair sub-fragment layout, which has no data variables.
 * It exposes the header LinearLayout, a plain line View, the reference price TextView and the
 * RecyclerView as final public fields, for the owning fragment to fill and configure directly.
 * Every static inflate and bind overload goes through DataBindingUtil with
 * R.layout.eval_repair_sub_fragment. Overloads that take no DataBindingComponent use the default
 * component.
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
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EvalRepairSubFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Typed as a bare View, so only View methods are available without a cast.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView referencePriceTv;
    @NonNull
    public final RecyclerView repairSubRv;

    /**
     * The views arrive already mapped by the concrete subclass; the constructor only stores them.
     */
    protected EvalRepairSubFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, View lineView, TextView referencePriceTv, RecyclerView repairSubRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.lineView = lineView;
        this.referencePriceTv = referencePriceTv;
        this.repairSubRv = repairSubRv;
    }

    @NonNull
    public static EvalRepairSubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalRepairSubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<EvalRepairSubFragmentBinding>inflate(inflater, R.layout.eval_repair_sub_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalRepairSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalRepairSubFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root element's layout_ attributes are not resolved against any
        // parent.
        return DataBindingUtil.<EvalRepairSubFragmentBinding>inflate(inflater, R.layout.eval_repair_sub_fragment, null, false, bindingComponent);
    }
    public static EvalRepairSubFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalRepairSubFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of eval_repair_sub_fragment; the result is cast to this type.
        return (EvalRepairSubFragmentBinding)bind(bindingComponent, view, R.layout.eval_repair_sub_fragment);
    }
}
