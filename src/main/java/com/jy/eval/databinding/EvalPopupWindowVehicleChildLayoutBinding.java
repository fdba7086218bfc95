/*
 * Gives typed access to the views of the eval_popup_window_vehicle_child_layout layout, which are
 * eleven TextViews plus a LinearLayout container, and holds one bindable EvalVehicleInfo. Callers
 * get an instance through an inflate overload or bind. Each of these asks DataBindingUtil for that
 * layout id and casts the result to this type. Storing a new EvalVehicleInfo is left to
 * setVehicleDTO in a concrete subclass, and getVehicleDTO returns whatever mVehicleDTO holds.
 */
package com.jy.eval.databinding;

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

import android.databinding.Bindable;

import com.jy.eval.R;

import app.picker.EvalVehicleInfo;

public abstract class EvalPopupWindowVehicleChildLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView carGroup;
    @NonNull
    public final TextView carGroupGrade;
    @NonNull
    public final TextView carSerial;
    @NonNull
    public final TextView config;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView displacement;
    @NonNull
    public final TextView engine;
    @NonNull
    public final TextView gear;
    @NonNull
    public final TextView modelNameTv;
    @NonNull
    public final TextView newCarPrice;
    @NonNull
    public final TextView ppmc;
    @NonNull
    public final TextView remark;
    /**
     * The vehicle record the layout is bound to; it stays null unless a subclass stores one
     * through setVehicleDTO.
     */
    @Bindable
    protected EvalVehicleInfo mVehicleDTO;

    /**
     * Takes views that are already resolved, so a subclass must pass them in this parameter order;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected EvalPopupWindowVehicleChildLayoutBinding(DataBindingComponent bindingComponent
        , View root, int localFieldCount, TextView carGroup, TextView carGroupGrade, TextView carSerial
        , TextView config, LinearLayout contentLayout, TextView displacement, TextView engine, TextView gear
        , TextView modelNameTv, TextView newCarPrice, TextView ppmc, TextView remark) {
        super(bindingComponent, root, localFieldCount);
        this.carGroup = carGroup;
        this.carGroupGrade = carGroupGrade;
        this.carSerial = carSerial;
        this.config = config;
        this.contentLayout = contentLayout;
        this.displacement = displacement;
        this.engine = engine;
        this.gear = gear;
        this.modelNameTv = modelNameTv;
        this.newCarPrice = newCarPrice;
        this.ppmc = ppmc;
        this.remark = remark;
    }
    /**
     * Only declared here, so each implementation decides how the record reaches the views.
     */
    public abstract void setVehicleDTO(@Nullable EvalVehicleInfo vehicleDTO);
    @Nullable
    public EvalVehicleInfo getVehicleDTO() {
        return mVehicleDTO;
    }
    @NonNull
    public static EvalPopupWindowVehicleChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form accepts a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPopupWindowVehicleChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return (EvalPopupWindowVehicleChildLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_popup_window_vehicle_child_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalPopupWindowVehicleChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPopupWindowVehicleChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout parameters from a container are applied.
        return (EvalPopupWindowVehicleChildLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_popup_window_vehicle_child_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of creating one.
     */
    public static EvalPopupWindowVehicleChildLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalPopupWindowVehicleChildLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast is to this abstract type; the actual object is whichever subclass
        // DataBindingUtil creates for the layout.
        return (EvalPopupWindowVehicleChildLayoutBinding)bind(bindingComponent, view, R.layout.eval_popup_window_vehicle_child_layout);
    }
}
