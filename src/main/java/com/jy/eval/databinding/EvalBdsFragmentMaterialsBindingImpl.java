/*
 * Binds the materials fragment layout, whose only view is a RecyclerView, to a MaterialsFragment
 * variable and gives the list a linear layout manager. The constructor maps that one view, clears
 * its tag, then calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock, and applies the layout
 * manager only when bit 0x2 was set.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.bds.materials.view.MaterialsFragment;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalBdsFragmentMaterialsBindingImpl extends EvalBdsFragmentMaterialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public EvalBdsFragmentMaterialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: bindings[0] is the RecyclerView, found by its binding tag because both
        // static lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentMaterialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings read, so it is not left on the view.
        this.materialRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.materialFragment == variableId) {
            setMaterialFragment((MaterialsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialFragment(@Nullable MaterialsFragment MaterialFragment) {
        this.mMaterialFragment = MaterialFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so an invalidateAll that runs during
        // this pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so flags 0x2 apply the layout manager and flags 0 skip it.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdter.setLayoutManager(this.materialRv, LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
