/*
 * Concrete binding for the fast-eval tree custom layout. It walks the inflated view tree once,
 * puts each view into a seven-slot array, and passes the slots to the parent constructor.
 * sViewsWithIds maps view ids to slots, and the root RelativeLayout takes slot 0. The class
 * declares no variables, so executeBindings only reads and clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share those flags under the object's lock.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvalBdsFragmentFastEvalTreeCustomLayoutBindingImpl extends EvalBdsFragmentFastEvalTreeCustomLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the casts in the private constructor, or a view lands
        // in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_btn_part, 2);
        sViewsWithIds.put(R.id.radio_btn_repair, 3);
        sViewsWithIds.put(R.id.radio_btn_material, 4);
        sViewsWithIds.put(R.id.radio_btn_outRepair, 5);
        sViewsWithIds.put(R.id.frag_fast_eval_tree_custom_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalBdsFragmentFastEvalTreeCustomLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root in slot 0, plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentFastEvalTreeCustomLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the root carried for mapBindings; setRootTag then stores this
        // binding on root so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value makes hasPendingBindings report true.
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
        // Returns true for every id, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so that an invalidateAll racing with it is kept for
            // the next pass; here the flags are only reset.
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
