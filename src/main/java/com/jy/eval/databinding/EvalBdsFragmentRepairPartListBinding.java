/*
 * Binding type for the part list fragment layout. It exposes the layout's views as final fields
 * and keeps one bindable RepairOrderPartFragment. The static inflate and bind factories all go
 * through DataBindingUtil or ViewDataBinding with R.layout.eval_bds_fragment_repair_part_list, and
 * the short overloads pass the default DataBindingComponent.
 * EvalBdsFragmentRepairPartListBindingImpl provides the lookups and the rebinding.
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
import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

/**
 * The fields are set once by the constructor from the resolved layout views and are never
 * reassigned.
 */
public abstract class EvalBdsFragmentRepairPartListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout haveDataLayout;
    @NonNull
    public final TextView lossNameTv;
    @NonNull
    public final TextView lossTotalPriceTv;
    @NonNull
    public final View manHourLine2;
    @NonNull
    public final SlideRecyclerView partListView;
    @NonNull
    public final TextView selectedLossNumTv;
    @NonNull
    public final TextView sumTv;
    @Bindable
    protected RepairOrderPartFragment mRepairOrderPartFragment;

    /**
     * _localFieldCount tells the base class how many observable slots to track, and the views must
     * be passed in this order.
     */
    protected EvalBdsFragmentRepairPartListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                   LinearLayout haveDataLayout, TextView lossNameTv, TextView lossTotalPriceTv, View manHourLine2, SlideRecyclerView partListView, TextView selectedLossNumTv, TextView sumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.haveDataLayout = haveDataLayout;
        this.lossNameTv = lossNameTv;
        this.lossTotalPriceTv = lossTotalPriceTv;
        this.manHourLine2 = manHourLine2;
        this.partListView = partListView;
        this.selectedLossNumTv = selectedLossNumTv;
        this.sumTv = sumTv;
    }

    /**
     * The implementation stores the value, sets dirty bit 2 and requests a rebind. Null is allowed
     * and yields a count of 0 on the next pass.
     */
    public abstract void setRepairOrderPartFragment(@Nullable RepairOrderPartFragment repairOrderPartFragment);

    @Nullable
    public RepairOrderPartFragment getRepairOrderPartFragment() {
        return mRepairOrderPartFragment;
    }

    @NonNull
    public static EvalBdsFragmentRepairPartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentRepairPartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return (EvalBdsFragmentRepairPartListBinding) DataBindingUtil.<EvalBdsFragmentRepairPartListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_part_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsFragmentRepairPartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentRepairPartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is left detached and the caller must add it.
        return (EvalBdsFragmentRepairPartListBinding) DataBindingUtil.<EvalBdsFragmentRepairPartListBinding>inflate(inflater, R.layout.eval_bds_fragment_repair_part_list, null, false, bindingComponent);
    }

    public static EvalBdsFragmentRepairPartListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsFragmentRepairPartListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from the part list layout; the binding is looked up for that
        // layout id and cast.
        return (EvalBdsFragmentRepairPartListBinding) bind(bindingComponent, view, R.layout.eval_bds_fragment_repair_part_list);
    }
}
