/*
 * Binds the repair-result fragment layout, which has no data variables. The public constructor
 * maps the inflated view tree into a three-slot array, and the private constructor passes the
 * header LinearLayout and the RecyclerView to the superclass. It then sets the single dirty bit
 * and requests a rebind. executeBindings does the only binding work: when that bit is set, it
 * gives the RecyclerView a linear layout manager.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;

public class EvalRepairResultFragmentBindingImpl extends EvalRepairResultFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header layout has an id but no binding tag, so this entry puts it in slot 2 of the
        // bindings array; the private constructor reads slots 0 and 1 as the root LinearLayout and
        // the RecyclerView.
        sViewsWithIds.put(R.id.header_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvalRepairResultFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalRepairResultFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that mapBindings read to place the view in the array, so the tag no
        // longer holds binding data.
        this.mboundView0.setTag(null);
        this.repairResultRv.setTag(null);
        setRootTag(root);
        // Without this, no pass would run and the RecyclerView would never receive its layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for the layout-manager binding, which depends
                // on no variable.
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
            // No variables are declared, yet this returns true for every id, including unknown
            // ones, and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidate that arrives after
            // this point sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.repairResultRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
