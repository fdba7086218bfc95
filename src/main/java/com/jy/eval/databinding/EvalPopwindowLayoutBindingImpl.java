/*
 * Pushes the bound adapter into the popup's RecyclerView. The button and title are found by id in
 * slots 2 and 3. The list has no id entry; it is found in slot 1 by its binding tag, which the
 * constructor then clears. setAdapter sets bit 0x1 and schedules a rebind, and executeBindings
 * calls recycleView.setAdapter when bit 0x1 or the invalidate bit 0x8 is set. The group type and
 * view model are only stored.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalPopwindowLayoutBindingImpl extends EvalPopwindowLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // There is no entry for slot 1, because the RecyclerView is located by its binding tag
        // rather than by its id.
        sViewsWithIds.put(R.id.dialog_button, 2);
        sViewsWithIds.put(R.id.dialog_tilte, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalPopwindowLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, list at 1, button at 2, title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalPopwindowLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (button, title, list), not slot order,
        // which gives indices 2, 3, then 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView was found through its binding tag, so that tag is cleared like the
        // root's.
        this.recycleView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2 and 0x4 belong to adapter, groupType and viewModel, so 0x8 is the
                // invalidate bit here.
                mDirtyFlags = 0x8L;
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
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.groupType == variableId) {
            // The Object is unboxed through Integer: null throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setGroupType((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jy.eval.business.part.viewmodel.PartCollisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // For example, flags 0 become 0x1, which passes the 0x9 mask, so the next pass sets
            // the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setGroupType(int GroupType) {
        // Stored without setting bit 0x2 or scheduling a rebind; executeBindings does not read it.
        this.mGroupType = GroupType;
    }
    public void setViewModel(@Nullable com.jy.eval.business.part.viewmodel.PartCollisionViewModel ViewModel) {
        // Also only stored; bit 0x4 is not set here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a bit set during the pass stays
            // for the next one.
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a concurrent setAdapter leaves bit 0x1
        // set for another pass. A null adapter is passed straight to recycleView.setAdapter, which
        // removes the current adapter.
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.recycleView.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): groupType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
