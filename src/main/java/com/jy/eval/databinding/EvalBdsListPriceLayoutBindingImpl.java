/*
 * Concrete binding behind EvalBdsListPriceLayoutBinding. Its super call passes seventeen TextViews
 * followed by two LinearLayouts. A single mapBindings pass fills a twenty-slot array: slot 0 is
 * the root LinearLayout and slots 1 to 19 are the ids registered in sViewsWithIds, which the
 * private constructor casts and forwards in slot order. The layout has no variables or
 * expressions, so the only runtime work is the mDirtyFlags bookkeeping shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsListPriceLayoutBindingImpl extends EvalBdsListPriceLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is both an index into the bindings array and an argument position in the
        // super call, so indices 1 to 17 must be TextViews and 18 and 19 LinearLayouts. For
        // example, total_material_layout at index 18 is cast to LinearLayout.
        sViewsWithIds.put(R.id.ass_material_sum, 1);
        sViewsWithIds.put(R.id.ass_out_sum, 2);
        sViewsWithIds.put(R.id.ass_part_sum, 3);
        sViewsWithIds.put(R.id.ass_remain_sum, 4);
        sViewsWithIds.put(R.id.ass_repair_sum, 5);
        sViewsWithIds.put(R.id.ass_sum, 6);
        sViewsWithIds.put(R.id.eval_material_sum, 7);
        sViewsWithIds.put(R.id.eval_material_total_count_tv, 8);
        sViewsWithIds.put(R.id.eval_out_repair_total_count_tv, 9);
        sViewsWithIds.put(R.id.eval_out_sum, 10);
        sViewsWithIds.put(R.id.eval_part_sum, 11);
        sViewsWithIds.put(R.id.eval_part_total_count_tv, 12);
        sViewsWithIds.put(R.id.eval_remain_sum, 13);
        sViewsWithIds.put(R.id.eval_remain_total_count_tv, 14);
        sViewsWithIds.put(R.id.eval_repair_sum, 15);
        sViewsWithIds.put(R.id.eval_repair_total_count_tv, 16);
        sViewsWithIds.put(R.id.eval_sum, 17);
        sViewsWithIds.put(R.id.total_material_layout, 18);
        sViewsWithIds.put(R.id.total_repair_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsListPriceLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 20 is the root plus nineteen mapped views; an index of 20 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EvalBdsListPriceLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow index order 1 through 19; a view whose type in the layout differs from
        // its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag registers this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1L and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings hold while
            // writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so every id returns false.
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so change callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags under the lock so hasPendingBindings becomes false; no TextView is
            // written because nothing is bound.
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
