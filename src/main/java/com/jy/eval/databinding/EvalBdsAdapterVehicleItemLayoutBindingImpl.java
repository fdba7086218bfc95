/*
 * Binds one vehicle row: a root LinearLayout holding brandNameTv, which shows the vehicle's
 * supModelName and forwards clicks to a VehicleFragment. Setters store a variable, set its bit in
 * mDirtyFlags (0x1 vehicleInfo, 0x4 itemClickListener, 0x8 full refresh) and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * touch. Clicks read the current vehicleInfo and listener fields at click time, not the values
 * from the last bound pass.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;

import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterVehicleItemLayoutBindingImpl extends EvalBdsAdapterVehicleItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // OnClick callback lookup.
    private final android.view.View.OnClickListener mCallback241;
    // Control Flags.
    private long mDirtyFlags = -1L;


    public EvalBdsAdapterVehicleItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and brandNameTv at index 1. With no id map,
        // both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterVehicleItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new ClickForwarder(this, 1);
        // Runs after mCallback241 is assigned, so the first pass (flag 0x8) attaches a non-null
        // listener as well as setting the text.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type throws ClassCastException, and a
        // null for position fails when it is unboxed to int.
        if (BR.vehicleInfo == variableId) {
            setVehicleInfo((com.jy.eval.bds.table.model.VehicleInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.vehicle.view.VehicleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleInfo(@Nullable com.jy.eval.bds.table.model.VehicleInfo VehicleInfo) {
        this.mVehicleInfo = VehicleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so no view in this
        // layout changes when the position changes.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.vehicle.view.VehicleFragment ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 triggers a rebind, yet executeBindings updates no view for it, because the
            // click callback reads mItemClickListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleInfoSupModelName = null;
        com.jy.eval.bds.table.model.VehicleInfo vehicleInfo = mVehicleInfo;
        com.jy.eval.bds.vehicle.view.VehicleFragment itemClickListener = mItemClickListener;

        // Mask 0x9 matches a vehicleInfo change (0x1) or a full refresh (0x8). When vehicleInfo is
        // null, the name stays null and the TextView receives null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vehicleInfo != null) {
                    // read vehicleInfo.supModelName
                    vehicleInfoSupModelName = vehicleInfo.getSupModelName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, because mCallback241 is final and the click path
            // looks up its target when the click happens.
            this.brandNameTv.setOnClickListener(mCallback241);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.brandNameTv, vehicleInfoSupModelName);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int targetViewId, android.view.View callbackArg_0) {
            // localize variables for thread safety
            // vehicleInfo
            com.jy.eval.bds.table.model.VehicleInfo vehicleInfo = mVehicleInfo;
            // itemClickListener != null
            boolean itemClickListenerJavaLangObjectNull = false;
            // itemClickListener
            com.jy.eval.bds.vehicle.view.VehicleFragment itemClickListener = mItemClickListener;



            // targetViewId is not checked because only one view has a callback. A null listener
            // drops the click, while a null vehicleInfo is passed on as it is.
            itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
            if (itemClickListenerJavaLangObjectNull) {


                // 将值传回到主界面
                itemClickListener.onItemClick(vehicleInfo);

            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }
}
