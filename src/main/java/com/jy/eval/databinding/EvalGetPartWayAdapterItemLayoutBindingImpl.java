/*
 * Implements the item binding: a LinearLayout root holding the themed TextView itemTv (slot 1) and
 * a plain View (slot 2). Each setter stores its value, sets one dirty bit, notifies the property
 * and requests a rebind. onFieldChange sets bits when the view model's observed isLineShow,
 * checked or typeItem objects report a change. executeBindings consumes the accumulated bits and
 * re-registers observers on the current view model's fields. It then applies height, gravity, left
 * padding, text, checked state and the View's visibility, each only when one of its bits is set.
 * Clicks on itemTv pass through a ClickForwarder with source id 1 into _internalCallbackOnClick,
 * which hands the current position to the view model.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

public class EvalGetPartWayAdapterItemLayoutBindingImpl extends EvalGetPartWayAdapterItemLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds all three views by their binding tags,
        // giving slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public EvalGetPartWayAdapterItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the slot array, one entry per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalGetPartWayAdapterItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 counts the observable registrations, matching the ids in onFieldChange: 0 is
        // isLineShow, 1 is checked and 2 is typeItem.
        super(bindingComponent, root, 3
            , (com.jy.eval.corelib.view.TextViewTextTheme) bindings[1]
            );
        this.itemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new callback.ClickForwarder(this, 1);
        // The click listener is built just above, before this call, so the first executeBindings
        // finds it non-null when flag 0x200 attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 (flag 9) is part of every mask used in executeBindings: 0x209, 0x20a,
                // 0x30c, 0x240, 0x220, 0x210 and 0x200. One full rebind therefore refreshes every
                // view and attaches the click listener.
                mDirtyFlags = 0x200L;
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
        // The int variables arrive boxed as Integer, so passing null for one of them throws
        // NullPointerException on unboxing. An unknown id returns false and changes nothing.
        if (BR.typeItemMV == variableId) {
            setTypeItemMV((com.jy.eval.business.part.viewmodel.TypeItemViewModel) variable);
        }
        else if (BR.paddingLeft == variableId) {
            setPaddingLeft((Integer) variable);
        }
        else if (BR.gravity == variableId) {
            setGravity((Integer) variable);
        }
        else if (BR.height == variableId) {
            setHeight((Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItemMV(@Nullable TypeItemViewModel TypeItemMV) {
        this.mTypeItemMV = TypeItemMV;
        synchronized(this) {
            // Bit 0x8 (flag 3) is contained in each view-model mask (0x209, 0x20a and 0x30c), so a
            // new view model re-reads all three of its fields.
            mDirtyFlags |= 0x8L;
        }
        // Setters called before the next frame OR their bits together, so requestRebind leads to a
        // single executeBindings pass.
        notifyPropertyChanged(BR.typeItemMV);
        super.requestRebind();
    }
    @Override
    public void setPaddingLeft(int paddingLeft) {
        this.mPaddingLeft = paddingLeft;
        synchronized(this) {
            // 0x10 only appears in the 0x210 mask, so only the left padding is reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.paddingLeft);
        super.requestRebind();
    }
    @Override
    public void setGravity(int gravity) {
        this.mGravity = gravity;
        synchronized(this) {
            // 0x20 only appears in the 0x220 mask, which drives itemTv.setGravity.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.gravity);
        super.requestRebind();
    }
    @Override
    public void setHeight(int height) {
        this.mHeight = height;
        synchronized(this) {
            // 0x40 only appears in the 0x240 mask, which drives the height adapter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // No mask in executeBindings contains 0x80, so this rebind updates no view. The click
            // handler reads mPosition directly when a click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItemMVIsLineShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTypeItemMVChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTypeItemMVTypeItem((com.jy.eval.bean.TypeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItemMVIsLineShow(android.databinding.ObservableBoolean TypeItemMVIsLineShow, int fieldId) {
        // ObservableBoolean reports its changes as BR._all, so that id is the only one that marks
        // bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeItemMVChecked(android.databinding.ObservableBoolean TypeItemMVChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeItemMVTypeItem(com.jy.eval.bean.TypeItem TypeItemMVTypeItem, int fieldId) {
        // A whole-object change of typeItem marks 0x4, while a change to isExitExtra or value
        // marks 0x100. Both bits fall within the 0x30c mask, so either one reloads the text; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isExitExtra || fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        com.jy.eval.business.part.viewmodel.TypeItemViewModel typeItemMV = mTypeItemMV;
        int paddingLeft = mPaddingLeft;
        int gravity = mGravity;
        int height = mHeight;
        java.lang.String viewModelTypeItemTypeItemValue = null;
        int typeItemMVIsLineShowViewVISIBLEViewGONE = 0;
        int position = mPosition;
        boolean typeItemMVCheckedGetValue = false;
        com.jy.eval.bean.TypeItem typeItemMVTypeItem = null;
        android.databinding.ObservableBoolean typeItemMVIsLineShow = null;
        boolean typeItemMVIsLineShowGet = false;
        android.databinding.ObservableBoolean typeItemMVChecked = null;

        // 0x30f gathers every bit that feeds a view-model expression. A rebind caused only by an
        // int setter skips this whole block.
        if ((dirtyFlags & 0x30fL) != 0) {


                // This block still runs when typeItemMV is null. updateRegistration(0, null) then
                // drops the old observer, and the View falls back to GONE.
                if ((dirtyFlags & 0x209L) != 0) {

                        if (typeItemMV != null) {
                            // read typeItemMV.isLineShow
                            typeItemMVIsLineShow = typeItemMV.isLineShow;
                        }
                        // Re-registering on every pass moves the listener to the new
                        // ObservableBoolean when the view model is replaced.
                        updateRegistration(0, typeItemMVIsLineShow);


                        if (typeItemMVIsLineShow != null) {
                            // read typeItemMV.isLineShow.get()
                            typeItemMVIsLineShowGet = typeItemMVIsLineShow.get();
                        }
                        // The 0x400 and 0x800 bits go only into the local copy, and no later check
                        // in this method tests them.
                        if((dirtyFlags & 0x209L) != 0) {
                            if(typeItemMVIsLineShowGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read typeItemMV.isLineShow.get() ? View.VISIBLE : View.GONE
                        typeItemMVIsLineShowViewVISIBLEViewGONE = ((typeItemMVIsLineShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x20aL) != 0) {

                        if (typeItemMV != null) {
                            // read typeItemMV.checked
                            typeItemMVChecked = typeItemMV.checked;
                        }
                        updateRegistration(1, typeItemMVChecked);


                        if (typeItemMVChecked != null) {
                            // read typeItemMV.checked.get()
                            typeItemMVCheckedGetValue = typeItemMVChecked.get();
                        }
                }
                if ((dirtyFlags & 0x30cL) != 0) {

                        if (typeItemMV != null) {
                            // read typeItemMV.typeItem
                            typeItemMVTypeItem = typeItemMV.typeItem;
                        }
                        // Registering typeItem makes later changes to its isExitExtra or value
                        // reach onChangeTypeItemMVTypeItem.
                        updateRegistration(2, typeItemMVTypeItem);


                        if (typeItemMVTypeItem != null) {
                            // read typeItemMV.typeItem.value
                            viewModelTypeItemTypeItemValue = typeItemMVTypeItem.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {
            // The height is cast to float for the static adapter on TypeItemViewModel. It runs on
            // a height change (0x40) or a full rebind (0x200).
            com.jy.eval.business.part.viewmodel.TypeItemViewModel.setLayoutHeight(this.itemTv, (float) height);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.itemTv.setGravity(gravity);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            com.jy.eval.business.part.viewmodel.TypeItemViewModel.setPaddingLeft(this.itemTv, paddingLeft);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // mCallback39 is final, so attaching it only on a full rebind is enough.
            this.itemTv.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            // The text is null when the view model or its typeItem is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTv, viewModelTypeItemTypeItemValue);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // Applies the checked value, which is false when the view model or its checked field
            // is null.
            this.itemTv.setCore_checked(typeItemMVCheckedGetValue);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // Shows or hides the plain View in slot 2 using the value computed from isLineShow.
            this.mboundView2.setVisibility(typeItemMVIsLineShowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // typeItemMV
        com.jy.eval.business.part.viewmodel.TypeItemViewModel typeItemMV = mTypeItemMV;
        // typeItemMV != null
        boolean typeItemMVJavaLangObjectNull = false;



        // Reads the fields at click time, so the latest position is used even before setPosition's
        // rebind has run. sourceId is not checked, and a click with no view model does nothing.
        typeItemMVJavaLangObjectNull = (typeItemMV) != (null);
        if (typeItemMVJavaLangObjectNull) {












                // The row index given to the view model is whatever setPosition last stored, 0 if
                // it was never set.
                typeItemMV.notifyCallback(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeItemMV.isLineShow
        flag 1 (0x2L): typeItemMV.checked
        flag 2 (0x4L): typeItemMV.typeItem
        flag 3 (0x8L): typeItemMV
        flag 4 (0x10L): paddingLeft
        flag 5 (0x20L): gravity
        flag 6 (0x40L): height
        flag 7 (0x80L): position
        flag 8 (0x100L): typeItemMV.typeItem.isExitExtra
        flag 9 (0x200L): null
        flag 10 (0x400L): typeItemMV.isLineShow.get()? View.VISIBLE : View.GONE
        flag 11 (0x800L): typeItemMV.isLineShow.get()? View.VISIBLE : View.GONE
    flag mapping end*/
}
