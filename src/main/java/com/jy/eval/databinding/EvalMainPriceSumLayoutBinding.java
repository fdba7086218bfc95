/*
 * Declares typed view fields and two bindable variables for the price-sum layout, plus static
 * factories that inflate that layout or bind an existing view to it. Subclasses implement the two
 * setters, and the getters return whatever those setters last stored. Every inflate variant ends
 * in DataBindingUtil.inflate with R.layout.eval_main_price_sum_layout. Both bind variants pass the
 * same layout id to ViewDataBinding.bind.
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
import com.jy.eval.table.model.EvalCarModel;

public abstract class EvalMainPriceSumLayoutBinding extends ViewDataBinding {
    /**
     * The view fields form three parallel groups, appr, esti and eval. Each group holds one
     * LinearLayout and eight TextViews for the same kinds of sums, and evalTotalIconIvInit is the
     * only view outside them.
     */
    @NonNull
    public final TextView apprEvalPriceSumTv;
    @NonNull
    public final LinearLayout apprLayout;
    @NonNull
    public final TextView apprLossPriceSumTv;
    @NonNull
    public final TextView apprManagerFeeSumTv;
    @NonNull
    public final TextView apprRemainEvalPriceSumTv;
    @NonNull
    public final TextView apprRepairAllSumTv;
    @NonNull
    public final TextView apprRepairAllSumTxt;
    @NonNull
    public final TextView apprSalvSumTv;
    @NonNull
    public final TextView apprSelfPaySumTv;
    @NonNull
    public final TextView estiEvalPriceSumTv;
    @NonNull
    public final LinearLayout estiLayout;
    @NonNull
    public final TextView estiLossPriceSumTv;
    @NonNull
    public final TextView estiManagerFeeSumTv;
    @NonNull
    public final TextView estiRemainEvalPriceSumTv;
    @NonNull
    public final TextView estiRepairAllSumTv;
    @NonNull
    public final TextView estiRepairAllSumTxt;
    @NonNull
    public final TextView estiSalvSumTv;
    @NonNull
    public final TextView estiSelfPaySumTv;
    @NonNull
    public final TextView evalEvalPriceSumTv;
    @NonNull
    public final LinearLayout evalLayout;
    @NonNull
    public final TextView evalLossPriceSumTv;
    @NonNull
    public final TextView evalManagerFeeSumTv;
    @NonNull
    public final TextView evalRemainEvalPriceSumTv;
    @NonNull
    public final TextView evalRepairAllSumTv;
    @NonNull
    public final TextView evalRepairAllSumTxt;
    @NonNull
    public final TextView evalSalvSumTv;
    @NonNull
    public final TextView evalSelfPaySumTv;
    @NonNull
    public final com.jy.eval.corelib.view.ImageViewTheme evalTotalIconIvInit;
    @Bindable
    protected EvalCarModel mEvalCarModel;
    /**
     * This is a nullable Boolean, so "not set" (null) is kept apart from false until a binding
     * unboxes it.
     */
    @Bindable
    protected Boolean mHaveLossData;

    /**
     * Receives views the subclass has already located, in the same order as the fields, and stores
     * them. _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected EvalMainPriceSumLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView apprEvalPriceSumTv
        , LinearLayout apprLayout
        , TextView apprLossPriceSumTv
        , TextView apprManagerFeeSumTv
        , TextView apprRemainEvalPriceSumTv
        , TextView apprRepairAllSumTv
        , TextView apprRepairAllSumTxt
        , TextView apprSalvSumTv
        , TextView apprSelfPaySumTv
        , TextView estiEvalPriceSumTv
        , LinearLayout estiLayout
        , TextView estiLossPriceSumTv
        , TextView estiManagerFeeSumTv
        , TextView estiRemainEvalPriceSumTv
        , TextView estiRepairAllSumTv
        , TextView estiRepairAllSumTxt
        , TextView estiSalvSumTv
        , TextView estiSelfPaySumTv
        , TextView evalEvalPriceSumTv
        , LinearLayout evalLayout
        , TextView evalLossPriceSumTv
        , TextView evalManagerFeeSumTv
        , TextView evalRemainEvalPriceSumTv
        , TextView evalRepairAllSumTv
        , TextView evalRepairAllSumTxt
        , TextView evalSalvSumTv
        , TextView evalSelfPaySumTv
        , com.jy.eval.corelib.view.ImageViewTheme evalTotalIconIvInit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apprEvalPriceSumTv = apprEvalPriceSumTv;
        this.apprLayout = apprLayout;
        this.apprLossPriceSumTv = apprLossPriceSumTv;
        this.apprManagerFeeSumTv = apprManagerFeeSumTv;
        this.apprRemainEvalPriceSumTv = apprRemainEvalPriceSumTv;
        this.apprRepairAllSumTv = apprRepairAllSumTv;
        this.apprRepairAllSumTxt = apprRepairAllSumTxt;
        this.apprSalvSumTv = apprSalvSumTv;
        this.apprSelfPaySumTv = apprSelfPaySumTv;
        this.estiEvalPriceSumTv = estiEvalPriceSumTv;
        this.estiLayout = estiLayout;
        this.estiLossPriceSumTv = estiLossPriceSumTv;
        this.estiManagerFeeSumTv = estiManagerFeeSumTv;
        this.estiRemainEvalPriceSumTv = estiRemainEvalPriceSumTv;
        this.estiRepairAllSumTv = estiRepairAllSumTv;
        this.estiRepairAllSumTxt = estiRepairAllSumTxt;
        this.estiSalvSumTv = estiSalvSumTv;
        this.estiSelfPaySumTv = estiSelfPaySumTv;
        this.evalEvalPriceSumTv = evalEvalPriceSumTv;
        this.evalLayout = evalLayout;
        this.evalLossPriceSumTv = evalLossPriceSumTv;
        this.evalManagerFeeSumTv = evalManagerFeeSumTv;
        this.evalRemainEvalPriceSumTv = evalRemainEvalPriceSumTv;
        this.evalRepairAllSumTv = evalRepairAllSumTv;
        this.evalRepairAllSumTxt = evalRepairAllSumTxt;
        this.evalSalvSumTv = evalSalvSumTv;
        this.evalSelfPaySumTv = evalSelfPaySumTv;
        this.evalTotalIconIvInit = evalTotalIconIvInit;
    }
    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }
    public abstract void setHaveLossData(@Nullable Boolean haveLossData);
    @Nullable
    public Boolean getHaveLossData() {
        return mHaveLossData;
    }
    @NonNull
    public static EvalMainPriceSumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMainPriceSumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalMainPriceSumLayoutBinding)DataBindingUtil.<EvalMainPriceSumLayoutBinding>inflate(inflater, R.layout.eval_main_price_sum_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalMainPriceSumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMainPriceSumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters.
        return (EvalMainPriceSumLayoutBinding)DataBindingUtil.<EvalMainPriceSumLayoutBinding>inflate(inflater, R.layout.eval_main_price_sum_layout, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static EvalMainPriceSumLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalMainPriceSumLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding created for this layout id is a subclass of this class.
        return (EvalMainPriceSumLayoutBinding)bind(bindingComponent, view, R.layout.eval_main_price_sum_layout);
    }
}
