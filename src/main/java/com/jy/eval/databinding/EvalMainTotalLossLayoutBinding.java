/*
 * Holds the views of a total-loss section and declares two bindable variables that drive it: a car
 * model whose loss sums fill the text views, and a flag that shows or hides the combined price-sum
 * layout. The static inflate and bind methods obtain an instance through DataBindingUtil for
 * R.layout.eval_main_total_loss_layout. The concrete subclass supplies the two abstract setters
 * and the code that copies the variables into the views. The constructor only stores the views it
 * receives, so the subclass decides which inflated view lands in each field.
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
import com.jy.eval.corelib.view.ImageViewTheme;
import com.jy.eval.table.model.EvalCarModel;

/**
 * 首页 推定全损 部分
 */
public abstract class EvalMainTotalLossLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor; the appr-prefixed and
     * eval-prefixed fields form two parallel groups, each with a container and four sum text
     * views.
     */
    @NonNull
    public final LinearLayout apprLayout;
    @NonNull
    public final TextView apprPriceSumTv;
    @NonNull
    public final TextView apprProtocolCarSumEt;
    @NonNull
    public final TextView apprProtocolPriceSumEt;
    @NonNull
    public final TextView apprProtocolRemainPriceSumEt;
    @NonNull
    public final TextView apprProtocolSalvSumEt;
    @NonNull
    public final LinearLayout evalLayout;
    @NonNull
    public final ImageViewTheme evalPriceSumIconIvInit;
    @NonNull
    public final LinearLayout evalPriceSumLayout;
    @NonNull
    public final TextView evalPriceSumTv;
    @NonNull
    public final TextView evalProtocolCarSumEt;
    @NonNull
    public final TextView evalProtocolPriceSumEt;
    @NonNull
    public final TextView evalProtocolRemainPriceSumEt;
    @NonNull
    public final TextView evalProtocolSalvSumEt;
    /**
     * Read back by getEvalCarModel; write it only through setEvalCarModel, because the subclass
     * setter also marks the binding dirty and registers for change events, and a direct field
     * write skips both.
     */
    @Bindable
    protected EvalCarModel mEvalCarModel;
    /**
     * Boxed so it can be null; the subclass unboxes a null with safeUnbox, which gives false and
     * so hides the sum layout.
     */
    @Bindable
    protected Boolean mHaveAllLossSum;

    /**
     * localFieldCount is the number of observable slots the base class tracks; the subclass passes
     * 1, for the car model only.
     */
    protected EvalMainTotalLossLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout apprLayout
            , TextView apprPriceSumTv
            , TextView apprProtocolCarSumEt
            , TextView apprProtocolPriceSumEt
            , TextView apprProtocolRemainPriceSumEt
            , TextView apprProtocolSalvSumEt
            , LinearLayout evalLayout
            , ImageViewTheme evalPriceSumIconIvInit
            , LinearLayout evalPriceSumLayout
            , TextView evalPriceSumTv
            , TextView evalProtocolCarSumEt
            , TextView evalProtocolPriceSumEt
            , TextView evalProtocolRemainPriceSumEt
            , TextView evalProtocolSalvSumEt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.apprLayout = apprLayout;
        this.apprPriceSumTv = apprPriceSumTv;
        this.apprProtocolCarSumEt = apprProtocolCarSumEt;
        this.apprProtocolPriceSumEt = apprProtocolPriceSumEt;
        this.apprProtocolRemainPriceSumEt = apprProtocolRemainPriceSumEt;
        this.apprProtocolSalvSumEt = apprProtocolSalvSumEt;
        this.evalLayout = evalLayout;
        this.evalPriceSumIconIvInit = evalPriceSumIconIvInit;
        this.evalPriceSumLayout = evalPriceSumLayout;
        this.evalPriceSumTv = evalPriceSumTv;
        this.evalProtocolCarSumEt = evalProtocolCarSumEt;
        this.evalProtocolPriceSumEt = evalProtocolPriceSumEt;
        this.evalProtocolRemainPriceSumEt = evalProtocolRemainPriceSumEt;
        this.evalProtocolSalvSumEt = evalProtocolSalvSumEt;
    }

    /**
     * Abstract so the subclass can register the model for property-change callbacks and schedule a
     * rebind along with storing it.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }

    /**
     * Implemented in the subclass, where it stores the flag and then requests a rebind of the
     * visibility only.
     */
    public abstract void setHaveAllLossSum(@Nullable Boolean haveAllLossSum);

    @Nullable
    public Boolean getHaveAllLossSum() {
        return mHaveAllLossSum;
    }

    @NonNull
    public static EvalMainTotalLossLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMainTotalLossLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns a binding of this type for this layout id;
        // attachToRoot decides whether the inflated view is also added to root.
        return (EvalMainTotalLossLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_main_total_loss_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalMainTotalLossLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMainTotalLossLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the layout is inflated detached, so the root element's layout
        // parameters are not resolved against a parent until the caller adds the view somewhere.
        return (EvalMainTotalLossLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_main_total_loss_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static EvalMainTotalLossLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalMainTotalLossLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Goes through the base class bind with this layout id and casts the result to this type.
        return (EvalMainTotalLossLayoutBinding) bind(bindingComponent, view, R.layout.eval_main_total_loss_layout);
    }
}
