/*
 * Binds the company query layout. At construction it finds six views, clears their binding tags
 * and schedules one binding pass, which gives both RecyclerViews a linear layout manager. The only
 * state is mDirtyFlags, guarded by the instance lock: invalidateAll sets bit 0x1, executeBindings
 * reads and clears it, and hasPendingBindings reports whether any bit is still set. No variables
 * or observed fields exist, so after the first pass nothing reruns unless invalidateAll is called
 * again.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;

public class EvalFastActivityCompanyQueryLayoutBindingImpl extends EvalFastActivityCompanyQueryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array mapBindings builds: slots 3 to 5 are found by id,
        // while slots 0 to 2 hold the root LinearLayout and the two lists.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.query_et, 4);
        sViewsWithIds.put(R.id.clear_img, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvalFastActivityCompanyQueryLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover every view this class touches, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalFastActivityCompanyQueryLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because nothing observable is bound here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout uses to mark bound views, leaving those views' tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.queryBranchCompanyListView.setTag(null);
        this.queryCompanyListView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the layout managers are applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist here, so the value is ignored and true is returned for every id.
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
            // Copies and zeroes the flags under the lock, so a second pass with no new
            // invalidation finds 0 and skips the work below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

                // Both lists get a linear layout manager from the same helper; this runs only when
                // bit 0x1 was set by invalidateAll.
                com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.queryBranchCompanyListView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
                com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.queryCompanyListView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
