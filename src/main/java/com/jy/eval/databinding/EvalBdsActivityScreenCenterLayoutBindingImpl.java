/*
 * Builds the screen-center layout binding by finding fourteen views by id and handing them to the
 * base class's public fields, while keeping the root ConstraintLayout private. It declares no
 * variables and observes no fields. After the constructor's invalidateAll, the only state is a
 * single dirty bit, and executeBindings clears it without writing to any view.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jy.eval.R;

public class EvalBdsActivityScreenCenterLayoutBindingImpl extends EvalBdsActivityScreenCenterLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * table fills slots 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_screen_layout, 1);
        sViewsWithIds.put(R.id.act_screen_traffic_permit_count, 2);
        sViewsWithIds.put(R.id.act_screen_traffic_permit_rv, 3);
        sViewsWithIds.put(R.id.forward_pic, 4);
        sViewsWithIds.put(R.id.act_screen_long_range_count, 5);
        sViewsWithIds.put(R.id.act_screen_long_range_rv, 6);
        sViewsWithIds.put(R.id.car_broken, 7);
        sViewsWithIds.put(R.id.act_screen_damage_count, 8);
        sViewsWithIds.put(R.id.act_screen_damage_rv, 9);
        sViewsWithIds.put(R.id.act_screen_loss_sheet_layout, 10);
        sViewsWithIds.put(R.id.act_screen_loss_sheet_tv, 11);
        sViewsWithIds.put(R.id.act_screen_loss_sheet_count, 12);
        sViewsWithIds.put(R.id.loss_sheet_more_tv, 13);
        sViewsWithIds.put(R.id.act_screen_loss_sheet_rv, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EvalBdsActivityScreenCenterLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root plus the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityScreenCenterLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // actScreenDamageCount, the first argument, comes from slot 8, and actScreenLayout, the
        // third, from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared here; the other views were found through the id table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has.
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
            // Taking and zeroing the flags under the lock is the whole pass, since no expression
            // is bound. Afterwards hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
