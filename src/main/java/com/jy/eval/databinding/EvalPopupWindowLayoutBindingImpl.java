/*
 * Implements the popup-window binding. setColumn and setAdapter store their values, set a dirty
 * bit and request a rebind, and executeBindings then pushes the values onto the RecyclerView. The
 * bits are 0x1 for column, 0x2 for adapter and 0x4 for full invalidation, so each pass touches
 * only what changed. Nothing is observed, so onFieldChange always reports no change.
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
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalPopupWindowLayoutBindingImpl extends EvalPopupWindowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and cancel views are found by id at slots 2 and 3. The RecyclerView at slot 1
        // is not listed and is located through its binding tag; the root is at slot 0.
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public EvalPopupWindowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalPopupWindowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that identified the RecyclerView during mapping.
        this.recycleView.setTag(null);
        setRootTag(root);

        // Sets 0x4, so the first pass installs both the adapter and a layout manager even if
        // neither setter has been called.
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
            // A null column fails when the Integer is unboxed.
            setColumn((Integer) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((PopupWindowAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColumn(int Column) {
        this.mColumn = Column;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable PopupWindowAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int column = mColumn;
        LayoutManagers.LayoutManagerFactory columnColumnInt = null;
        com.jy.eval.business.repair.adapter.PopupWindowAdapter adapter = mAdapter;

        // 0x5 means column or full invalidation. Example: setColumn(3) alone leaves 0x1, so
        // grid(3) is built and applied, while the adapter is left as is because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // read LayoutManagers.grid(column)
                columnColumnInt = LayoutManagers.grid(column);
        }
        // A null adapter is passed straight to RecyclerView.setAdapter, which detaches any current
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recycleView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The factory is applied through ViewBindingAdter; within one pass, the adapter is
            // always set before the layout manager.
            ViewBindingAdter.setLayoutManager(this.recycleView, columnColumnInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
