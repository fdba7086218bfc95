/*
 * Binding for the custom vehicle popup layout that only locates views. Nine named ids map to slots
 * 1 to 9 and the constructor hands the views to the base class. executeBindings has no expressions
 * to evaluate, so a pass just clears the dirty flags. The bound VehicleCustomActivity is stored
 * for getCustomVehicleActivity and is not read while binding. mDirtyFlags is still kept, so
 * hasPendingBindings reports true until the first pass has run.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalPopwindowLayout2BindingImpl extends EvalPopwindowLayout2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brand_name_et, 1);
        sViewsWithIds.put(R.id.custom_vehicle_date, 2);
        sViewsWithIds.put(R.id.custom_vehicle_level, 3);
        sViewsWithIds.put(R.id.custom_vehicle_type, 4);
        sViewsWithIds.put(R.id.model_name_tv, 5);
        sViewsWithIds.put(R.id.pop_hint, 6);
        sViewsWithIds.put(R.id.pop_title, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        // The slots must match the cast order in the private constructor, with the EditText at 1
        // and the RecyclerView at 8.
        sViewsWithIds.put(R.id.series_name_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalPopwindowLayout2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root LinearLayout at 0 plus the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalPopwindowLayout2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings return true until the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // Only customVehicleActivity is recognized; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.customVehicleActivity == variableId) {
            setCustomVehicleActivity((com.jy.eval.bds.vehicle.view.VehicleCustomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomVehicleActivity(@Nullable com.jy.eval.bds.vehicle.view.VehicleCustomActivity CustomVehicleActivity) {
        // Stores the value without setting a flag or scheduling a rebind; nothing in this binding
        // reads it during a pass.
        this.mCustomVehicleActivity = CustomVehicleActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is what makes hasPendingBindings return false after the
            // pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customVehicleActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
