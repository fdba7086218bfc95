/*
 * Implements the list vehicle binding over a layout whose only mapped view is its LinearLayout
 * root. The two setters only store their variables. One long of dirty bits records whether a
 * rebind is due: the constructor and invalidateAll set a bit and request a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the bits under the object's
 * lock.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsListVehicleLayoutBindingImpl extends EvalBdsListVehicleLayoutBinding  {

    /**
     * Null because the layout includes no other layouts; sViewsWithIds is null because no child
     * view is looked up by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsListVehicleLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot, and slot 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EvalBdsListVehicleLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields to the parent, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2 in the mapping below, the bit not tied to either variable; any
                // nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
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
        // Compares the id with the BR constants for the two variables. An unrecognised id leaves
        // both fields untouched and returns false.
        if (BR.orderInfo == variableId) {
            setOrderInfo((com.jy.eval.bds.table.model.OrderInfo) variable);
        }
        else if (BR.repairOrderListActivity == variableId) {
            setRepairOrderListActivity((com.jy.eval.bds.order.view.RepairOrderListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested here.
     */
    public void setOrderInfo(@Nullable com.jy.eval.bds.table.model.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
    }
    public void setRepairOrderListActivity(@Nullable com.jy.eval.bds.order.view.RepairOrderListActivity RepairOrderListActivity) {
        this.mRepairOrderListActivity = RepairOrderListActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so an invalidateAll that runs after this
        // point sets a fresh bit and requests another pass.
        long dirtyFlags = 0;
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
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): repairOrderListActivity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
