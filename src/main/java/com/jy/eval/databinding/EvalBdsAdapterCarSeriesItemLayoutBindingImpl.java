/*
 * Binds one car series list row: a VehicleInfo fills three text views with its sup model name, sup
 * model code and model year, and a click on the row's root layout is forwarded to a
 * CarSeriesActivity. Setters store a value, set a bit in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * tied to them. Bit 0x1 marks the vehicle, 0x4 the listener and 0x8 a full refresh from
 * invalidateAll. The click path reads the current fields at click time, so it needs no rebind to
 * see new values.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.bds.table.model.VehicleInfo;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterCarSeriesItemLayoutBindingImpl extends EvalBdsAdapterCarSeriesItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback312;

    public EvalBdsAdapterCarSeriesItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the row's four views into an array. Index 0 is the root layout, 1 the brand name
        // text view handed to the base class, and 2 and 3 the views for the code and the year.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterCarSeriesItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once the view has been located through the mapped array.
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback312 = new ClickForwarder(this, 1);
        // Forces the first pass to set all three texts and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this row does not bind, so the caller can tell the value was
        // ignored. Position is unboxed from Integer, so a null position throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.vehicleInfo == variableId) {
            setVehicleInfo((VehicleInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.vehicle.view.CarSeriesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleInfo(@Nullable VehicleInfo VehicleInfo) {
        // The field is written before the flag, so the next executeBindings reads the new vehicle.
        this.mVehicleInfo = VehicleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Position is only stored. It sets no dirty bit and requests no rebind, because no view in
        // this row shows it.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.vehicle.view.CarSeriesActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called while views are being
        // updated marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mVehicleInfo
        VehicleInfo vehicleInfo = mVehicleInfo;
        // field mItemClickListener
        com.jy.eval.bds.vehicle.view.CarSeriesActivity itemClickListener = mItemClickListener;
    
        java.lang.String vehicleInfoModelYear = null;
        java.lang.String vehicleInfoSupModelCode = null;
        java.lang.String vehicleInfoSupModelName = null;

        // 0x9 combines the vehicle bit with the full refresh bit. For example, after
        // setVehicleInfo alone the flags are 0x1, and 0x1 & 0x9 = 0x1, so the texts are reread.
        // With a null vehicle, all three strings stay null and are passed to the views as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vehicleInfo != null) {
                    // read vehicleInfo.modelYear
                    vehicleInfoModelYear = vehicleInfo.getModelYear();
                    // read vehicleInfo.supModelCode
                    vehicleInfoSupModelCode = vehicleInfo.getSupModelCode();
                    // read vehicleInfo.supModelName
                    vehicleInfoSupModelName = vehicleInfo.getSupModelName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.brandNameTv, vehicleInfoSupModelName);
            TextViewBindingAdapter.setText(this.mboundView2, vehicleInfoSupModelCode);
            TextViewBindingAdapter.setText(this.mboundView3, vehicleInfoModelYear);
        }
        // Only a full refresh attaches the listener. After setItemClickListener alone, 0x4 & 0x8 =
        // 0, so this step is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback312);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vehicleInfo
        VehicleInfo vehicleInfo = mVehicleInfo;
        // itemClickListener
        com.jy.eval.bds.vehicle.view.CarSeriesActivity itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener set, the click does nothing. When a listener exists, a null vehicle is
        // still passed on as is.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onVehicleInfoSelected(vehicleInfo);
        }
    }
}
