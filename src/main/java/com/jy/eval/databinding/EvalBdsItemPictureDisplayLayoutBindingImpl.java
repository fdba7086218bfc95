/*
 * Binds the picture display item without any variables. Construction maps the three views into
 * slots, and each rebind only clears the dirty flags because no expression here writes to a view.
 * 0x1 is the only flag used, and invalidateAll sets it.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvalBdsItemPictureDisplayLayoutBindingImpl extends EvalBdsItemPictureDisplayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check background and the image are found by id and placed into slots 1 and 2; slot 0
        // is the root container.
        sViewsWithIds.put(R.id.item_picture_display_check_bg, 1);
        sViewsWithIds.put(R.id.item_picture_display_image, 2);
    }
    private long mDirtyFlags = -1L;

    public EvalBdsItemPictureDisplayLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemPictureDisplayLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the root container carried a binding tag, so it alone is cleared.
        this.itemPictureDisplayContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag stays pending until the next executeBindings zeroes it; after that,
                // hasPendingBindings returns false.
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
        // No value is stored for any id, and the result is true whatever id or value is given.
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
