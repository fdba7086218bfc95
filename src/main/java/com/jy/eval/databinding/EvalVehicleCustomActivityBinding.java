/*
 * Gives typed access to the eval_vehicle_custom_activity layout. It holds fifteen view references:
 * six EditTexts, four TextViews, two ImageViews, two LinearLayouts and one TextViewTheme. It also
 * holds one bindable View.OnClickListener. The static inflate and bind factories resolve the
 * DataBindingComponent, defaulting to DataBindingUtil.getDefaultComponent(). They then call
 * DataBindingUtil.inflate or the base bind with this layout id and cast the result. A subclass
 * must implement setClick; getClick only returns the stored listener.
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

public abstract class EvalVehicleCustomActivityBinding extends ViewDataBinding {
    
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
    
    @NonNull
    public final TextViewTheme sureTv;
    
    @NonNull
    public final EditText vechicleNameEt;
    
    @NonNull
    public final EditText vechileBrandNameEt;
    
    @NonNull
    public final EditText vehicleCodeEt;
    
    /**
     * May be null. Nothing in this class attaches it to a view; it is only stored and returned.
     */
    @Bindable
    protected View.OnClickListener mClick;
    
    /**
     * The fifteen views come in alphabetical order of their field names and are stored unchanged.
     * Six of them are EditTexts and four are TextViews, so a subclass that swaps two arguments of
     * the same type still compiles but binds the wrong fields.
     */
    protected EvalVehicleCustomActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView brandSearchIv
        , LinearLayout brandSearchLayout
        , EditText carGroupCodeEt
        , EditText carGroupNameEt
        , EditText carSerialEt
        , TextView errorTipTv
        , TextView evalCarLevelTv
        , TextView evalCarTypeTv
        , TextView modelYearTv
        , ImageView serialSearchIv
        , LinearLayout serialSearchLayout
        , TextViewTheme sureTv
        , EditText vechicleNameEt
        , EditText vechileBrandNameEt
        , EditText vehicleCodeEt
    ) {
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
     * The subclass implementation decides which views receive the listener and when it is written.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static EvalVehicleCustomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is installed at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalVehicleCustomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (EvalVehicleCustomActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_custom_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalVehicleCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload with the current default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalVehicleCustomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller must place the returned root view.
        return (EvalVehicleCustomActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_vehicle_custom_activity, null, false, bindingComponent);
    }

    
    public static EvalVehicleCustomActivityBinding bind(@NonNull View view) {
        // For a view inflated elsewhere from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    public static EvalVehicleCustomActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding found for this layout id is of another type.
        return (EvalVehicleCustomActivityBinding)bind(bindingComponent, view, R.layout.eval_vehicle_custom_activity);
    }
}
