/*
 * Connects the part-way fragment layout to its adapter variable. The root LinearLayout is slot 0,
 * partRv is found by its binding tag at slot 1, and contentLl is found by id at slot 2. setAdpter
 * stores the adapter, sets dirty bit 0x1 and requests a rebind; executeBindings then hands the
 * adapter to partRv. The constructor's invalidateAll sets bit 0x2. That bit also installs the
 * layout manager, and only a full rebind installs it.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;

public class EvalGetPartWayFragmentBindingImpl extends EvalGetPartWayFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLl carries no binding expression, so it is located by id. partRv is located
        // through its binding tag, which is then cleared in the constructor.
        sViewsWithIds.put(R.id.content_ll, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvalGetPartWayFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalGetPartWayFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: just after construction the flags are 0x2, which passes both the 0x3
                // and 0x2 tests, so partRv gets the current adapter (null if none is set) and a
                // layout manager. After setAdpter the flags are 0x1, so only setAdapter runs.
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
        if (BR.adpter == variableId) {
            setAdpter((EvalTypeItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdpter(@Nullable EvalTypeItemAdapter Adpter) {
        this.mAdpter = Adpter;
        synchronized(this) {
            // 0x1 falls only within the 0x3 mask, so the layout manager is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adpter);
        super.requestRebind();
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
            // Clearing under the lock keeps a bit set by a concurrent setAdpter from being lost
            // between the read and the reset.
            mDirtyFlags = 0;
        }
        com.jy.eval.business.part.adapter.EvalTypeItemAdapter adpter = mAdpter;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null leaves partRv with no adapter.
            this.partRv.setAdapter(adpter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A new layout manager is created on each full rebind, never on an adapter change
            // alone.
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.partRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adpter
        flag 1 (0x2L): null
    flag mapping end*/
}
