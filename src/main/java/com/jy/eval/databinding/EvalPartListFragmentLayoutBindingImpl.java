/*
 * Binds eval_part_list_fragment_layout to an EvalPartAdapter: the RecyclerView gets that adapter
 * and a linear layout manager. There are no observable slots, so views change only through
 * setAdapter, which sets bit 0x1, or through invalidateAll, which sets the full-rebind bit 0x2.
 * executeBindings clears the flags under the lock and runs only the branches whose bits are set.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.part.adapter.EvalPartAdapter;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalPartListFragmentLayoutBindingImpl extends EvalPartListFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // reference_price_tv has no binding expression, so it is found by id and placed at index 2
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reference_price_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EvalPartListFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views in all: index 0 the LinearLayout, 1 the RecyclerView, 2 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalPartListFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.evalPartSconedGroupRecyclerviewSite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone covers both branches in executeBindings.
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
        if (BR.adapter == variableId) {
            setAdapter((EvalPartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable EvalPartAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 limits the next pass to resetting the adapter; the layout manager is left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
            mDirtyFlags = 0;
        }
        EvalPartAdapter adapter = mAdapter;
        // Example: after setAdapter alone the flags are 0x1; 0x1 & 0x3 is nonzero, so the adapter
        // is set, and 0x1 & 0x2 is zero, so the layout manager stays.
        if ((dirtyFlags & 0x3) != 0) {

                // read adapter
                this.evalPartSconedGroupRecyclerviewSite.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2) != 0) {

                // Set only on full rebinds, so a new adapter does not bring a fresh layout manager
                // with it.
                ViewBindingAdter.setLayoutManager(this.evalPartSconedGroupRecyclerviewSite, LayoutManagers.linear());
        }
    }
}
