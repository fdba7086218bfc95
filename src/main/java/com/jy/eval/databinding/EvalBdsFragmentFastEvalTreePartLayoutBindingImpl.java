/*
 * Concrete part-list binding that fills a three-slot array. Slot 0 is the root RelativeLayout,
 * slot 1 is the RecyclerView found by its binding tag, and slot 2 is the view with id
 * empty_layout. Its one binding step gives the RecyclerView a linear layout manager through
 * ViewBindingAdter.setLayoutManager. That step runs in executeBindings when dirty bit 0x1 is set,
 * and the invalidateAll call in the constructor sets it.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvalBdsFragmentFastEvalTreePartLayoutBindingImpl extends EvalBdsFragmentFastEvalTreePartLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only empty_layout needs an id entry; partListRecycleView reaches slot 1 through the
        // binding tag it carries.
        sViewsWithIds.put(R.id.empty_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalBdsFragmentFastEvalTreePartLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the RecyclerView and the empty_layout view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentFastEvalTreePartLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag the RecyclerView carried for mapBindings.
        this.partListRecycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it is the one executeBindings tests.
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so bits raised during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else in this class sets 0x1, so the layout manager is set on the first pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.partListRecycleView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
