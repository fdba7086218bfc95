package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.R;

/**
 * Holds views only. No expressions are bound, so each binding pass just clears the flag.
 */
public class EvalBdsFragmentMaterialSearchLayoutBindingImpl extends EvalBdsFragmentMaterialSearchLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are found by id and slot 0 is the root; they must match the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.material_recycle_view, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EvalBdsFragmentMaterialSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EvalBdsFragmentMaterialSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a new pass on the pending list of binding expressions.
     **/
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit. It only makes hasPendingBindings report true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * @return True if any Binding Expression is invalid, false otherwise.
     **/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param variableId Id of Binding variable
     * @param variable   Value of Binding Variable.
     * @return always true; this layout has no binding variables.
     **/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unlike the other bindings, unknown ids also return true.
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
        synchronized (this) {
            // The flag is cleared without any view work, since nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
