/*
 * Declares the views of the eval_repair_group_fragment layout, a content LinearLayout and a
 * RecyclerView, and gives static inflate and bind entry points that create a binding for that
 * layout. Each overload without a DataBindingComponent forwards to its counterpart with
 * DataBindingUtil's default component. Every path therefore ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id, and the result is cast to this type.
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

public abstract class EvalRepairGroupFragmentBinding extends ViewDataBinding {

    @NonNull

    public final LinearLayout contentLl;

    @NonNull

    public final RecyclerView repairOperateTypeRv;

    /**
     * localFieldCount is the number of observable objects the subclass watches; the subclass fills
     * in the two view references from its mapped bindings array.
     */
    protected EvalRepairGroupFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout contentLl
            , RecyclerView repairOperateTypeRv
            ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLl = contentLl;
        this.repairOperateTypeRv = repairOperateTypeRv;
    }

    @NonNull
    public static EvalRepairGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static EvalRepairGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairGroupFragmentBinding)DataBindingUtil.<EvalRepairGroupFragmentBinding>inflate(inflater, R.layout.eval_repair_group_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalRepairGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static EvalRepairGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairGroupFragmentBinding)DataBindingUtil.<EvalRepairGroupFragmentBinding>inflate(inflater, R.layout.eval_repair_group_fragment, null, false, bindingComponent);
    }


    /**
     * Expects a view that was already inflated from eval_repair_group_fragment, and returns the
     * binding for it.
     */
    public static EvalRepairGroupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalRepairGroupFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairGroupFragmentBinding)bind(bindingComponent, view, R.layout.eval_repair_group_fragment);
    }



}
