/*
 * Concrete binding for the shopping-list layout. One mapBindings pass fills a ten-slot array. Slot
 * 0 is the root LinearLayout, and slots 1 to 9 hold the views registered in sViewsWithIds, which
 * the private constructor casts and passes to the superclass in slot order. The layout has no
 * variables or expressions, so the binding's only work is the mDirtyFlags bookkeeping shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsFragmentShoppingListBindingImpl extends EvalBdsFragmentShoppingListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array and must match the cast at that index in
        // the private constructor. For example, radio_btn_accessories is index 5, is cast to
        // RadioButton and becomes radioBtnAccessories.
        sViewsWithIds.put(R.id.frag_shopping_accessories_count, 1);
        sViewsWithIds.put(R.id.frag_shopping_low_carbon_count, 2);
        sViewsWithIds.put(R.id.frag_shopping_replacement_count, 3);
        sViewsWithIds.put(R.id.frag_shopping_work_time_count, 4);
        sViewsWithIds.put(R.id.radio_btn_accessories, 5);
        sViewsWithIds.put(R.id.radio_btn_low_carbon, 6);
        sViewsWithIds.put(R.id.radio_btn_replacement, 7);
        sViewsWithIds.put(R.id.radio_btn_work_time, 8);
        sViewsWithIds.put(R.id.shopping_view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsFragmentShoppingListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 10 is the root plus nine id-mapped views; it must exceed the largest index
        // registered above, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentShoppingListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the view type the layout declares for that id; a mismatch throws
        // ClassCastException here at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag registers this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag and schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so every id returns false.
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observables are tracked, so notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock, and no view is updated because nothing is
            // bound.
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
