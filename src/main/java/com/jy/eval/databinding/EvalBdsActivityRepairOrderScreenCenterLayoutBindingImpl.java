/*
 * Maps the three views of the screen center layout into the array handed to the base class, clears
 * the container's tag and tags the root with this binding. executeBindings only consumes the dirty
 * flags and changes no view. setActivity just stores the field and does not schedule a rebind.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderScreenCenterActivity;

public class EvalBdsActivityRepairOrderScreenCenterLayoutBindingImpl extends EvalBdsActivityRepairOrderScreenCenterLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are found by id; slot 0 is the root LinearLayout, found through its
        // binding tag.
        sViewsWithIds.put(R.id.act_repair_order_screen_center_num, 1);
        sViewsWithIds.put(R.id.act_repair_order_screen_center_rv, 2);
    }
    private long mDirtyFlags = -1L;

    public EvalBdsActivityRepairOrderScreenCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each index from 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityRepairOrderScreenCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2]
        );
        this.actRepairOrderScreenCenterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single full-rebind bit; hasPendingBindings
                // reports true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and nothing is stored.
        if (BR.activity == variableId) {
            setActivity((RepairOrderScreenCenterActivity) variable);
        }
        else {
            variableSet = false;
            return  variableSet;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable RepairOrderScreenCenterActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock is all this pass does, and it ends
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
