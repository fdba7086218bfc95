/*
 * Declares the typed view handles and the one bindable variable for the custom-vehicle entry
 * layout, and offers static factories that build a binding either by inflating that layout or by
 * attaching to a view already inflated from it. Each overload without a component argument
 * delegates to its sibling with DataBindingUtil's default component, so every path ends in one
 * DataBindingUtil or ViewDataBinding call keyed on
 * R.layout.eval_bds_activity_custom_vehicle_layout. A concrete subclass supplies the views and
 * implements the setter.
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
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

public abstract class EvalBdsActivityCustomVehicleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText brandNameEt;
    @NonNull
    public final TextView customVehicleDate;
    @NonNull
    public final TextView customVehicleLevel;
    @NonNull
    public final TextView customVehicleType;
    @NonNull
    public final EditText modelNameTv;
    @NonNull
    public final TextView seriesNameTv;
    @Bindable
    protected VehicleCustomActivity mCustomVehicleActivity;

    protected EvalBdsActivityCustomVehicleLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, EditText brandNameEt, TextView customVehicleDate, TextView customVehicleLevel
    , TextView customVehicleType, EditText modelNameTv, TextView seriesNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameEt = brandNameEt;
        this.customVehicleDate = customVehicleDate;
        this.customVehicleLevel = customVehicleLevel;
        this.customVehicleType = customVehicleType;
        this.modelNameTv = modelNameTv;
        this.seriesNameTv = seriesNameTv;
    }

    public abstract void setCustomVehicleActivity(@Nullable VehicleCustomActivity customVehicleActivity);

    @Nullable
    public VehicleCustomActivity getCustomVehicleActivity() {
        return mCustomVehicleActivity;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, and a null root is allowed.
     */
    @NonNull
    public static EvalBdsActivityCustomVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityCustomVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityCustomVehicleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_custom_vehicle_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityCustomVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is detached and
     * carries no layout parameters from a container.
     */
    @NonNull
    public static EvalBdsActivityCustomVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityCustomVehicleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_custom_vehicle_layout, null, false, bindingComponent);
    }
    public static EvalBdsActivityCustomVehicleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an existing view rather than inflating; the layout id passed alongside selects
     * which view mapping is applied, so the view should be the root of the custom-vehicle layout.
     */
    public static EvalBdsActivityCustomVehicleLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityCustomVehicleLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_custom_vehicle_layout);
    }
}
