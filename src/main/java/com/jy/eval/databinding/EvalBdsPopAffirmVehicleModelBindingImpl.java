/*
 * Implements the affirm-vehicle-model binding, which has no variables. A static table maps eleven
 * view ids to slots 1 to 11, and mapBindings fills a twelve-slot array from the inflated tree. The
 * constructor casts each slot to TextView for the parent and keeps slot 0 as the root
 * LinearLayout. One dirty bit records a pending rebind; executeBindings clears it under the lock
 * and updates no view.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsPopAffirmVehicleModelBindingImpl extends EvalBdsPopAffirmVehicleModelBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the same alphabetical order as the parent's constructor parameters,
        // so adding or removing an id shifts every later slot and its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_brand, 1);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_change, 2);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_date, 3);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_gearbox_model, 4);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_level, 5);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_machine, 6);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_price, 7);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_series, 8);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_car_type, 9);
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_sure, 10);
        sViewsWithIds.put(R.id.pop_hint, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsPopAffirmVehicleModelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus eleven id-bearing TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EvalBdsPopAffirmVehicleModelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has no cases. The eleven casts would fail
        // if any of these ids sat on a view that is not a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag in the mapping below, so setting it marks the whole binding
                // as pending.
                mDirtyFlags = 0x1L;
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
        // Returns false for every id, because this layout declares no variables.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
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
        // Zeroing the flags under the lock pairs with invalidateAll, which sets them under the
        // same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
