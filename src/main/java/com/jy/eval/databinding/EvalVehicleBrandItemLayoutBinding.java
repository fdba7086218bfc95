/*
 * Declares the binding for a brand list item: one name text view and three bindable variables
 * (position, brand info and click handler), with getters here and setters left to the implementing
 * class. The static inflate and bind factories all go through DataBindingUtil with the brand item
 * layout. The overloads without a component use the default one, and the result is cast to this
 * type.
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
import eval.mapper.AnswerClickHandler;
import app.picker.BrandInfo2;

public abstract class EvalVehicleBrandItemLayoutBinding
    extends
ViewDataBinding
{
    @NonNull
    public final TextView brandNameTv;
    /**
     * Stays 0 until setPosition is called; the click handler receives this value.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected BrandInfo2 mScpMobileBrandInfoDTO;
    @Bindable
    protected AnswerClickHandler mItemClickListener;
    /**
     * The subclass resolves brandNameTv from the mapped views; localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected EvalVehicleBrandItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView brandNameTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameTv = brandNameTv;
    }
    /**
     * The setters are abstract so the implementation can mark its own dirty bits and request a
     * rebind along with storing the value.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setScpMobileBrandInfoDTO(@Nullable BrandInfo2 ScpMobileBrandInfoDTO);
    @Nullable
    public BrandInfo2 getScpMobileBrandInfoDTO() {
        return mScpMobileBrandInfoDTO;
    }
    public abstract void setItemClickListener(@Nullable AnswerClickHandler ItemClickListener);
    @Nullable
    public AnswerClickHandler getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static EvalVehicleBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVehicleBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleBrandItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_brand_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalVehicleBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVehicleBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout parameters are applied to
        // the item root.
        return (EvalVehicleBrandItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_brand_item_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from the brand item layout, using the default component.
     */
    public static EvalVehicleBrandItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalVehicleBrandItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVehicleBrandItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_vehicle_brand_item_layout);
    }
}
