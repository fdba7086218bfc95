/*
 * Declares the binding contract for one row of the vehicle search result list. It exposes three
 * text views and the row container, plus three bindable variables: the vehicle model shown, the
 * row's position and the click listener. The setters are abstract so the subclass can mark its
 * dirty bits and schedule a rebind. The getters return the protected fields the subclass writes,
 * and the static helpers tie the class to the eval_vechile_layout_item resource.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity;

import app.picker.VehicleModelInfo;

public abstract class EvalVechileLayoutItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView displacement;
    @NonNull
    public final TextView gear;
    @NonNull
    public final TextView itemTv;
    @NonNull
    public final LinearLayout vechicleListLayout;

    /**
     * The subclass reads this field together with mVehicleIdentifyDTO and mPosition when the row
     * is clicked. A listener set after binding still receives the row's current data.
     */
    @Bindable
    protected EvalVehicleSearchActivity.ItemClickEventListener mItemClickListener;
    /**
     * The row index, kept as a primitive. It is handed back to the click listener and never
     * displayed.
     */
    @Bindable
    protected int mPosition;
    /**
     * Source of the three texts: year type goes to displacement, certain code to gear and certain
     * name to itemTv. A null value leaves all three texts null.
     */
    @Bindable
    protected VehicleModelInfo mVehicleIdentifyDTO;

    /**
     * The order of these views must match the slot indices the subclass casts from its bindings
     * array.
     */
    protected EvalVechileLayoutItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView displacement
        , TextView gear
        , TextView itemTv
        , LinearLayout vechicleListLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displacement = displacement;
        this.gear = gear;
        this.itemTv = itemTv;
        this.vechicleListLayout = vechicleListLayout;
    }
    /**
     * Implementations store the listener and request a rebind. A null listener makes row clicks do
     * nothing.
     */
    public abstract void setItemClickListener(@Nullable EvalVehicleSearchActivity.ItemClickEventListener itemClickListener);
    @Nullable
    public EvalVehicleSearchActivity.ItemClickEventListener getItemClickListener() {
        return mItemClickListener;
    }
    /**
     * Takes a primitive int, so a boxed null arriving through setVariable fails before this method
     * is reached.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    /**
     * Implementations mark the vehicle as changed, so the three texts are rewritten on the next
     * bind.
     */
    public abstract void setVehicleIdentifyDTO(@Nullable VehicleModelInfo vehicleIdentifyDTO);
    @Nullable
    public VehicleModelInfo getVehicleIdentifyDTO() {
        return mVehicleIdentifyDTO;
    }


    /**
     * Uses the default component. attachToRoot decides whether the row is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static EvalVechileLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVechileLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVechileLayoutItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vechile_layout_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate, so the returned row is not attached to any container.
     */
    @NonNull
    public static EvalVechileLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalVechileLayoutItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVechileLayoutItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vechile_layout_item, null, false, bindingComponent);
    }
    /**
     * Binds a row view that was already inflated from this layout, using the default component.
     */
    public static EvalVechileLayoutItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalVechileLayoutItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalVechileLayoutItemBinding)bind(bindingComponent, view, R.layout.eval_vechile_layout_item);
    }
}
