/*
 * Completes the group-fragment binding. It finds the root, the container and the RecyclerView,
 * then on the first binding pass gives the RecyclerView the layout manager returned by
 * LayoutManagers.linear(). There are no variables or observed fields, so later passes do nothing
 * unless invalidateAll is called again.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.R;

public class EvalOutsideGroupFragmentBindingImpl extends EvalOutsideGroupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id. Slot 0 is the root, and slot 1, the RecyclerView, is found
        // by tag.
        sViewsWithIds.put(R.id.content_ll, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EvalOutsideGroupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, RecyclerView and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalOutsideGroupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the container is slot 2 and the RecyclerView is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outerOperateTypeRv.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it is set only here, including the call the
                // constructor makes.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass after invalidateAll reapplies the layout manager through
        // ViewBindingAdter.setLayoutManager with the result of LayoutManagers.linear().
        if ((dirtyFlags & 0x1L) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.outerOperateTypeRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
}
