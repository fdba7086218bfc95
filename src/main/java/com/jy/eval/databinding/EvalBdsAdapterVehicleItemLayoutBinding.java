/*
 * Declares the binding for one vehicle row: a single brandNameTv view, plus bindable values for a
 * vehicle bean, the fragment that handles item clicks and the row position. The setters are
 * abstract for the implementing class. The static inflate and bind overloads tie the binding to
 * the eval_bds_adapter_vehicle_item_layout layout, and the shorter ones use DataBindingUtil's
 * default component.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.view.VehicleFragment;

public abstract class EvalBdsAdapterVehicleItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView brandNameTv;

    @Bindable
    protected VehicleInfo mVehicleInfo;

    /**
     * Typed as the fragment itself rather than an interface, so only that fragment can be bound
     * here.
     */
    @Bindable
    protected VehicleFragment mItemClickListener;

    /**
     * A primitive int, so getPosition returns 0, not null, until setPosition is called.
     */
    @Bindable
    protected int mPosition;

    /**
     * brandNameTv is the only view this class exposes.
     */
    protected EvalBdsAdapterVehicleItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView brandNameTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameTv = brandNameTv;
    }
    public abstract void setVehicleInfo(@Nullable VehicleInfo vehicleInfo);
    @Nullable
    public VehicleInfo getVehicleInfo() {
        return mVehicleInfo;
    }
    public abstract void setItemClickListener(@Nullable VehicleFragment itemClickListener);
    @Nullable
    public VehicleFragment getItemClickListener() {
        return mItemClickListener;
    }
    /**
     * Abstract; the implementing class decides how a new position is stored and redrawn.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static EvalBdsAdapterVehicleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload that takes a parent ends here; attachToRoot decides whether the row
     * is added to root.
     */
    @NonNull
    public static EvalBdsAdapterVehicleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterVehicleItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterVehicleItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_vehicle_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterVehicleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static EvalBdsAdapterVehicleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterVehicleItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterVehicleItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_vehicle_item_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterVehicleItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout.
     */
    public static EvalBdsAdapterVehicleItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterVehicleItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_vehicle_item_layout);
    }
}
