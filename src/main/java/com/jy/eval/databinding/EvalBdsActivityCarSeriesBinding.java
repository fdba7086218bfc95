/*
 * Declares the typed binding for the car series screen. Its only named view is a RecyclerView, and
 * it has no bindable variables. The inflate overloads route to DataBindingUtil.inflate with this
 * layout resource, supplying the default component or a null, unattached parent when those are
 * left out. The bind overloads wrap an existing view. The subclass passes the RecyclerView in
 * through the constructor and sets its layout manager during binding.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;

public abstract class EvalBdsActivityCarSeriesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView carSeriesRecyclerView;

    protected EvalBdsActivityCarSeriesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView carSeriesRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once here. The subclass gives this view a linear layout manager on its first
        // binding pass.
        this.carSeriesRecyclerView = carSeriesRecyclerView;
    }




    @NonNull
    public static EvalBdsActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component can be null, and it is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return DataBindingUtil.<EvalBdsActivityCarSeriesBinding>inflate(inflater, R.layout.eval_bds_activity_car_series, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false, so the view comes back detached.
        return DataBindingUtil.<EvalBdsActivityCarSeriesBinding>inflate(inflater, R.layout.eval_bds_activity_car_series, null, false, bindingComponent);
    }
    public static EvalBdsActivityCarSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityCarSeriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from eval_bds_activity_car_series.
        return (EvalBdsActivityCarSeriesBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_car_series);
    }
}
