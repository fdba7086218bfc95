/*
 * Declares the binding for the eval_main_activity layout. It holds fields for seven nested layout
 * bindings, one included plain View and the lossRateTv text view. It also holds six bindable
 * variables for the car model, the repair factory, the hosting activity and three Boolean
 * switches. The getters return these protected fields, while writing them is left to subclasses
 * through the abstract setters. The static inflate and bind methods produce an instance, either by
 * inflating the layout resource or by attaching to an already inflated view, and each one goes
 * through DataBindingUtil.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Abstract with a protected constructor, so instances come from the static factories or from a
 * subclass.
 */
public abstract class EvalMainActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.jy.eval.databinding.EvalMainBasicInfoLayoutBinding includeEvalMainBasicLayout;
    @NonNull
    public final com.jy.eval.databinding.EvalMainEvalLayoutBinding includeEvalMainEvalLayout;
    @NonNull
    public final com.jy.eval.databinding.EvalMainPriceSumLayoutBinding includeEvalMainPriceSumLayout;
    @NonNull
    public final com.jy.eval.databinding.EvalMainRepairFactoryLayoutBinding includeEvalMainRepairFactoryLayout;
    @NonNull
    public final com.jy.eval.databinding.EvalMainRiskLayoutBinding includeEvalMainRiskLayout;
    @NonNull
    public final com.jy.eval.databinding.EvalMainTotalLossLayoutBinding includeEvalMainTotalLossLayout;
    @NonNull
    public final com.jy.eval.databinding.EvalMainVehicleLayoutBinding includeEvalMainVehicleLayout;
    /**
     * Held as a bare View rather than a binding, so unlike the seven fields above it is not
     * registered as a contained binding in the constructor.
     */
    @NonNull
    public final View includeHistoricalOpinionLayout;
    @NonNull
    public final TextView lossRateTv;
    // variables
    @Bindable
    protected com.jy.eval.table.model.EvalCarModel mEvalCarModel;
    @Bindable
    protected com.jy.eval.table.model.EvalRepairFactoryDetail mFactory;
    @Bindable
    protected com.jy.eval.business.main.view.EvalMainActivity mEvalMainActivity;
    /**
     * Boxed Boolean, so null is a third state besides true and false; code reading it must handle
     * null before unboxing.
     */
    @Bindable
    protected Boolean mHaveLossData;
    @Bindable
    protected Boolean mHaveRisk;
    @Bindable
    protected Boolean mHaveAllLossSum;

    /**
     * _localFieldCount passes straight to the base class and tells it how many observable
     * variables the subclass tracks.
     */
    protected EvalMainActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.jy.eval.databinding.EvalMainBasicInfoLayoutBinding includeEvalMainBasicLayout
        , com.jy.eval.databinding.EvalMainEvalLayoutBinding includeEvalMainEvalLayout
        , com.jy.eval.databinding.EvalMainPriceSumLayoutBinding includeEvalMainPriceSumLayout
        , com.jy.eval.databinding.EvalMainRepairFactoryLayoutBinding includeEvalMainRepairFactoryLayout
        , com.jy.eval.databinding.EvalMainRiskLayoutBinding includeEvalMainRiskLayout
        , com.jy.eval.databinding.EvalMainTotalLossLayoutBinding includeEvalMainTotalLossLayout
        , com.jy.eval.databinding.EvalMainVehicleLayoutBinding includeEvalMainVehicleLayout
        , View includeHistoricalOpinionLayout
        , TextView lossRateTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEvalMainBasicLayout = includeEvalMainBasicLayout;
        // Registering each nested binding ties it to this one, so a rebind requested by an
        // included layout is routed through this binding.
        setContainedBinding(this.includeEvalMainBasicLayout);
        this.includeEvalMainEvalLayout = includeEvalMainEvalLayout;
        setContainedBinding(this.includeEvalMainEvalLayout);
        this.includeEvalMainPriceSumLayout = includeEvalMainPriceSumLayout;
        setContainedBinding(this.includeEvalMainPriceSumLayout);
        this.includeEvalMainRepairFactoryLayout = includeEvalMainRepairFactoryLayout;
        setContainedBinding(this.includeEvalMainRepairFactoryLayout);
        this.includeEvalMainRiskLayout = includeEvalMainRiskLayout;
        setContainedBinding(this.includeEvalMainRiskLayout);
        this.includeEvalMainTotalLossLayout = includeEvalMainTotalLossLayout;
        setContainedBinding(this.includeEvalMainTotalLossLayout);
        this.includeEvalMainVehicleLayout = includeEvalMainVehicleLayout;
        setContainedBinding(this.includeEvalMainVehicleLayout);
        this.includeHistoricalOpinionLayout = includeHistoricalOpinionLayout;
        this.lossRateTv = lossRateTv;
    }
    /**
     * Abstract, so the field is assigned by the subclass; the getter below returns whatever was
     * last stored there, which is null until a value is set.
     */
    public abstract void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel);
    @Nullable
    public com.jy.eval.table.model.EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }
    public abstract void setFactory(@Nullable com.jy.eval.table.model.EvalRepairFactoryDetail Factory);
    @Nullable
    public com.jy.eval.table.model.EvalRepairFactoryDetail getFactory() {
        return mFactory;
    }
    public abstract void setEvalMainActivity(@Nullable com.jy.eval.business.main.view.EvalMainActivity EvalMainActivity);
    @Nullable
    public com.jy.eval.business.main.view.EvalMainActivity getEvalMainActivity() {
        return mEvalMainActivity;
    }
    public abstract void setHaveLossData(@Nullable Boolean HaveLossData);
    @Nullable
    public Boolean getHaveLossData() {
        return mHaveLossData;
    }
    public abstract void setHaveRisk(@Nullable Boolean HaveRisk);
    @Nullable
    public Boolean getHaveRisk() {
        return mHaveRisk;
    }
    public abstract void setHaveAllLossSum(@Nullable Boolean HaveAllLossSum);
    @Nullable
    public Boolean getHaveAllLossSum() {
        return mHaveAllLossSum;
    }
    @NonNull
    public static com.jy.eval.databinding.EvalMainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null if none was installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jy.eval.databinding.EvalMainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the binding created for this layout extending this type; attachToRoot
        // decides whether the inflated view is added to root.
        return (com.jy.eval.databinding.EvalMainActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_main_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.jy.eval.databinding.EvalMainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.jy.eval.databinding.EvalMainActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is inflated unattached, so no
        // parent layout params are applied to it.
        return (com.jy.eval.databinding.EvalMainActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_main_activity, null, false, bindingComponent);
    }
    public static com.jy.eval.databinding.EvalMainActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.jy.eval.databinding.EvalMainActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from eval_main_activity; the layout id is passed so the
        // matching binding class is chosen.
        return (com.jy.eval.databinding.EvalMainActivityBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_main_activity);
    }
}
