/*
 * Implements the brand-list binding. mapBindings fills four slots: indexBar and tvSideBarHint are
 * found through the id map, and brandRecycleView, in slot 1, through its binding tag, which the
 * constructor then clears. The layout has no variables, so the only work a binding pass does is
 * hand the result of LayoutManagers.linear() to ViewBindingAdter.setLayoutManager for
 * brandRecycleView. That happens only when bit 0x1 is pending.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.R;

public class EvalBdsFragmentBrandLayoutBindingImpl extends EvalBdsFragmentBrandLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here because brandRecycleView is located by its tag, not by id.
        // Slots 2 and 3 must match the constructor's casts.
        sViewsWithIds.put(R.id.indexBar, 2);
        sViewsWithIds.put(R.id.tvSideBarHint, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // Control Flags.
    private long mDirtyFlags = -1L;


    public EvalBdsFragmentBrandLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentBrandLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.jy.eval.corelib.view.indexBar.widget.IndexBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.brandRecycleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It marks pending work and also drives
                // the layout-manager step in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by the initial -1 and by invalidateAll. A pass with no pending
        // flags, such as executePendingBindings with nothing pending, skips this step.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.brandRecycleView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so there is nothing to react to.
        return false;
    }
}
