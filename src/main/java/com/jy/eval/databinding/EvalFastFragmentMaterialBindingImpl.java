/*
 * Binds a fragment layout whose RelativeLayout root holds one RecyclerView, passes that list to
 * the base binding, and accepts a MaterialFragment variable by id. The constructor maps the views,
 * clears their tags and marks the binding dirty. executeBindings then only consumes the dirty
 * flags, because no view here receives a computed value.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.addmaterial.view.MaterialFragment;

public class EvalFastFragmentMaterialBindingImpl extends EvalFastFragmentMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Reserves index 1 of the bindings array for this view. The root takes index 0, so
        // mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EvalFastFragmentMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EvalFastFragmentMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.materialFragment == variableId) {
            setMaterialFragment((MaterialFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialFragment(@Nullable MaterialFragment mMaterialFragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mMaterialFragment = mMaterialFragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the same lock that invalidateAll uses, so a
            // concurrent invalidation sets them again afterwards rather than being overwritten.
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
