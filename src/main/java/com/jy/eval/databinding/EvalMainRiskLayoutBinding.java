/*
 * Declares the binding for the eval_main_risk_layout layout: eleven view fields fixed at
 * construction, two bindable variables (the main activity and a nullable haveRisk flag), and
 * static methods that inflate or bind that layout. Subclasses supply the setters, which store the
 * variable and schedule a rebind, while the getters here only return the stored fields. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default
 * component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.corelib.view.ImageViewTheme;

public abstract class EvalMainRiskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTheme evalRiskIconIv;
    @NonNull
    public final ImageViewTheme evalRiskIconIvInit;
    @NonNull
    public final TextView goRiskTv;
    @NonNull
    public final TextView goUpdateTv;
    @NonNull
    public final LinearLayout riskClickedLayout;
    @NonNull
    public final TextView riskEvalRisk;
    @NonNull
    public final RelativeLayout riskNoDataClickedLayout;
    @NonNull
    public final LinearLayout riskParentLayout;
    @NonNull
    public final TextView riskReportRisk;
    @NonNull
    public final TextView riskReportType;
    @NonNull
    public final TextView riskTipRisk;

    @Bindable
    protected EvalMainActivity mEvalMainActivity;
    /**
     * Boxed and nullable; the concrete binding unboxes null as false.
     */
    @Bindable
    protected Boolean mHaveRisk;

    /**
     * The view fields are final and assigned once here, so a binding keeps the views it was built
     * with for its whole life.
     */
    protected EvalMainRiskLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageViewTheme evalRiskIconIv
            , ImageViewTheme evalRiskIconIvInit
            , TextView goRiskTv
            , TextView goUpdateTv
            , LinearLayout riskClickedLayout
            , TextView riskEvalRisk
            , RelativeLayout riskNoDataClickedLayout
            , LinearLayout riskParentLayout
            , TextView riskReportRisk
            , TextView riskReportType
            , TextView riskTipRisk
    ) {
        super(bindingComponent, root, localFieldCount);
        this.evalRiskIconIv = evalRiskIconIv;
        this.evalRiskIconIvInit = evalRiskIconIvInit;
        this.goRiskTv = goRiskTv;
        this.goUpdateTv = goUpdateTv;
        this.riskClickedLayout = riskClickedLayout;
        this.riskEvalRisk = riskEvalRisk;
        this.riskNoDataClickedLayout = riskNoDataClickedLayout;
        this.riskParentLayout = riskParentLayout;
        this.riskReportRisk = riskReportRisk;
        this.riskReportType = riskReportType;
        this.riskTipRisk = riskTipRisk;
    }

    @Nullable
    public com.jy.eval.business.main.view.EvalMainActivity getEvalMainActivity() {
        return mEvalMainActivity;
    }

    public abstract void setEvalMainActivity(@Nullable com.jy.eval.business.main.view.EvalMainActivity evalMainActivity);

    @Nullable
    public Boolean getHaveRisk() {
        return mHaveRisk;
    }

    public abstract void setHaveRisk(@Nullable Boolean haveRisk);

    @NonNull
    public static EvalMainRiskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMainRiskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalMainRiskLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_main_risk_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalMainRiskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMainRiskLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalMainRiskLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_main_risk_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; the cast assumes the view came from
     * eval_main_risk_layout.
     */
    public static EvalMainRiskLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalMainRiskLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the library pick the binding class that matches the view.
        return (EvalMainRiskLayoutBinding) bind(bindingComponent, view, R.layout.eval_main_risk_layout);
    }
}
