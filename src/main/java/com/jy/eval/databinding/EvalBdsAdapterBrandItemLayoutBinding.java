/*
 * Declares the binding type for the eval_bds_adapter_brand_item_layout row. It exposes a brand
 * icon and a brand-name text view and holds three bindable variables: the row position, a
 * BrandInfo, and the VehicleActivity that receives clicks. Getters return the stored variables
 * directly, while the concrete binding implements the abstract setters and decides which changes
 * trigger a rebind. The static inflate and bind methods resolve to this layout id and use the
 * default component when none is passed.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.view.VehicleActivity;

public abstract class EvalBdsAdapterBrandItemLayoutBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected int mPosition;
    /**
     * Row data whose stdBrandName fills brandNameTv; it is null until set.
     */
    @android.databinding.Bindable
    protected BrandInfo mBrandInfo;
    /**
     * Receives onBrandInfoSelected when the name is clicked; clicks are ignored while it is null.
     */
    @android.databinding.Bindable
    protected VehicleActivity mItemClickListener;

@NonNull
    public final android.widget.ImageView brandIcon;
@NonNull
    public final android.widget.TextView brandNameTv;
    /**
     * Both views come from the subclass's mapped view array: the name view by its binding tag and
     * the icon by its id.
     */
    protected EvalBdsAdapterBrandItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView brandIcon, android.widget.TextView brandNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.brandIcon = brandIcon;
        this.brandNameTv = brandNameTv;
    }
    //getters
    public int getPosition() {
        return mPosition;
    }
    @Nullable
    public VehicleActivity getItemClickListener() {
        return mItemClickListener;
    }
    @Nullable
    public BrandInfo getBrandInfo() {
        return mBrandInfo;
    }
    //abstract setters
    public abstract void setPosition(int Position);
    public abstract void setBrandInfo(@Nullable BrandInfo BrandInfo);
    public abstract void setItemClickListener(@Nullable VehicleActivity ItemClickListener);
    @NonNull
    public static EvalBdsAdapterBrandItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterBrandItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EvalBdsAdapterBrandItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_brand_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterBrandItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterBrandItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root.
        return android.databinding.DataBindingUtil.<EvalBdsAdapterBrandItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_brand_item_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterBrandItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterBrandItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for an already inflated view by this layout id and casts it to this
        // type.
        return (EvalBdsAdapterBrandItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_brand_item_layout);
    }
}
