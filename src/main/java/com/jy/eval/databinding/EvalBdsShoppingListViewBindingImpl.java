/*
 * Concrete binding for the shopping list layout. It locates nine views by id plus the root
 * LinearLayout, hands them to the base constructor, and keeps a dirty bit mask guarded by this
 * object's lock. executeBindings reads neither the activity variable nor any view, so a rebind
 * only clears the mask. The binding's visible effect is the set of view references it holds.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.tree.view.EvalTreeActivity;

public class EvalBdsShoppingListViewBindingImpl extends EvalBdsShoppingListViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is
        // reserved for the root, which is found by its binding tag, giving 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_btn_replacement, 1);
        sViewsWithIds.put(R.id.replacement_count, 2);
        sViewsWithIds.put(R.id.radio_btn_work_time, 3);
        sViewsWithIds.put(R.id.work_time_count, 4);
        sViewsWithIds.put(R.id.radio_btn_accessories, 5);
        sViewsWithIds.put(R.id.accessories_count, 6);
        sViewsWithIds.put(R.id.radio_btn_low_carbon, 7);
        sViewsWithIds.put(R.id.low_carbon_count, 8);
        sViewsWithIds.put(R.id.shopping_view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvalBdsShoppingListViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-element array using these ids;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsShoppingListViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to find the root; setRootTag then marks root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the evalTreeActivity id is accepted. Any other id leaves the state unchanged and
        // returns false, and a value of another type fails the cast with ClassCastException.
        if (BR.evalTreeActivity == variableId) {
            setEvalTreeActivity((EvalTreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalTreeActivity(@Nullable EvalTreeActivity EvalTreeActivity) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from this field.
        this.mEvalTreeActivity = EvalTreeActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the same lock the other methods use. The copied value is
        // not read afterwards because no view depends on any flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
