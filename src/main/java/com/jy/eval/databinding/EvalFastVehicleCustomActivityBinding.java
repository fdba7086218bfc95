/*
 * Declares the binding type for the eval_fast_vehicle_custom_activity layout: the form's located
 * views are final public fields, and a single bindable click listener serves them. The static
 * inflate and bind factories pass this layout's id to DataBindingUtil.inflate or
 * ViewDataBinding.bind and cast the result. EvalFastVehicleCustomActivityBindingImpl implements
 * setClick by storing the listener, marking it dirty and requesting a rebind. Get an instance from
 * a factory, then call setClick; getClick returns the last value set, which is null until then.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.TextViewTheme;

/**
 * xml对于的Binding
 * @see EvalFastVehicleCustomActivityBindingImpl
 */
public abstract class EvalFastVehicleCustomActivityBinding extends ViewDataBinding {
    /**
     * This icon and brandSearchLayout each forward their clicks to mClick, as do serialSearchIv
     * and serialSearchLayout below.
     */
    @NonNull
    public final ImageView brandSearchIv;
    @NonNull
    public final LinearLayout brandSearchLayout;
    @NonNull
    public final EditText carGroupCodeEt;
    @NonNull
    public final EditText carGroupNameEt;
    @NonNull
    public final EditText carSerialEt;
    /**
     * Only located by id; no listener is attached to it.
     */
    @NonNull
    public final TextView errorTipTv;
    @NonNull
    public final TextView evalCarLevelTv;
    @NonNull
    public final TextView evalCarTypeTv;
    @NonNull
    public final TextView modelYearTv;
    @NonNull
    public final ImageView serialSearchIv;
    @NonNull
    public final LinearLayout serialSearchLayout;
    /**
     * Its clicks, like those of nine other views, are forwarded to mClick.
     */
    @NonNull
    public final TextViewTheme sureTv;
    /**
     * vechicleNameEt forwards clicks to mClick, while vechileBrandNameEt right below is only found
     * by id and gets no listener.
     */
    @NonNull
    public final EditText vechicleNameEt;
    @NonNull
    public final EditText vechileBrandNameEt;

    @NonNull
    public final EditText vehicleCodeEt;
    /**
     * One listener serves ten click sources and is read at click time, so it must tell them apart
     * by the View it receives.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass casts its bindings slots in this parameter order, so reordering parameters here
     * needs the same change there.
     */
    protected EvalFastVehicleCustomActivityBinding(DataBindingComponent _bindingComponent,
                                                   View _root, int _localFieldCount, ImageView brandSearchIv,
                                                   LinearLayout brandSearchLayout, EditText carGroupCodeEt, EditText carGroupNameEt,
                                                   EditText carSerialEt, TextView errorTipTv, TextView evalCarLevelTv,
                                                   TextView evalCarTypeTv, TextView modelYearTv, ImageView serialSearchIv,
                                                   LinearLayout serialSearchLayout, TextViewTheme sureTv,
                                                   EditText vechicleNameEt, EditText vechileBrandNameEt, EditText vehicleCodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSearchIv = brandSearchIv;
        this.brandSearchLayout = brandSearchLayout;
        this.carGroupCodeEt = carGroupCodeEt;
        this.carGroupNameEt = carGroupNameEt;
        this.carSerialEt = carSerialEt;
        this.errorTipTv = errorTipTv;
        this.evalCarLevelTv = evalCarLevelTv;
        this.evalCarTypeTv = evalCarTypeTv;
        this.modelYearTv = modelYearTv;
        this.serialSearchIv = serialSearchIv;
        this.serialSearchLayout = serialSearchLayout;
        this.sureTv = sureTv;
        this.vechicleNameEt = vechicleNameEt;
        this.vechileBrandNameEt = vechileBrandNameEt;
        this.vehicleCodeEt = vehicleCodeEt;
    }

    /**
     * The implementation stores the listener, sets dirty bit 0x1, notifies observers and requests
     * a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static EvalFastVehicleCustomActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastVehicleCustomActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (EvalFastVehicleCustomActivityBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_vehicle_custom_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EvalFastVehicleCustomActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastVehicleCustomActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, so the caller adds getRoot() to a hierarchy
        // itself.
        return (EvalFastVehicleCustomActivityBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_vehicle_custom_activity, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout, instead of inflating a new one.
     */
    public static EvalFastVehicleCustomActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalFastVehicleCustomActivityBinding bind(@NonNull View view,
                                                            @Nullable DataBindingComponent component) {
        return (EvalFastVehicleCustomActivityBinding) bind(component, view, R.layout.eval_fast_vehicle_custom_activity);
    }
}
