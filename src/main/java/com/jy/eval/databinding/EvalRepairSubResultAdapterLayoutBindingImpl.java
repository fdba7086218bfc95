/*
 * Fills one repair result row with an item's name and reference price, and passes a tap on the row
 * to a presenter together with the item and its position. Only setItem marks the row dirty;
 * position and presenter are just stored, because they are read at tap time. executeBindings reads
 * and clears the dirty bits, then redraws only what those bits cover.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import callback.ClickForwarder;
import com.jy.eval.business.repair.view.EvalRepairSubFragment;
import com.jy.eval.table.model.EvalRepair;

@SuppressWarnings("unchecked")
public class EvalRepairSubResultAdapterLayoutBindingImpl extends EvalRepairSubResultAdapterLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price label has an id; the root and the name label are found through layout
        // tags, which is why the array holds three views.
        sViewsWithIds.put(R.id.repair_reference_price_tv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public EvalRepairSubResultAdapterLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalRepairSubResultAdapterLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-off flag: the first executeBindings sets the click listener and,
                // through the 0x9 mask, draws the text as well. The field initializer runs after
                // the super call but before this line, so this replaces its all-ones value.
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
        if (BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes the incoming value, so a null position throws NullPointerException
            // here.
            setPosition((int) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 redraws the texts on the next bind but leaves the listener alone, because
            // 0x1 & 0x8 is zero.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // No dirty bit or rebind, because the position is only read when the row is tapped.
        this.mPosition = Position;
    }
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Likewise read only on a tap, so changing it needs no redraw.
        this.mPresenter = Presenter;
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
            // Copy and clear under the lock: a setter that runs mid-bind sets its bit on the
            // cleared field and asks for another bind, so its change is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The labour item's name and its reference price, as the group's result rows show them.
        if ((dirtyFlags & 0x9L) != 0) {
            // Anything that is not an EvalRepair, null included, gives a null name and a price of
            // zero, which is what safeUnbox returns for a null price.
            EvalRepair item = mItem instanceof EvalRepair ? (EvalRepair) mItem : null;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getRepairName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairReferencePriceTv,
                    "¥" + String.valueOf(safeUnbox(item != null ? item.getReferencePrice() : null)));
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on the row adds its labour item.
        if (mPresenter instanceof EvalRepairSubFragment.RepairSubClickListener) {
            ((EvalRepairSubFragment.RepairSubClickListener) mPresenter).addRepairItem(callbackArg_0, (EvalRepair) mItem, mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
