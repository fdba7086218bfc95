/*
 * Declares the binding for the vehicle evaluation screen: a scroll view, a vehicle info container
 * and two included sub-layouts, each with its own binding object for the collision section and the
 * vehicle info section. It declares three bindable variables: a car model, the owning activity and
 * a string named isActualPriceUseInsFee. Their setters are abstract and left to the concrete
 * subclass, while the getters return the protected fields. The static helpers inflate or bind the
 * eval_vehicle_activity resource and cast the result to this type.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.table.model.EvalCarModel;

public abstract class EvalVehicleActivityBinding extends ViewDataBinding {
    /**
     * Binding of an included layout. Its own views are reached through this object, not as fields
     * of this class.
     */
    @NonNull
    public final EvalVehicleCollisionLayoutBinding includeVehicleCollisionLayout;
    @NonNull
    public final EvalVehicleInfoLayoutBinding includeVehicleInfoLayout;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Receives the two included bindings and the plain views located by the subclass. Each
     * included binding is registered right after it is stored.
     */
    protected EvalVehicleActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EvalVehicleCollisionLayoutBinding includeVehicleCollisionLayout
        , EvalVehicleInfoLayoutBinding includeVehicleInfoLayout
        , ScrollView scrollView
        , LinearLayout vehicleInfoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeVehicleCollisionLayout = includeVehicleCollisionLayout;
        // Registers the included binding as contained in this one, so it is handled as part of
        // this binding rather than on its own.
        setContainedBinding(this.includeVehicleCollisionLayout);
        this.includeVehicleInfoLayout = includeVehicleInfoLayout;
        setContainedBinding(this.includeVehicleInfoLayout);
        this.scrollView = scrollView;
        this.vehicleInfoLayout = vehicleInfoLayout;
    }
    /**
     * Declared after the constructor but, being final, still assigned exactly once inside it.
     */
    @NonNull
    public final LinearLayout vehicleInfoLayout;

    /**
     * Car model handed to the layout; the setter annotation allows null.
     */
    @Bindable
    protected EvalCarModel mEvalCarModel;
    /**
     * Activity instance handed to the layout as a bindable variable.
     */
    @Bindable
    protected EvalVehicleActivity mEvalVehicleActivity;
    /**
     * Typed as a String rather than a boolean, so callers pass text for this flag.
     */
    @Bindable
    protected String mIsActualPriceUseInsFee;

    /**
     * Abstract so the subclass can set its own dirty bit and request a rebind whenever the value
     * changes.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }
    public abstract void setEvalVehicleActivity(@Nullable EvalVehicleActivity evalVehicleActivity);
    @Nullable
    public EvalVehicleActivity getEvalVehicleActivity() {
        return mEvalVehicleActivity;
    }
    public abstract void setIsActualPriceUseInsFee(@Nullable String isActualPriceUseInsFee);
    @Nullable
    public String getIsActualPriceUseInsFee() {
        return mIsActualPriceUseInsFee;
    }


    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the screen is added
     * to root or root only supplies layout parameters.
     */
    @NonNull
    public static EvalVehicleActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVehicleActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate; the caller is responsible for placing the returned root view.
     */
    @NonNull
    public static EvalVehicleActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVehicleActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_activity, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static EvalVehicleActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalVehicleActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleActivityBinding)bind(bindingComponent, view, R.layout.eval_vehicle_activity);
    }
}
