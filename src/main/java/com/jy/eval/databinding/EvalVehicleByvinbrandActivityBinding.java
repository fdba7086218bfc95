/*
 * Declares the binding for a brand search screen. It exposes the input field, delete icon, index
 * bar, list and side-bar hint view, plus two bindable variables: a click listener and the owning
 * activity. The static factories inflate or bind the search layout through DataBindingUtil,
 * falling back to the default component when none is given. Setters are abstract; the
 * implementation stores each value, marks it dirty and requests a rebind.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleByVinBrandActivity;
import com.jy.eval.corelib.view.indexBar.widget.IndexBar;

public abstract class EvalVehicleByvinbrandActivityBinding
    extends
ViewDataBinding
{
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvSideBarHint;
    /**
     * Used as the handler for the delete icon's clicks.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Used as the target of the search button's clicks.
     */
    @Bindable
    protected EvalVehicleByVinBrandActivity mEvalVehicleByVinBrandActivity;
    /**
     * The subclass passes the views in this parameter order after pulling them from its mapped
     * slots, so reordering here must match there.
     */
    protected EvalVehicleByvinbrandActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText contentEt
        , ImageView deleteIv
        , IndexBar indexBar
        , RecyclerView recycleView
        , TextView tvSideBarHint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentEt = contentEt;
        this.deleteIv = deleteIv;
        this.indexBar = indexBar;
        this.recycleView = recycleView;
        this.tvSideBarHint = tvSideBarHint;
    }
    /**
     * Abstract so the implementation can record a dirty bit along with the value.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    public abstract void setEvalVehicleByVinBrandActivity(@Nullable EvalVehicleByVinBrandActivity EvalVehicleByVinBrandActivity);
    @Nullable
    public EvalVehicleByVinBrandActivity getEvalVehicleByVinBrandActivity() {
        return mEvalVehicleByVinBrandActivity;
    }
    @NonNull
    public static EvalVehicleByvinbrandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVehicleByvinbrandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleByvinbrandActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_byvinbrand_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalVehicleByvinbrandActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVehicleByvinbrandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so parent layout parameters are not applied to the inflated root.
        return (EvalVehicleByvinbrandActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_byvinbrand_activity, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from the search layout, using the default component.
     */
    public static EvalVehicleByvinbrandActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalVehicleByvinbrandActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleByvinbrandActivityBinding)bind(bindingComponent, view, R.layout.eval_vehicle_byvinbrand_activity);
    }
}
