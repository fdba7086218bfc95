/*
 * Declares the binding type for the eval_bds_adapter_car_series_item_layout row. It exposes one
 * text view and three bindable variables: the row position, a CarSeriesActivity held as the item
 * click listener, and a VehicleInfo. Getters return the stored values, which are 0 or null before
 * a setter runs, and a concrete binding implements the abstract setters. The inflate and bind
 * overloads resolve to this layout id and fall back to the default binding component.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.view.CarSeriesActivity;

public abstract class EvalBdsAdapterCarSeriesItemLayoutBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected int mPosition;
    /**
     * Typed as CarSeriesActivity, so only that activity can be stored as the listener.
     */
    @android.databinding.Bindable
    protected CarSeriesActivity mItemClickListener;
    @android.databinding.Bindable
    protected VehicleInfo mVehicleInfo;

@NonNull
    public final android.widget.TextView brandNameTv;
    /**
     * The text view comes from the subclass's mapped view array. The field is final, so it stays
     * fixed for the binding's lifetime.
     */
    protected EvalBdsAdapterCarSeriesItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView brandNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameTv = brandNameTv;
    }
    //getters
    public int getPosition() {
        // Returns 0 until setPosition runs.
        return mPosition;
    }
    @Nullable
    public CarSeriesActivity getItemClickListener() {
        return mItemClickListener;
    }
    @Nullable
    public VehicleInfo getVehicleInfo() {
        return mVehicleInfo;
    }
    //abstract setters
    public abstract void setPosition(int Position);
    public abstract void setItemClickListener(@Nullable CarSeriesActivity ItemClickListener);
    public abstract void setVehicleInfo(@Nullable VehicleInfo VehicleInfo);
    @NonNull
    public static EvalBdsAdapterCarSeriesItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterCarSeriesItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EvalBdsAdapterCarSeriesItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_car_series_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterCarSeriesItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterCarSeriesItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root to a container.
        return android.databinding.DataBindingUtil.<EvalBdsAdapterCarSeriesItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_car_series_item_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterCarSeriesItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterCarSeriesItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view by this layout id and casts it to this type.
        return (EvalBdsAdapterCarSeriesItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_car_series_item_layout);
    }
}
