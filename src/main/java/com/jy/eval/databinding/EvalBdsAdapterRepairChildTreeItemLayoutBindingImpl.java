/*
 * Concrete binding for the repair child tree item: setRepairChildTree sets bit 1 and
 * setItemClickListener sets bit 4 in mDirtyFlags, then each requests a rebind, while bit 8 marks a
 * full refresh. executeBindings copies and clears these bits to decide what to update. Only the
 * group name text depends on data. A tap on brandNameTv goes through a ClickForwarder to
 * _internalCallbackOnClick, which hands the current tree record to the fragment.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.view.RepairFragment;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterRepairChildTreeItemLayoutBindingImpl extends EvalBdsAdapterRepairChildTreeItemLayoutBinding implements ClickForwarder.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the only forwarder, with id 1, so the click handler does not look at the id.
     */
    @Nullable
    private final View.OnClickListener mCallback26;
    private long mDirtyFlags = -1L;

    public EvalBdsAdapterRepairChildTreeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's 2 views: index 0 is the root layout and index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterRepairChildTreeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.brandNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback26 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches both masks (9 and 8), so the next pass sets the listener and the
            // text.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a null position fails when it is
        // unboxed to int.
        if (BR.repairChildTree == variableId) {
            setRepairChildTree((RepairChildTree) variable);
            return true;
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((RepairFragment) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setRepairChildTree(@Nullable RepairChildTree RepairChildTree) {
        this.mRepairChildTree = RepairChildTree;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.repairChildTree);
        super.requestRebind();
    }

    /**
     * Only stores the value, with no dirty bit, notification or rebind, because neither the views
     * nor the click handler read it.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    public void setItemClickListener(@Nullable RepairFragment ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        // No mask in executeBindings checks bit 4; the listener is read from the field when a tap
        // happens.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RepairChildTree repairChildTree = this.mRepairChildTree;
        RepairFragment itemClickListener = this.mItemClickListener;
        String repairChildTreeChildGroupName = null;

        // Mask 9 is bit 1 or bit 8; a null tree leaves the text null, which clears the previous
        // name.
        if ((dirtyFlags & 9L) != 0L && repairChildTree != null) {
            repairChildTreeChildGroupName = repairChildTree.getChildGroupName();
        }

        // The listener is attached only on a full refresh, since it looks up the fragment when
        // tapped.
        if ((dirtyFlags & 8L) != 0L) {
            this.brandNameTv.setOnClickListener(this.mCallback26);
        }

        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.brandNameTv, repairChildTreeChildGroupName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at tap time, so the latest setter calls apply; with no listener
        // nothing happens, and a null tree is passed on.
        RepairFragment itemClickListener = this.mItemClickListener;
        RepairChildTree repairChildTree = this.mRepairChildTree;
        boolean present = false;
        if (itemClickListener != null) {
            present = true;
        }

        if (present) {
            itemClickListener.onChildTreeClick(repairChildTree);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
