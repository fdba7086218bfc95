/*
 * Fills in the car series binding from a two-slot array that holds the root LinearLayout and the
 * RecyclerView; there is no id table. The constructor's invalidateAll sets bit 0x1, which makes
 * the first executeBindings pass give the RecyclerView a linear layout manager. There are no
 * variables and no observed fields, so only invalidateAll sets that bit again.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class EvalBdsActivityCarSeriesBindingImpl extends EvalBdsActivityCarSeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EvalBdsActivityCarSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root goes in slot 0 and the RecyclerView in slot 1. sViewsWithIds is null,
        // so no slot is found by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityCarSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.carSeriesRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit first, and this call narrows the flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the bit that executeBindings tests, so every invalidateAll applies the
                // layout manager again.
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
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, and 0x1 & 0x1 is non-zero, so the manager
        // is set. A later pass with the flags at 0 skips this step.
        if ((dirtyFlags & 0x1L) != 0) {
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.carSeriesRecyclerView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is nothing to observe.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
