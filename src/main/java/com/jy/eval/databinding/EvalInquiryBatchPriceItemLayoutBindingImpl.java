/*
 * Drives one batch price row from a PartInquiryItem. The item's selected ObservableBoolean sets
 * the CheckBox, its inquiry supplies the part name and price texts, and taps on the row or the
 * CheckBox are passed back to the item. State is shared through mDirtyFlags, guarded by
 * synchronized(this): 0x1 marks a change of selected, 0x2 a new item and 0x8 a full invalidation.
 * executeBindings snapshots and clears these flags and refreshes only the views whose mask
 * matches. It also re-registers on selected, so later toggles of that observable set 0x1.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import partinquiry.dto.PartInquiryItem;

public class EvalInquiryBatchPriceItemLayoutBindingImpl extends EvalInquiryBatchPriceItemLayoutBinding implements callback.CheckedChangeForwarder.CheckedChangeCallback, callback.ClickForwarder.ClickCallback {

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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback457;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback458;

    public EvalInquiryBatchPriceItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root LinearLayout at 0, the clickable RelativeLayout at 1, the
        // CheckBox at 2 and the name and price text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalInquiryBatchPriceItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed selected flag that
        // updateRegistration fills later.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback457 = new callback.ClickForwarder(this, 1);
        // Each forwarder carries this binding and a source id, 1 for the row click and 2 for the
        // check change; the two callback methods below ignore that id because each serves one
        // listener.
        mCallback458 = new callback.CheckedChangeForwarder(this, 2);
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
        if (com.jy.eval.BR.singlePartInquiryModel == variableId) {
            setSinglePartInquiryModel((PartInquiryItem) variable);
        }
        else if (com.jy.eval.BR.position == variableId) {
            // Unboxes the value, so position must be a non-null Integer or this throws.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSinglePartInquiryModel(@Nullable PartInquiryItem SinglePartInquiryModel) {
        this.mSinglePartInquiryModel = SinglePartInquiryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.singlePartInquiryModel);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the value without setting a dirty flag or requesting a rebind; nothing in
        // executeBindings reads it.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSinglePartInquiryModelSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSinglePartInquiryModelSelected(android.databinding.ObservableBoolean SinglePartInquiryModelSelected, int fieldId) {
        // Only a notification with BR._all sets flag 0x1 and asks for a rebind; any other field id
        // is ignored.
        if (fieldId == com.jy.eval.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshotting and clearing under the lock keeps a change that arrives mid-pass from
            // being lost; it sets a new flag and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String partInquiryPriceString = null;
        java.lang.String partNamePartInquiryModelInquiry = null;
        com.jy.eval.table.model.EvalPsPartInquiry partInquiryModelInquiry = null;
        PartInquiryItem partInquiryModel = mSinglePartInquiryModel;
        android.databinding.ObservableBoolean partInquiryModelSelected = null;
        boolean partInquiryModelSelectedGet = false;
        java.lang.Double partInquiryModelInquiryPartInquiryPrice = null;

        // 0xb covers the selected flag, a new item and a full invalidation; a toggle of selected
        // alone gives flags 0x1, which passes here but fails the 0xa and 0x8 tests, so only the
        // CheckBox is touched.
        if ((dirtyFlags & 0xbL) != 0) {


            // read SinglePartInquiryModel.selected
            partInquiryModelSelected = ((partInquiryModel != null) ? partInquiryModel.selected : null);

            // Moves observation to the current item's selected, or drops it when there is none, so
            // toggles on a previous item no longer mark this row dirty.
            updateRegistration(0, partInquiryModelSelected);
            if (partInquiryModelSelected != null) {
                // read SinglePartInquiryModel.selected.get()
                partInquiryModelSelectedGet = partInquiryModelSelected.get();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    if (partInquiryModel != null) {
                        // read SinglePartInquiryModel.inquiry
                        partInquiryModelInquiry = partInquiryModel.inquiry;
                    }


                    // A price of 12.5 becomes "12.5" through string concatenation, and a missing
                    // inquiry or price gives "null".
                    if (partInquiryModelInquiry != null) {
                        // read SinglePartInquiryModel.inquiry.partName
                        partNamePartInquiryModelInquiry = partInquiryModelInquiry.getPartName();
                        // read SinglePartInquiryModel.inquiry.partInquiryPrice
                        partInquiryModelInquiryPartInquiryPrice = partInquiryModelInquiry.getPartInquiryPrice();
                    }


                    // read ("") + (SinglePartInquiryModel.inquiry.partInquiryPrice)
                    partInquiryPriceString = ("") + (partInquiryModelInquiryPartInquiryPrice);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no item or no selected observable the CheckBox is cleared, since the default
            // value is false.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, partInquiryModelSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are installed only on a full invalidation; no InverseBindingListener is
            // passed, so checking the box reaches the item only through onCheckedChanged.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback458, (android.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback457);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, partNamePartInquiryModelInquiry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, partInquiryPriceString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SinglePartInquiryModel != null
        boolean singlePartInquiryModelJavaLangObjectNull = false;
        // SinglePartInquiryModel
        PartInquiryItem singlePartInquiryModel = mSinglePartInquiryModel;



        // A click with no item bound does nothing.
        singlePartInquiryModelJavaLangObjectNull = (singlePartInquiryModel) != (null);
        if (singlePartInquiryModelJavaLangObjectNull) {



            singlePartInquiryModel.submit();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // SinglePartInquiryModel != null
        boolean singlePartInquiryModelJavaLangObjectNull = false;
        // SinglePartInquiryModel
        PartInquiryItem singlePartInquiryModel = mSinglePartInquiryModel;



        // With no item bound the check change is dropped, and the CheckBox keeps its new state
        // until the next pass that matches 0xb resets it to false.
        singlePartInquiryModelJavaLangObjectNull = (singlePartInquiryModel) != (null);
        if (singlePartInquiryModelJavaLangObjectNull) {



            singlePartInquiryModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SinglePartInquiryModel.selected
        flag 1 (0x2L): SinglePartInquiryModel
        flag 3 (0x8L): null
    flag mapping end*/
}
