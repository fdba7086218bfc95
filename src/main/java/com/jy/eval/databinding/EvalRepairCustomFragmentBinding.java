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
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.repair.view.EvalRepairCustomFragment.TextClickListener;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

/**
 * Base binding for eval_repair_custom_fragment. It exposes nine views as final fields and holds
 * one bindable TextClickListener, whose setter is left abstract.
 */
public abstract class EvalRepairCustomFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText evalRepairPriceEt;
    @NonNull
    public final TextView repairLevelTitleTv;
    @NonNull
    public final TextView repairLevelTv;
    @NonNull
    public final EditText repairNameEt;
    /**
     * Typed as EditTextWithIfly, so callers use its own methods without casting.
     */
    @NonNull
    public final EditTextWithIfly repairRemarkEt;
    @NonNull
    public final TextView repairRemarkNumTv;
    @NonNull
    public final TextView repairUnitPriceTv;
    @NonNull
    public final TextView repairWorkTypeTv;
    /**
     * Typed as TextViewTheme rather than TextView, so callers get that class's API directly.
     */
    @NonNull
    public final TextViewTheme sureAddTv;

    /**
     * Set it through setTextClickListener so the change is marked for rebind.
     */
    @Bindable
    protected TextClickListener mTextClickListener;

    /**
     * Several parameters share a type (four TextViews, two EditTexts). Swapping them at the call
     * still compiles but wires the wrong view to a field.
     */
    protected EvalRepairCustomFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText evalRepairPriceEt, TextView repairLevelTitleTv, TextView repairLevelTv, EditText repairNameEt
        , EditTextWithIfly repairRemarkEt, TextView repairRemarkNumTv, TextView repairUnitPriceTv, TextView repairWorkTypeTv
        , TextViewTheme sureAddTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evalRepairPriceEt = evalRepairPriceEt;
        this.repairLevelTitleTv = repairLevelTitleTv;
        this.repairLevelTv = repairLevelTv;
        this.repairNameEt = repairNameEt;
        this.repairRemarkEt = repairRemarkEt;
        this.repairRemarkNumTv = repairRemarkNumTv;
        this.repairUnitPriceTv = repairUnitPriceTv;
        this.repairWorkTypeTv = repairWorkTypeTv;
        this.sureAddTv = sureAddTv;
    }

    public abstract void setTextClickListener(@Nullable TextClickListener textClickListener);

    @Nullable
    public TextClickListener getTextClickListener() {
        // Null when no listener was set.
        return mTextClickListener;
    }


    //region View Inflate

    /**
     * This method receives LayoutInflater, container ViewGroup, and whether it should be attached
     * to the ViewGroup. If so, it will inflate a new View from eval_repair_custom_fragment,
     * set the Bindings value and add to container And return an instance of
     * EvalRepairCustomFragmentBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param container The container to attach to.
     * @param attachToParent attach to parent.
     * @return An instance of EvalRepairCustomFragmentBinding
     */
    @NonNull
    public static EvalRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                          boolean attachToParent) {
        // Same as the four-argument overload, using DataBindingUtil's default component, which may
        // be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater, container ViewGroup, and whether it should be attached
     * to the ViewGroup. If so, it will inflate a new View from eval_repair_custom_fragment,
     * set the Bindings value and add to container And return an instance of
     * EvalRepairCustomFragmentBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param container The container to attach to.
     * @param attachToParent attach to parent.
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     * @return An instance of EvalRepairCustomFragmentBinding
     */
    @NonNull
    public static EvalRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                          boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout's binding class derives from this one.
        return (EvalRepairCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_repair_custom_fragment, container,
            attachToParent, bindingComponent);
    }

    /**
     * This method receives LayoutInflater and set the Bindings value And return an instance
     * of EvalRepairCustomFragmentBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @return An instance of EvalRepairCustomFragmentBinding
     */
    @NonNull
    public static EvalRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater and set the Bindings value And return an instance
     * of EvalRepairCustomFragmentBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     * @return An instance of EvalRepairCustomFragmentBinding
     */
    @NonNull
    public static EvalRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // No parent means the root's layout_* attributes are not turned into layout params until
        // it is added to one.
        return (EvalRepairCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_repair_custom_fragment,
            null, false, bindingComponent);
    }

    /**
     * This method receives a root View and returns the Bindings value set with view
     * contains cache-able property computed via data binding.
     *
     * @param view root View
     */
    public static EvalRepairCustomFragmentBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent and a root View and returns the Bindings value
     * set with view contains cache-able property computed via data binding.
     *
     * @param view root View
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     */
    public static EvalRepairCustomFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an eval_repair_custom_fragment inflation for the cast to
        // succeed.
        return (EvalRepairCustomFragmentBinding)bind(bindingComponent, view, R.layout.eval_repair_custom_fragment);
    }
    //endregion View Inflate
}
