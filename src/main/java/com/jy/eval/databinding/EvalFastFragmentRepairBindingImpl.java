/*
 * Binds the repair fragment layout, a RelativeLayout root holding one RecyclerView, and accepts a
 * RepairFragment variable by id. Construction maps both views, clears their tags and marks a
 * pending pass. That pass only resets the dirty flags, as no view here takes a bound value.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.addmaterial.view.RepairFragment;

public class EvalFastFragmentRepairBindingImpl extends EvalFastFragmentRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is looked up by id into slot 1. Slot 0 is the root, found by its tag,
        // so the array length passed to mapBindings is 2.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EvalFastFragmentRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EvalFastFragmentRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for other ids, which tells the caller the variable is not part of this
        // layout.
        if (BR.repairFragment == variableId) {
            setRepairFragment((RepairFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepairFragment(@Nullable RepairFragment mRepairFragment) {
        // Stores the fragment only. It marks no flag and requests no rebind.
        this.mRepairFragment = mRepairFragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the same lock that invalidateAll and
            // hasPendingBindings use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
