/*
 * Puts the adapter held by the binding into the single RecyclerView. setAdapter raises bit 0x1 and
 * invalidateAll sets bit 0x2, both under the lock on this. executeBindings takes and clears the
 * bits, applies LayoutManagers.linear() only on a full invalidate, and hands over the adapter on
 * either bit. onFieldChange always returns false, so no observed field starts a rebind.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jy.eval.BR;

public class EvalPartExtendGroupFragmentLayoutBindingImpl extends EvalPartExtendGroupFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: the RecyclerView itself is the root and slot 0.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the adapter was replaced and 0x2 means a full rebind. All bits start set,
     * and the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EvalPartExtendGroupFragmentLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EvalPartExtendGroupFragmentLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );

        this.evalPartSconedGroupRecyclerviewSite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone runs both steps of executeBindings, because it passes both the 0x2 and
                // the 0x3 tests.
                mDirtyFlags = 0x2L;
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
        if (BR.adapter == variableId) {
            setAdapter((com.jy.eval.business.part.adapter.EvalTypeItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.jy.eval.business.part.adapter.EvalTypeItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: an adapter set before the first pass leaves 0x3, so one pass sets both the
            // layout manager and the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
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
        // localize variables for thread safety
        // adapter
        com.jy.eval.business.part.adapter.EvalTypeItemAdapter adapter = mAdapter;
        // The layout manager is set only on a full rebind; replacing the adapter later keeps the
        // current one.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.evalPartSconedGroupRecyclerviewSite, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
        // A null adapter is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.evalPartSconedGroupRecyclerviewSite.setAdapter(adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
