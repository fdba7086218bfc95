/*
 * Concrete binding for the repair pop-up layout that only resolves its views. It has no variables
 * and no observed fields, so its binding pass just clears the dirty flag. mapBindings fills a
 * three-slot array with the root at 0 and the two id-only views at 1 and 2.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.R;

public class EvalBdsFragmentRepairPopLayoutBindingImpl extends EvalBdsFragmentRepairPopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_repair_pop_left_layout, 1);
        sViewsWithIds.put(R.id.frag_repair_pop_recycle_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The single bit 1 marks the binding invalid; the constructor resets the initial all-ones
     * value through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public EvalBdsFragmentRepairPopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EvalBdsFragmentRepairPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing is observed.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // This layout defines no variable ids, and the id and value are not looked at.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, there is no field to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
