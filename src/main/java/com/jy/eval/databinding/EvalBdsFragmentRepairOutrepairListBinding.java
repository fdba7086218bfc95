/*
 * Binding type for the out-repair list fragment layout. It exposes the layout's views as final
 * fields and holds one bindable fragment variable. Callers get an instance through the static
 * inflate or bind factories. These all resolve to DataBindingUtil or ViewDataBinding with
 * R.layout.eval_bds_fragment_repair_outrepair_list, and the overloads without a
 * DataBindingComponent pass the default one. EvalBdsFragmentRepairOutrepairListBindingImpl
 * supplies the view lookups, the setter and the rebinding logic.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

/**
 * Each public field refers to a view of the inflated layout, so callers reach it directly. The
 * fields are fixed once the constructor runs and are never reassigned.
 */
public abstract class EvalBdsFragmentRepairOutrepairListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout haveDataLayout;
    @NonNull
    public final TextView lossNameTv;
    @NonNull
    public final TextView lossTotalPriceTv;
    @NonNull
    public final TextView lowCarbonProgress;
    @NonNull
    public final View manHourLine;
    @NonNull
    public final View manHourLine2;
    @NonNull
    public final SlideRecyclerView outrepairListView;
    @NonNull
    public final TextView selectedLossNumTv;
    @NonNull
    public final TextView sumTv;
    @Bindable
    protected RepairOrderOutRepairFragment mRepairOrderOutRepairFragment;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already resolved from the inflated hierarchy and must be passed in this parameter order.
     */
    protected EvalBdsFragmentRepairOutrepairListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                        LinearLayout haveDataLayout, TextView lossNameTv, TextView lossTotalPriceTv, TextView lowCarbonProgress, View manHourLine, View manHourLine2, SlideRecyclerView outrepairListView, TextView selectedLossNumTv, TextView sumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.haveDataLayout = haveDataLayout;
        this.lossNameTv = lossNameTv;
        this.lossTotalPriceTv = lossTotalPriceTv;
        this.lowCarbonProgress = lowCarbonProgress;
        this.manHourLine = manHourLine;
        this.manHourLine2 = manHourLine2;
        this.outrepairListView = outrepairListView;
        this.selectedLossNumTv = selectedLossNumTv;
        this.sumTv = sumTv;
    }

    /**
     * The implementation stores the fragment, marks the binding dirty and requests a rebind.
     * Passing null is allowed, and the next pass then shows a count of 0.
     */
    public abstract void setRepairOrderOutRepairFragment(@Nullable RepairOrderOutRepairFragment repairOrderOutRepairFragment);

    @Nullable
    public RepairOrderOutRepairFragment getRepairOrderOutRepairFragment() {
        return mRepairOrderOutRepairFragment;
    }

    @NonNull
    public static EvalBdsFragmentRepairOutrepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentRepairOutrepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot has LayoutInflater's meaning: with false, root only supplies layout
        // parameters and the caller must add the view itself.
        return (EvalBdsFragmentRepairOutrepairListBinding) DataBindingUtil.<EvalBdsFragmentRepairOutrepairListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_outrepair_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsFragmentRepairOutrepairListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentRepairOutrepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view is not attached and gets no parent layout
        // parameters.
        return (EvalBdsFragmentRepairOutrepairListBinding) DataBindingUtil.<EvalBdsFragmentRepairOutrepairListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_outrepair_list, null, false, bindingComponent);
    }

    public static EvalBdsFragmentRepairOutrepairListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsFragmentRepairOutrepairListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view that was inflated from this layout; the binding is looked up for that
        // layout id and then cast.
        return (EvalBdsFragmentRepairOutrepairListBinding) bind(bindingComponent, view, R.layout.eval_bds_fragment_repair_outrepair_list);
    }
}
