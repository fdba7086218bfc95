/*
 * Declares the view fields and factory methods for the eval_fast_repair_custom_fragment layout,
 * plus a bindable click handler of type FastEvalRepairCustomFragment.ClickHandler. Concrete
 * subclasses fill the nine non-null view fields through the constructor and implement
 * setTextClickListener. The static inflate and bind methods obtain an instance through
 * DataBindingUtil, and the overloads without a component parameter use the default component.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalRepairCustomFragment;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalFastRepairCustomFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText evalRepairPriceEt;
    @NonNull
    public final TextView repairLevelTitleTv;
    @NonNull
    public final TextView repairLevelTv;
    @NonNull
    public final EditText repairNameEt;
    @NonNull
    public final EditTextWithIfly repairRemarkEt;
    @NonNull
    public final TextView repairRemarkNumTv;
    @NonNull
    public final TextView repairUnitPriceTv;
    @NonNull
    public final TextView repairWorkTypeTv;
    @NonNull
    public final TextViewTheme sureAddTv;
    /**
     * Holds the handler that the subclass's click callbacks read; it is assigned only through
     * setTextClickListener.
     */
    @Bindable
    protected FastEvalRepairCustomFragment.ClickHandler mTextClickListener;

    protected EvalFastRepairCustomFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText evalRepairPriceEt
        , TextView repairLevelTitleTv
        , TextView repairLevelTv
        , EditText repairNameEt
        , EditTextWithIfly repairRemarkEt
        , TextView repairRemarkNumTv
        , TextView repairUnitPriceTv
        , TextView repairWorkTypeTv
        , TextViewTheme sureAddTv
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register; the fields below are then fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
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
    /**
     * Subclasses store the handler and request a rebind; a null handler turns taps into no-ops.
     */
    public abstract void setTextClickListener(@Nullable FastEvalRepairCustomFragment.ClickHandler TextClickListener);
    @Nullable
    public FastEvalRepairCustomFragment.ClickHandler getTextClickListener() {
        return mTextClickListener;
    }

    @NonNull
    public static EvalFastRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that is set globally in DataBindingUtil, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return (EvalFastRepairCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_repair_custom_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFastRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastRepairCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (EvalFastRepairCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_repair_custom_fragment, null, false, bindingComponent);
    }
    public static EvalFastRepairCustomFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastRepairCustomFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from eval_fast_repair_custom_fragment; the cast
        // fails if the view came from another layout.
        return (EvalFastRepairCustomFragmentBinding)bind(bindingComponent, view, R.layout.eval_fast_repair_custom_fragment);
    }
}
