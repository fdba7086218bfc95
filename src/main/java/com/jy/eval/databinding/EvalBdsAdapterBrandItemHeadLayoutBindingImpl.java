/*
 * Binds the brand-head container: a root LinearLayout that holds a RecyclerView, with no
 * variables. The only work is one pass, started by the constructor's invalidateAll, that gives the
 * recycler view its layout manager. Nothing else sets a dirty bit except a later invalidateAll.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvalBdsAdapterBrandItemHeadLayoutBindingImpl extends EvalBdsAdapterBrandItemHeadLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public EvalBdsAdapterBrandItemHeadLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the root at index 0 and the recycler view at index 1, which
        // is handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterBrandItemHeadLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.brandHeadRecycleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // This layout declares no variables
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This runs only when the 0x1 bit from invalidateAll is set. It passes the manager
        // returned by LayoutManagers.grid(4) to the recycler view through
        // ViewBindingAdter.setLayoutManager.
        if ((dirtyFlags & 0x1L) != 0) {

                    com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.brandHeadRecycleView, com.jy.eval.corelib.adapter.LayoutManagers.grid(4));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so there is never a change to
        // handle.
        return false;
    }
}
