/*
 * Gives the group RecyclerView a linear layout manager on each full refresh and its adapter from
 * adapter2. Dirty bit 0x2 marks a new adapter and 0x4 marks a full refresh, and executeBindings
 * applies only what those bits select. The FlowGroupView is found through the id map but bound to
 * nothing here. setColumn stores the column without marking any bit.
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

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.FlowGroupView;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalPartGroupLayoutBindingImpl extends EvalPartGroupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 2 matches the bindings[2] slot that the constructor casts to FlowGroupView.
        sViewsWithIds.put(R.id.flow_view_group, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EvalPartGroupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalPartGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (FlowGroupView) bindings[2]
            );
        this.evalPartSconedGroupRecyclerviewSite.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.column == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value fails here.
            setColumn((int) variable);
        }
        else if (BR.adapter2 == variableId) {
            setAdapter2((EvalTypeItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColumn(int Column) {
        // No dirty bit, notification or rebind follows, so a new column changes no view until
        // something else refreshes, and no binding here reads it.
        this.mColumn = Column;
    }
    @Override
    public void setAdapter2(@Nullable EvalTypeItemAdapter Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            // 0x2 is inside 0x6 but not 0x4, so a new adapter replaces the RecyclerView adapter
            // and leaves the layout manager as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter2);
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
        EvalTypeItemAdapter adapter2 = mAdapter2;

        if ((dirtyFlags & 0x4L) != 0) {
            // A fresh LinearLayoutManager is made only under 0x4, that is, once per invalidateAll.
            ViewBindingAdter.setLayoutManager(this.evalPartSconedGroupRecyclerviewSite, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null adapter2 is passed straight to setAdapter.
            this.evalPartSconedGroupRecyclerviewSite.setAdapter(adapter2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): adapter2
        flag 2 (0x4L): null
    flag mapping end*/
}
