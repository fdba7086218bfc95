/*
 * Declares the views of eval_repair_result_fragment, a header LinearLayout and the RecyclerView of
 * results, with static inflate and bind entry points for that layout. The overloads without a
 * DataBindingComponent forward to the ones that use DataBindingUtil's default component. Every
 * path reaches the same layout id and returns a binding cast to this type.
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

public abstract class EvalRepairResultFragmentBinding extends ViewDataBinding {

    @NonNull

    public final LinearLayout headerLayout;

    @NonNull

    public final RecyclerView repairResultRv;

    /**
     * The subclass supplies the two view references from its mapped bindings array, plus the count
     * of observed objects.
     */
    protected EvalRepairResultFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout headerLayout
            , RecyclerView repairResultRv
            ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.repairResultRv = repairResultRv;
    }

    @NonNull
    public static EvalRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static EvalRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairResultFragmentBinding)DataBindingUtil.<EvalRepairResultFragmentBinding>inflate(inflater, R.layout.eval_repair_result_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static EvalRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairResultFragmentBinding)DataBindingUtil.<EvalRepairResultFragmentBinding>inflate(inflater, R.layout.eval_repair_result_fragment, null, false, bindingComponent);
    }


    /**
     * Wraps a view that was already inflated from eval_repair_result_fragment, using the default
     * component.
     */
    public static EvalRepairResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalRepairResultFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairResultFragmentBinding)bind(bindingComponent, view, R.layout.eval_repair_result_fragment);
    }



}
