/*
 * Implements the mechanical fragment binding over three view slots: the root RelativeLayout at 0,
 * the RecyclerView at 1 found by its tag, and the empty view at 2 found through the id table. The
 * fragment setter only stores the reference. The only binding work is giving rv a linear layout
 * manager, and that runs only while invalidateAll's bit 0x2 is pending.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.materials.view.MechanicalFragment;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalBdsFragmentMechanicalBindingImpl extends EvalBdsFragmentMechanicalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 2 must match the bindings[2] cast passed as emptyLayout in the constructor; change
        // both together.
        sViewsWithIds.put(R.id.empty_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalBdsFragmentMechanicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentMechanicalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // The root has no public field and is kept so its binding tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass applies the layout
        // manager.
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
        if (BR.mechanicalFragment == variableId) {
            setMechanicalFragment((MechanicalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMechanicalFragment(@Nullable MechanicalFragment MechanicalFragment) {
        // Sets no dirty bit and requests no rebind; executeBindings does not read this field.
        this.mMechanicalFragment = MechanicalFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the manager is set once; a later pass
        // with flags 0 leaves rv untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdter.setLayoutManager(this.rv, LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
