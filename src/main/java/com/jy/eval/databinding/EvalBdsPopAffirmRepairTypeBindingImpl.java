/*
 * Implements the affirm-repair-type binding, which has no variables. A static table maps eight
 * view ids to slots 1 to 8, and mapBindings fills a nine-slot array. The constructor passes those
 * slots to the parent and keeps slot 0 as the root LinearLayout. The single dirty bit only tracks
 * whether a rebind was requested; executeBindings clears it and updates no view.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsPopAffirmRepairTypeBindingImpl extends EvalBdsPopAffirmRepairTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot whose cast in the private constructor matches its view type, so an
        // id and its slot number must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eval_bds_pop_affirm_sure, 1);
        sViewsWithIds.put(R.id.out_repair_repair_type, 2);
        sViewsWithIds.put(R.id.repair_type_out_iv, 3);
        sViewsWithIds.put(R.id.repair_type_out_layout, 4);
        sViewsWithIds.put(R.id.repair_type_out_tv, 5);
        sViewsWithIds.put(R.id.repair_type_self_iv, 6);
        sViewsWithIds.put(R.id.repair_type_self_layout, 7);
        sViewsWithIds.put(R.id.repair_type_self_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsPopAffirmRepairTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 and the eight id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalBdsPopAffirmRepairTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that slot. Slots 4 and 7 are
        // LinearLayouts, slots 3 and 6 are ImageViews, and the rest are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag in the mapping below.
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
        // Returns false for every id because the layout declares no variables, so a caller setting
        // a variable through this method learns it was ignored.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means an invalidateAll that arrives afterwards sets
        // a new bit instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
