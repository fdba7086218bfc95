/*
 * Gives typed access to the eval_vehicle_collision_adapter_layout layout: two TextViews and one
 * bindable EvalCollision, plus static inflate and bind factories. Each factory without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one. That overload calls DataBindingUtil.inflate, or the base bind, with this layout id
 * and casts the result. A subclass must supply setEvalCollision; getEvalCollision only returns the
 * stored field.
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
import com.jy.eval.table.model.EvalCollision;

public abstract class EvalVehicleCollisionAdapterLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView collisionDegree;
    
    @NonNull
    public final TextView itemTv;
    
    /**
     * May be null; it is written only through the subclass's setEvalCollision.
     */
    @Bindable
    protected EvalCollision mEvalCollision;
    
    /**
     * The base class receives the root view and the number of observable fields the subclass
     * tracks; the two views are stored as given.
     */
    protected EvalVehicleCollisionAdapterLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView collisionDegree
        , TextView itemTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collisionDegree = collisionDegree;
        this.itemTv = itemTv;
    }

    
    public abstract void setEvalCollision(@Nullable EvalCollision evalCollision);
    
    @Nullable
    public EvalCollision getEvalCollision() {
        return mEvalCollision;
    }

    @NonNull
    public static EvalVehicleCollisionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalVehicleCollisionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleCollisionAdapterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_collision_adapter_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalVehicleCollisionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalVehicleCollisionAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // returned root view to a hierarchy itself.
        return (EvalVehicleCollisionAdapterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_collision_adapter_layout, null, false, bindingComponent);
    }

    
    public static EvalVehicleCollisionAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    public static EvalVehicleCollisionAdapterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding found for this layout id is not of
        // this type.
        return (EvalVehicleCollisionAdapterLayoutBinding)bind(bindingComponent, view, R.layout.eval_vehicle_collision_adapter_layout);
    }
}
