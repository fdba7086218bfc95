/*
 * Declares the binding for the eval-summary layout: final references to twelve views, three
 * bindable variables (model, activity and a nullable Boolean) and static inflate and bind
 * factories. The setters are abstract and left to a concrete subclass, while the getters here just
 * return the stored fields. Every inflate overload goes through DataBindingUtil with
 * R.layout.eval_main_eval_layout, using the default component unless one is passed in.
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

import com.jy.eval.R;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.table.model.EvalCarModel;

public abstract class EvalMainEvalLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView evalApprPriceSumTv;
    @NonNull
    public final com.jy.eval.corelib.view.ImageViewTheme evalEntryIconIv;
    @NonNull
    public final com.jy.eval.corelib.view.ImageViewTheme evalEntryIconIvInit;
    @NonNull
    public final android.widget.TextView evalEstiPriceSumTv;
    @NonNull
    public final android.widget.LinearLayout evalInfoLayout;
    @NonNull
    public final android.widget.TextView evalMaterialPriceSumTv;
    @NonNull
    public final android.widget.TextView evalOutsideRepair;
    @NonNull
    public final android.widget.TextView evalOutsideRepairPriceTv;
    @NonNull
    public final android.widget.TextView evalPartPriceSumTv;
    @NonNull
    public final android.widget.TextView evalRepairPriceSumTv;
    @NonNull
    public final android.widget.RelativeLayout evalUnInfoLayout;
    @NonNull
    public final android.widget.TextView goEvalSelectTv;
    // variables
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected EvalMainActivity mEvalMainActivity;
    /**
     * A boxed Boolean, so a value that has not been set (null) is kept apart from false.
     */
    @Bindable
    protected Boolean mHaveLossData;

    /**
     * localFieldCount tells ViewDataBinding how many observable-variable slots to reserve. The
     * views arrive already located by the subclass, in this parameter order.
     */
    protected EvalMainEvalLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView evalApprPriceSumTv
        , com.jy.eval.corelib.view.ImageViewTheme evalEntryIconIv
        , com.jy.eval.corelib.view.ImageViewTheme evalEntryIconIvInit
        , android.widget.TextView evalEstiPriceSumTv
        , android.widget.LinearLayout evalInfoLayout
        , android.widget.TextView evalMaterialPriceSumTv
        , android.widget.TextView evalOutsideRepair
        , android.widget.TextView evalOutsideRepairPriceTv
        , android.widget.TextView evalPartPriceSumTv
        , android.widget.TextView evalRepairPriceSumTv
        , android.widget.RelativeLayout evalUnInfoLayout
        , android.widget.TextView goEvalSelectTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.evalApprPriceSumTv = evalApprPriceSumTv;
        this.evalEntryIconIv = evalEntryIconIv;
        this.evalEntryIconIvInit = evalEntryIconIvInit;
        this.evalEstiPriceSumTv = evalEstiPriceSumTv;
        this.evalInfoLayout = evalInfoLayout;
        this.evalMaterialPriceSumTv = evalMaterialPriceSumTv;
        this.evalOutsideRepair = evalOutsideRepair;
        this.evalOutsideRepairPriceTv = evalOutsideRepairPriceTv;
        this.evalPartPriceSumTv = evalPartPriceSumTv;
        this.evalRepairPriceSumTv = evalRepairPriceSumTv;
        this.evalUnInfoLayout = evalUnInfoLayout;
        this.goEvalSelectTv = goEvalSelectTv;
    }
    /**
     * The concrete subclass implements this and decides what a change marks for rebinding; the
     * getter below only returns the last stored value.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel EvalCarModel);
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }

    public abstract void setEvalMainActivity(@Nullable EvalMainActivity EvalMainActivity);
    @Nullable
    public EvalMainActivity getEvalMainActivity() {
        return mEvalMainActivity;
    }

    public abstract void setHaveLossData(@Nullable Boolean haveLossData);
    @Nullable
    public Boolean getHaveLossData() {
        return mHaveLossData;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static EvalMainEvalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMainEvalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; the cast narrows the
        // generic result to this type.
        return (EvalMainEvalLayoutBinding)DataBindingUtil.<EvalMainEvalLayoutBinding>inflate(inflater, R.layout.eval_main_eval_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalMainEvalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMainEvalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to any container
        // and receives no parent layout params.
        return (EvalMainEvalLayoutBinding)DataBindingUtil.<EvalMainEvalLayoutBinding>inflate(inflater, R.layout.eval_main_eval_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static EvalMainEvalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalMainEvalLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from eval_main_eval_layout, since the layout id passed here decides
        // which binding is created.
        return (EvalMainEvalLayoutBinding)bind(bindingComponent, view, R.layout.eval_main_eval_layout);
    }
}
