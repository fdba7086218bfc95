/*
 * Connects the center-image item's views to its base class without any bound variables.
 * mapBindings fills six slots, and the constructor hands them to the base class. executeBindings
 * only clears dirty flags, since no view value depends on data, and setVariable stores nothing.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvalBdsItemRepairOrderScreenCennterImageLayoutBindingImpl extends EvalBdsItemRepairOrderScreenCennterImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views get slots 1 to 5: image 1, delete 2, state 3, mask 4 and assigned 5;
        // slot 0 is the root container.
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image, 1);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_delete, 2);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_state, 3);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_mask, 4);
        sViewsWithIds.put(R.id.item_repair_order_screen_center_image_assigned, 5);
    }
    private long mDirtyFlags = -1L;

    public EvalBdsItemRepairOrderScreenCennterImageLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemRepairOrderScreenCennterImageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here to match the base constructor's parameter order: 1, 5, 0,
        // 2, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the root container had a binding tag to clear; the id-mapped views are not touched.
        this.itemRepairOrderScreenCenterImageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the next executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
