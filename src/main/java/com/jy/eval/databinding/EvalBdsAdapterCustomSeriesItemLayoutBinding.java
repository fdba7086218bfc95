/*
 * Declares the binding for a custom series list row: one public text view plus three bindable
 * values. Those values are a row position, a VehicleCustomActivity that receives clicks, and the
 * SeriesInfo to show. Setters are left abstract for the concrete binding, which decides how each
 * marks the row for rebinding, while the getters return the stored fields. The static inflate and
 * bind methods create a binding, or attach one to an existing view, through DataBindingUtil for
 * the eval_bds_adapter_custom_series_item_layout layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;

public abstract class EvalBdsAdapterCustomSeriesItemLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView brandNameTv;
    @Bindable
    protected int mPosition;
    @Bindable
    protected com.jy.eval.bds.vehicle.view.VehicleCustomActivity mItemClickListener;
    @Bindable
    protected com.jy.eval.bds.vehicle.bean.SeriesInfo mSeriesInfo;
    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    protected EvalBdsAdapterCustomSeriesItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView brandNameTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameTv = brandNameTv;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setItemClickListener(@Nullable com.jy.eval.bds.vehicle.view.VehicleCustomActivity ItemClickListener);
    @Nullable
    public com.jy.eval.bds.vehicle.view.VehicleCustomActivity getItemClickListener() {
        return mItemClickListener;
    }
    public abstract void setSeriesInfo(@Nullable com.jy.eval.bds.vehicle.bean.SeriesInfo SeriesInfo);
    @Nullable
    public com.jy.eval.bds.vehicle.bean.SeriesInfo getSeriesInfo() {
        return mSeriesInfo;
    }
    @NonNull
    public static EvalBdsAdapterCustomSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, which is
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterCustomSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root before the binding is
        // returned.
        return (EvalBdsAdapterCustomSeriesItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterCustomSeriesItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_custom_series_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterCustomSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterCustomSeriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return (EvalBdsAdapterCustomSeriesItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterCustomSeriesItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_custom_series_item_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterCustomSeriesItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterCustomSeriesItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from this layout, and the cast relies on the binding
        // found for that layout id being of this type.
        return (EvalBdsAdapterCustomSeriesItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_custom_series_item_layout);
    }
}
