/*
 * Implements the row binding by showing PartChildTree.getChildGroupName() in brandNameTv and
 * routing a tap on that TextView to FastEvalTreePartFragment.onChildTreeSelected with the current
 * PartChildTree. Setters record which variable changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and touches only
 * the views whose inputs are marked. The click callback reads the listener and tree fields at tap
 * time, so replacing the listener needs no view update.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsItemFastEvalTreePartChildTreeLayoutBindingImpl extends EvalBdsItemFastEvalTreePartChildTreeLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public EvalBdsItemFastEvalTreePartChildTreeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of views mapped from the layout: index 0 is the root LinearLayout and
        // index 1 is the brandNameTv TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreePartChildTreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used while mapping the view; setRootTag then associates the root view
        // with this binding so bind() can find it again.
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in, because that bit alone makes
                // executeBindings set both the click listener and the text.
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
        if (BR.partChildTree == variableId) {
            setPartChildTree((com.jy.eval.bds.tree.bean.PartChildTree) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes the value, so a null or non-Integer value for position throws
            // instead of being stored.
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.fast.view.FastEvalTreePartFragment) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partChildTree);
        super.requestRebind();
    }
    /**
     * Only stores the value: no binding expression here reads position, so no dirty bit is set and
     * no rebind is requested.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.fast.view.FastEvalTreePartFragment ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childTreePartChildGroupName = null;
        com.jy.eval.bds.tree.bean.PartChildTree partChildTree = mPartChildTree;
        com.jy.eval.bds.fast.view.FastEvalTreePartFragment itemClickListener = mItemClickListener;

        // 0x9 is 0x1 (partChildTree changed) ORed with 0x8 (invalidateAll); a null tree leaves the
        // name null, so setText receives null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (partChildTree != null) {
                    // read partChildTree.childGroupName
                    childTreePartChildGroupName = partChildTree.getChildGroupName();
                }
        }
        // Only the full bind attaches the listener; a later setItemClickListener sets 0x4 and
        // needs no view change, because the callback reads the field on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.brandNameTv.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.brandNameTv, childTreePartChildGroupName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mItemClickListener != null
        boolean mItemClickListenerJavaLangObjectNull = false;
        // mPartChildTree
        com.jy.eval.bds.tree.bean.PartChildTree partChildTree = mPartChildTree;
        // mItemClickListener
        com.jy.eval.bds.fast.view.FastEvalTreePartFragment itemClickListener = mItemClickListener;



        // With no listener a tap does nothing; partChildTree is passed on even when it is null.
        mItemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (mItemClickListenerJavaLangObjectNull) {





            itemClickListener.onChildTreeSelected(partChildTree);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever triggers a rebind here.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): partChildTree
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
}
