/*
 * Fills the abstract order-popup binding by finding the layout's views once, at construction, and
 * handing them to the superclass. The static id table gives each view id a slot from 1 to 13.
 * mapBindings collects the views into a 14-slot array with the root LinearLayout at slot 0, and
 * the private constructor casts each slot to its field type. With no variables and no observed
 * fields, the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only clears its
 * flag and never writes to a view.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsPopupWindowOrderBindingImpl extends EvalBdsPopupWindowOrderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indices cast in the private constructor. For
        // example, R.id.plate_et goes to slot 8, which is cast to EditText for plateEt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_key_Board, 1);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_layout, 2);
        sViewsWithIds.put(R.id.car_plate_check_box, 3);
        sViewsWithIds.put(R.id.check_tv, 4);
        sViewsWithIds.put(R.id.goVehicle, 5);
        sViewsWithIds.put(R.id.hint_layout, 6);
        sViewsWithIds.put(R.id.hint_tv, 7);
        sViewsWithIds.put(R.id.plate_et, 8);
        sViewsWithIds.put(R.id.plate_report_no_et, 9);
        sViewsWithIds.put(R.id.pop_hint, 10);
        sViewsWithIds.put(R.id.province_tv, 11);
        sViewsWithIds.put(R.id.report_recycler_view, 12);
        sViewsWithIds.put(R.id.vin_no_et, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsPopupWindowOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one root slot plus thirteen id slots, and it sets the size of the array
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EvalBdsPopupWindowOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jy.eval.utils.CustomTextKeyBoard) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.jy.eval.bds.order.view.FormattedEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.jy.eval.bds.order.view.FormattedEditText) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root. setRootTag then stores this
        // binding on root, so DataBindingUtil.getBinding on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the flag that stands for a full rebind, per the flag mapping below.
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
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a concurrent invalidateAll is not
            // lost between the read and the reset.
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
