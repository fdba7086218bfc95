/*
 * Keeps one list row's text view in step with a TypeItem and forwards row clicks to an item
 * listener, together with the row position. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Changes inside the current TypeItem arrive
 * through onFieldChange for its value and checked properties. Position and the listener never
 * touch the views; the click handler reads them when the click happens, so a click before a
 * listener is set does nothing.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.outer.view.EvalOutsideRepairFragment;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalOutsideAdapterItemLayoutBindingImpl extends EvalOutsideAdapterItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 TypeItem replaced, 0x2 position, 0x4 listener, 0x8 TypeItem value, 0x10 TypeItem
     * checked, 0x20 full refresh. The constructor's invalidateAll replaces the initial -1 with
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback430;

    public EvalOutsideAdapterItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root layout and 1 is the text view. No ids are listed, so both
        // are found through the layout's binding tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalOutsideAdapterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed TypeItem, registered in setTypeItem.
        super(bindingComponent, root, 1
            , (com.jy.eval.corelib.view.TextViewTextTheme) bindings[1]
            );
        this.itemTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback430 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setTypeItem((com.jy.eval.bean.TypeItem) variable);
        }
        else if (BR.position == variableId) {
            // The value is unboxed, so a null position throws NullPointerException.
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.business.outer.view.EvalOutsideRepairFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItem(@Nullable TypeItem TypeItem) {
        // Moves observation to the new item, so its property changes, and no longer the old
        // item's, reach onFieldChange with local id 0.
        updateRegistration(0, TypeItem);
        this.mTypeItem = TypeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalOutsideRepairFragment.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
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
                return onChangeTypeItem((com.jy.eval.bean.TypeItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a TypeItem property change to its dirty bit and returns true so a rebind follows; an
     * unknown property id returns false and sets nothing.
     */
    private boolean onChangeTypeItem(com.jy.eval.bean.TypeItem TypeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bean.TypeItem typeItem = mTypeItem;
        int position = mPosition;
        java.lang.String typeItemValue = null;
        boolean typeItemChecked = false;
        com.jy.eval.business.outer.view.EvalOutsideRepairFragment.ItemClickListener itemClickListener = mItemClickListener;

        // 0x39 covers every bit that can alter the text or the checked state: item replaced,
        // value, checked or full refresh. Example: a value-only change gives 0x8, which passes
        // 0x29 and resets the text but fails 0x31, so checked is not reapplied.
        if ((dirtyFlags & 0x39L) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {

                    // A null item leaves the text null and checked false, and those defaults are
                    // then applied to the view.
                    if (typeItem != null) {
                        // read typeItem.value
                        typeItemValue = typeItem.getValue();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (typeItem != null) {
                        // read typeItem.checked
                        typeItemChecked = typeItem.isChecked();
                    }
            }
        }
        // The click forwarder is attached only on a full refresh; it is the same object for the
        // binding's whole life.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemTv.setOnClickListener(mCallback430);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.itemTv, typeItemValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.itemTv.setCore_checked(typeItemChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jy.eval.business.outer.view.EvalOutsideRepairFragment.ItemClickListener itemClickListener = mItemClickListener;
        int position = mPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        com.jy.eval.bean.TypeItem typeItem = mTypeItem;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.clickListener(typeItem, position);
        }
    }
}
