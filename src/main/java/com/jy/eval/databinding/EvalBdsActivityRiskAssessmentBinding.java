/*
 * Declares the typed handle for the risk assessment layout: its list, submit text and title
 * container, a bindable RiskCount variable, and static factories. Every factory passes
 * R.layout.eval_bds_activity_risk_assessment to DataBindingUtil and casts the result to this type;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setRiskCount is
 * abstract, so the concrete binding decides how a new RiskCount reaches the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCount;

public abstract class EvalBdsActivityRiskAssessmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView riskRecyclerView;
    @NonNull
    public final TextView riskSubmit;
    @NonNull
    public final LinearLayout riskTitle;
    /**
     * Returned by getRiskCount; it is null until the concrete binding stores a value.
     */
    @Bindable
    protected RiskCount mRiskCount;

    /**
     * The views arrive already located by the concrete binding; localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected EvalBdsActivityRiskAssessmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView riskRecyclerView, TextView riskSubmit, LinearLayout riskTitle) {
        super(bindingComponent, root, localFieldCount);
        this.riskRecyclerView = riskRecyclerView;
        this.riskSubmit = riskSubmit;
        this.riskTitle = riskTitle;
    }

    @Nullable
    public RiskCount getRiskCount() {
        return mRiskCount;
    }

    public abstract void setRiskCount(@Nullable RiskCount riskCount);

    @NonNull
    public static EvalBdsActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityRiskAssessmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_risk_assessment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add binding.getRoot() to a hierarchy itself.
        return (EvalBdsActivityRiskAssessmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_risk_assessment, null, false, bindingComponent);
    }

    public static EvalBdsActivityRiskAssessmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityRiskAssessmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; it does not inflate a new one.
        return (EvalBdsActivityRiskAssessmentBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_risk_assessment);
    }
}
