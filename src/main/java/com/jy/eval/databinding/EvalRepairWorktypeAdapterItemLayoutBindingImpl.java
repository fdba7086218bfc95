/*
 * Fills one repair group row with the group's name and checked state, and turns a tap on the row
 * into a call on the presenter with the group and its position. Only setSubItem marks the row
 * dirty and asks for a rebind; position and presenter are just stored for the tap. executeBindings
 * copies and clears the dirty bits under a lock. It sets the click listener on the first bind only
 * and redraws the label whenever the group changes.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import callback.ClickForwarder;
import com.jy.eval.business.repair.view.EvalRepairGroupFragment;
import com.jy.eval.table.model.EvalRepair;

@SuppressWarnings("unchecked")
public class EvalRepairWorktypeAdapterItemLayoutBindingImpl extends EvalRepairWorktypeAdapterItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so the root and the label are found only through layout tags, and the
        // array size is 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jy.eval.corelib.view.TextViewTextTheme mboundView1;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public EvalRepairWorktypeAdapterItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalRepairWorktypeAdapterItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jy.eval.corelib.view.TextViewTextTheme) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the first bind, which attaches the listener and, through the 0xc mask,
                // draws the label as well.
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
            // A null position fails here, because the cast unboxes it.
            setPosition((int) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (BR.subItem == variableId) {
            setSubItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Not drawn, so it sets no dirty bit; it is read when the row is tapped.
        this.mPosition = Position;
    }
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Also read only on a tap.
        this.mPresenter = Presenter;
    }
    public void setSubItem(@Nullable java.lang.Object SubItem) {
        this.mSubItem = SubItem;
        synchronized(this) {
            // Bit 0x4 redraws the label on the next bind without attaching the listener again,
            // because 0x4 & 0x8 is zero.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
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
            // Clearing inside the lock means that a setSubItem running after the copy leaves its
            // bit set and schedules another bind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The group's name, in the theme colour while it is the group selected.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null subItem, or one that is not an EvalRepair, gives a null name and an unchecked
            // state.
            EvalRepair subItem = mSubItem instanceof EvalRepair ? (EvalRepair) mSubItem : null;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subItem != null ? subItem.getRepairGroupName() : null);
            this.mboundView1.setCore_checked(subItem != null && subItem.isChecked());
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on the group row selects that group (search and custom included).
        if (mPresenter instanceof EvalRepairGroupFragment.ItemClickListener) {
            ((EvalRepairGroupFragment.ItemClickListener) mPresenter).groupClickListener((EvalRepair) mSubItem, mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): presenter
        flag 2 (0x4L): subItem
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
