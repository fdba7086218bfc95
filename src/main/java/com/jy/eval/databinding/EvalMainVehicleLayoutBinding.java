/*
 * Declares the typed binding for the vehicle section of the main evaluation screen. It holds the
 * layout's views, three bindable variables and static factories that inflate or wrap the
 * eval_main_vehicle_layout resource. Every factory goes through DataBindingUtil, which returns the
 * concrete subclass, so callers get this abstract type and pass data through the abstract setters
 * the subclass implements. View fields are fixed once in the constructor, and the variables change
 * only through those setters.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.table.model.EvalCarModel;

/**
 * Subclasses supply the rebinding logic; this type only exposes views, getters and factories.
 */
public abstract class EvalMainVehicleLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout evalUnVehicleLayout;
    @NonNull
    public final com.jy.eval.corelib.view.ImageViewTheme evalVehicleIconIv;
    @NonNull
    public final com.jy.eval.corelib.view.ImageViewTheme evalVehicleIconIvInit;
    @NonNull
    public final android.widget.TextView modelMatchFlag;
    @NonNull
    public final android.widget.TextView seeVehicle;
    @NonNull
    public final android.widget.TextView vechileBrandName;
    @NonNull
    public final android.widget.TextView vechileConfigure;
    @NonNull
    public final android.widget.TextView vechileName;
    @NonNull
    public final android.widget.LinearLayout vehicleInfoLayout;
    /**
     * The implementing setter only stores this value, and no binding step in the subclass reads
     * it.
     */
    @Bindable
    protected android.view.View mView;
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected EvalMainActivity mEvalMainActivity;

    /**
     * Receives views the subclass has already located, in a fixed order that must match the
     * subclass's bindings array; _localFieldCount sizes the base class's table of observed
     * objects.
     */
    protected EvalMainVehicleLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout evalUnVehicleLayout
        , com.jy.eval.corelib.view.ImageViewTheme evalVehicleIconIv
        , com.jy.eval.corelib.view.ImageViewTheme evalVehicleIconIvInit
        , android.widget.TextView modelMatchFlag
        , android.widget.TextView seeVehicle
        , android.widget.TextView vechileBrandName
        , android.widget.TextView vechileConfigure
        , android.widget.TextView vechileName
        , android.widget.LinearLayout vehicleInfoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evalUnVehicleLayout = evalUnVehicleLayout;
        this.evalVehicleIconIv = evalVehicleIconIv;
        this.evalVehicleIconIvInit = evalVehicleIconIvInit;
        this.modelMatchFlag = modelMatchFlag;
        this.seeVehicle = seeVehicle;
        this.vechileBrandName = vechileBrandName;
        this.vechileConfigure = vechileConfigure;
        this.vechileName = vechileName;
        this.vehicleInfoLayout = vehicleInfoLayout;
    }

    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    @Nullable
    public EvalMainActivity getEvalMainActivity() {
        return mEvalMainActivity;
    }


    /**
     * Uses the default binding component when the caller supplies none.
     */
    @NonNull
    public static EvalMainVehicleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static EvalMainVehicleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalMainVehicleLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_main_vehicle_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalMainVehicleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMainVehicleLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return (EvalMainVehicleLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_main_vehicle_layout, null, false, bindingComponent);
    }
    public static EvalMainVehicleLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that has already been inflated instead of creating a new one; the layout id
     * selects which binding class is built for it.
     */
    public static EvalMainVehicleLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalMainVehicleLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_main_vehicle_layout);
    }
    /**
     * Implementations store the value and, where it feeds the layout, mark it dirty so the next
     * binding pass redraws the affected views.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel EvalCarModel);
    public abstract void setView(@Nullable android.view.View View);
    public abstract void setEvalMainActivity(@Nullable EvalMainActivity EvalMainActivity);
}
