/*
 * Binds a child-tree item row: it finds the root LinearLayout and brandNameTv, then tracks changes
 * in a bitmask. Setters raise bits in that mask, and executeBindings consumes them to write the
 * child group name and attach the click forwarder. Only setPartChildTree and setItemClickListener
 * raise bits and request a rebind; setPosition just stores its value. A click on brandNameTv ends
 * in _internalCallbackOnClick, which reads the listener and tree current at click time. Every read
 * or write of mDirtyFlags is synchronized on the binding, so bits set by a setter are not lost
 * while executeBindings copies and clears them.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.BR;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterPartChildTreeItemLayoutBindingImpl extends EvalBdsAdapterPartChildTreeItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views referenced only by id, so mapBindings
        // collects just the views tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener childGroupClickListener;

    public EvalBdsAdapterPartChildTreeItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots. Slot 0 is the root LinearLayout and slot 1 is
        // brandNameTv, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterPartChildTreeItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding marker tags now that the views are held in fields.
        this.brandNameTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so bind(view) can find it again instead of mapping
        // the views twice.
        setRootTag(root);
        // listeners
        this.childGroupClickListener = new ClickForwarder(this, 1);
        // Raises the invalidateAll bit, so the first pass both sets the text and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone passes both test masks in
                // executeBindings (0x9 and 0x8).
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare. A null value for position fails when
        // it is unboxed to int.
        boolean variableSet = true;
        if (BR.partChildTree == variableId) {
            setPartChildTree((com.jy.eval.bds.tree.bean.PartChildTree) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.tree.view.PartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartChildTree(@Nullable com.jy.eval.bds.tree.bean.PartChildTree PartChildTree) {
        this.mPartChildTree = PartChildTree;
        synchronized(this) {
            // Bit 0x1 marks partChildTree. It makes the text block run again but does not reattach
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partChildTree);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the value without raising a dirty bit or requesting a rebind.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.tree.view.PartFragment ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is raised, but no block in executeBindings tests it, because the listener is
            // read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.bean.PartChildTree partChildTree = mPartChildTree;
        java.lang.String partChildTreeChildGroupName = null;
        com.jy.eval.bds.tree.view.PartFragment itemClickListener = mItemClickListener;

        // 0x9 is partChildTree (0x1) or invalidateAll (0x8). After only setPartChildTree the flags
        // are 0x1, and 0x1 & 0x9 != 0, so the text updates but the listener is not set again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null tree the name stays null, and setText then clears brandNameTv.
                if (partChildTree != null) {
                    // read partChildTree.childGroupName
                    partChildTreeChildGroupName = partChildTree.getChildGroupName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation. The forwarder object never changes, so attaching it
            // once is enough.
            this.brandNameTv.setOnClickListener(childGroupClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.brandNameTv, partChildTreeChildGroupName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.jy.eval.bds.tree.view.PartFragment itemClickListener = mItemClickListener;
        // partChildTree
        com.jy.eval.bds.tree.bean.PartChildTree partChildTree = mPartChildTree;



        // A null listener drops the click. The tree is passed as read, even if null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onChildGroupSelected(partChildTree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag bit 0x1L: partChildTree
        flag bit 0x4L: itemClickListener
        flag bit 0x8L: invalidateAll
    flag mapping end*/
}
