/*
 * Gives typed access to the eval_vehicle_collision_layout layout: two LinearLayouts, a
 * RecyclerView, two TextViews and one bindable EvalVehicleActivity. The static inflate overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call DataBindingUtil.inflate with this layout id and cast the result. bind wraps
 * a view that is already inflated in the same way. Setting the activity is left to a subclass, and
 * the getter returns the stored field, which may be null.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;

public abstract class EvalVehicleCollisionLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout carImageview;
    
    @NonNull
    public final LinearLayout pzLayout;
    
    @NonNull
    public final RecyclerView pzListView;
    
    @NonNull
    public final TextView tipView;
    
    @NonNull
    public final TextView updateCollisionSite;
    
    /**
     * Written only through the subclass's setEvalVehicleActivity; null until one is set.
     */
    @Bindable
    protected EvalVehicleActivity mEvalVehicleActivity;
    
    /**
     * The view arguments are stored unchanged. Each LinearLayout and each TextView shares its type
     * with another, so a subclass must pass them in exactly this order or the fields will point at
     * the wrong views.
     */
    protected EvalVehicleCollisionLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout carImageview
        , LinearLayout pzLayout
        , RecyclerView pzListView
        , TextView tipView
        , TextView updateCollisionSite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImageview = carImageview;
        this.pzLayout = pzLayout;
        this.pzListView = pzListView;
        this.tipView = tipView;
        this.updateCollisionSite = updateCollisionSite;
    }

    
    public abstract void setEvalVehicleActivity(@Nullable EvalVehicleActivity evalVehicleActivity);
    
    @Nullable
    public EvalVehicleActivity getEvalVehicleActivity() {
        return mEvalVehicleActivity;
    }

    @NonNull
    public static EvalVehicleCollisionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time, so a component installed later applies to
        // later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalVehicleCollisionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return (EvalVehicleCollisionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_collision_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalVehicleCollisionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalVehicleCollisionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; the returned root view is not attached anywhere.
        return (EvalVehicleCollisionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_collision_layout, null, false, bindingComponent);
    }

    
    public static EvalVehicleCollisionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    public static EvalVehicleCollisionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding found for this layout id is of another type.
        return (EvalVehicleCollisionLayoutBinding)bind(bindingComponent, view, R.layout.eval_vehicle_collision_layout);
    }
}
