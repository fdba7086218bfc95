/*
 * Declares the typed binding for the repair fragment layout. It holds that layout's RecyclerView
 * and a bindable RepairFragment, and offers static factories that inflate or bind the layout and
 * cast the result. Each factory without a component argument forwards to the overload that takes
 * one, passing DataBindingUtil's default component.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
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
import com.jy.eval.fasteval.addmaterial.view.RepairFragment;

public abstract class EvalFastFragmentRepairBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setter, so the subclass decides whether setting it schedules a
     * rebind.
     */
    @Bindable
    protected RepairFragment mRepairFragment;
    /**
     * Final and non-null: it is supplied once, by the subclass constructor, from the mapped views.
     */
    @NonNull
    public final RecyclerView recycleView;

    protected EvalFastFragmentRepairBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recycleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycleView = recycleView;
    }

    @Nullable
    public RepairFragment getRepairFragment() {
        return mRepairFragment;
    }

    public abstract void setRepairFragment(@Nullable RepairFragment repairFragment);

    @NonNull
    public static EvalFastFragmentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastFragmentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because the resource passed is the layout this class describes.
        return (EvalFastFragmentRepairBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_fragment_repair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalFastFragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastFragmentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is inflated standalone and left unattached.
        return (EvalFastFragmentRepairBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_fragment_repair, null, false, bindingComponent);
    }

    public static EvalFastFragmentRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalFastFragmentRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The layout id tells the library which binding
        // class to build for it.
        return (EvalFastFragmentRepairBinding) bind(bindingComponent, view, R.layout.eval_fast_fragment_repair);
    }
}
