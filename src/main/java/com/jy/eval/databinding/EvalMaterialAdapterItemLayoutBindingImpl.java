/*
 * Binds one TypeItem to a themed text view in the material list and reports taps to an
 * ItemClickListener, together with the item and its position. Setters and observed TypeItem
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings copies and clears
 * those bits, then writes the item's value as text and its checked state to the view. The item,
 * position and listener are all read afresh when a tap arrives, so the click path does not depend
 * on a binding pass having run since they were set.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.material.view.EvalMaterialFragment;

/**
 * Receives taps through ClickForwarder, whose single source id here is 1.
 */
public class EvalMaterialAdapterItemLayoutBindingImpl extends EvalMaterialAdapterItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped or included views; both bound views are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback350;

    public EvalMaterialAdapterItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is itemTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalMaterialAdapterItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the TypeItem.
        super(bindingComponent, root, 1
            , (com.jy.eval.corelib.view.TextViewTextTheme) bindings[1]
            );
        this.itemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback350 = new ClickForwarder(this, 1);
        // Sets the full-refresh bit, so the first pass attaches the click listener and writes the
        // text and checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are: 0x1 for an item that is replaced or fully changed, 0x2 for
                // position, 0x4 for the listener, 0x8 for the item's selected notification, 0x10
                // for its value notification and 0x20 for a full refresh.
                mDirtyFlags = 0x20L;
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
        if (BR.typeItem == variableId) {
            setTypeItem((TypeItem) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null argument throws NullPointerException instead
            // of being stored.
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalMaterialFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItem(@Nullable TypeItem TypeItem) {
        // Switches observation to the new item, so its property notifications arrive at
        // onFieldChange as local field 0.
        updateRegistration(0, TypeItem);
        this.mTypeItem = TypeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position feeds no view; this bit only keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalMaterialFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItem((TypeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItem(TypeItem TypeItem, int fieldId) {
        // Each recognised notification sets its own bit and returns true, which lets the base
        // class schedule a rebind; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that changes made during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeItem typeItem = mTypeItem;
        boolean typeItemIsChecked = false;
        int position = mPosition;
        java.lang.String typeItemValue = null;
        EvalMaterialFragment.ItemClickListener itemClickListener = mItemClickListener;

        if ((dirtyFlags & 0x39L) != 0) {

            // 0x31 (item, `value`, full refresh) drives the text.
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null item leaves the text null and the checked state false.
                    if (typeItem != null) {
                        // read typeItem.value
                        typeItemValue = typeItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (typeItem != null) {
                        // read typeItem.checked
                        typeItemIsChecked = typeItem.isChecked();
                    }
            }
        }
        // The listener is attached once, on a full refresh, because it reads its data at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemTv.setOnClickListener(mCallback350);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.itemTv, typeItemValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same mask as the text, so the text and checked state are always refreshed
            // together.
            this.itemTv.setCore_checked(typeItemIsChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // itemClickListener
        EvalMaterialFragment.ItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // typeItem
        TypeItem typeItem = mTypeItem;



        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A tap that arrives before a listener is set does nothing; otherwise the listener gets
        // the current item, which may be null, and the current position, which is 0 if never set.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.clickListener(typeItem, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
