/*
 * Concrete pop-layout binding with a four-slot view array. Slot 0 is the root, slot 1 the
 * RecyclerView found through its binding tag, and slots 2 and 3 the views with ids empty_layout
 * and frag_part_pop_left_layout. It keeps one dirty bit, 0x2, for the step that sets the layout
 * manager. setItemClickListener stores the listener and changes no flag, so setting it does not
 * schedule a rebind.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsFragmentFastEvalTreePartPopLayoutBindingImpl extends EvalBdsFragmentFastEvalTreePartPopLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must agree with the casts in the private constructor; the RecyclerView,
        // having no entry, is found by its tag.
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.frag_part_pop_left_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalBdsFragmentFastEvalTreePartPopLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the RecyclerView and the two listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentFastEvalTreePartPopLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the RecyclerView's binding tag once mapBindings has used it.
        this.fragFastEvalTreePartPopRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the one bit executeBindings tests; this also drives the first
                // rebind from the constructor.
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
        // Any other id returns false, meaning this binding has no such variable; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment ItemClickListener) {
        // Stores the reference only; it raises no dirty bit and does not call requestRebind.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock so that bits raised during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll raises 0x2, so the layout manager is set on the first pass and again
        // only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.fragFastEvalTreePartPopRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
