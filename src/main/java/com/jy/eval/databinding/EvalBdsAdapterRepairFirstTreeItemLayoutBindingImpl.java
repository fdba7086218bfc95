/*
 * Binds one first-level tree row: a LinearLayout root holding a TextView that shows the
 * RepairFirstTree's repair group name. Tapping that text passes the tree node to the
 * RepairFragment's onFirstTreeClick. The two setters that drive the view store their value, OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes the flags and clears them
 * under the lock, then updates only the views whose inputs changed. The click handler reads the
 * current fields when the tap happens, so a listener or node set after binding is the one that
 * gets used.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterRepairFirstTreeItemLayoutBindingImpl extends EvalBdsAdapterRepairFirstTreeItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback243;

    public EvalBdsAdapterRepairFirstTreeItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views of the layout into an array indexed by tag
        // number: index 0 is the root row and index 1 is the text view, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRepairFirstTreeItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means no bound object is watched for its own changes; a new
        // value reaches the view only when a setter replaces it.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on these views once they
        // have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback243 = new ClickForwarder(this, 1);
        // Leaves only the full-rebind bit (0x8), replacing the all-ones initial value. The first
        // executeBindings therefore attaches the click listener and sets the text, which is null
        // while no tree node is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws here.
            setPosition((int) variable);
        }
        else if (BR.repairFirstTree == variableId) {
            setRepairFirstTree((com.jy.eval.bds.tree.bean.RepairFirstTree) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.tree.view.RepairFragment) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setRepairFirstTree(@Nullable com.jy.eval.bds.tree.bean.RepairFirstTree RepairFirstTree) {
        this.mRepairFirstTree = RepairFirstTree;
        synchronized(this) {
            // Bit 0x2 selects the text update in executeBindings. Because bits are OR-ed, several
            // sets before the pass runs share a single update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repairFirstTree);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.tree.view.RepairFragment ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 updates no view; the click handler reads mItemClickListener at tap time
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // fresh bits for the next pass rather than having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.bean.RepairFirstTree repairFirstTree = mRepairFirstTree;
        java.lang.String repairFirstTreeRepairGroupName = null;
        com.jy.eval.bds.tree.view.RepairFragment itemClickListener = mItemClickListener;

        // 0xa means repairFirstTree (0x2) or full rebind (0x8). For example, after
        // setRepairFirstTree alone the flags are 0x2, so the name is re-read and set but the
        // listener is not touched.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null node leaves the name null, which clears the text.
                if (repairFirstTree != null) {
                    // read repairFirstTree.repairGroupName
                    repairFirstTreeRepairGroupName = repairFirstTree.getRepairGroupName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full rebind, because the listener object stays the same for the life of
            // the binding.
            this.mboundView1.setOnClickListener(mCallback243);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, repairFirstTreeRepairGroupName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        com.jy.eval.bds.tree.view.RepairFragment itemClickListener = mItemClickListener;
        // repairFirstTree
        com.jy.eval.bds.tree.bean.RepairFirstTree repairFirstTree = mRepairFirstTree;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // A null listener makes the tap do nothing; the node passed on may itself be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onFirstTreeClick(repairFirstTree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): repairFirstTree
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
