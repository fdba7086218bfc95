/*
 * Binds an editable form for one custom part to an EvalPart and forwards the confirm tap to
 * FastEvalPartCustomFragment. The part's code, name, quantity, remark, salvage price and unit
 * price flow into six text views when executeBindings runs, and edits flow back through one
 * InverseBindingListener per view, which writes the typed text into the current mEvalPart. Pending
 * work is tracked in mDirtyFlags, which is guarded by this object's lock: 0x1 means the part
 * changed, 0x2 means the fragment changed, and 0x4 means a full refresh. The constructor calls
 * invalidateAll, so the first pass both fills the text and attaches the watchers and click
 * listener.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalPartCustomFragment;
import com.jy.eval.table.model.EvalPart;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalFastPartCustomLayoutBindingImpl extends EvalFastPartCustomLayoutBinding implements callback.ClickForwarder.ClickCallback {

    /**
     * Stays null because the layout pulls in no included layouts; it is handed to mapBindings as
     * is.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings has to find by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The remark counter has no binding expression, so it is located by its id and placed in
        // slot 8, the last of the nine slots.
        sViewsWithIds.put(R.id.repair_remark_num_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    // Inverse Binding Event Handlers
    private InverseBindingListener partCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // evalPart.factPartCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partCodeEt);
            // mEvalPart is read when the text changes, not when the listener is built, so an edit
            // always goes to the part bound at that moment; with no part bound, the edit is
            // dropped.
            com.jy.eval.table.model.EvalPart evalPart = mEvalPart;
            if (evalPart != null) {
                evalPart.setFactPartCode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener partNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // evalPart.partName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partNameEt);
            com.jy.eval.table.model.EvalPart evalPart = mEvalPart;
            if (evalPart != null) {
                evalPart.setPartName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener partNumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // evalPart.evalPartAmount
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partNumEt);
            com.jy.eval.table.model.EvalPart evalPart = mEvalPart;
            if (evalPart != null) {
                // The quantity text is turned into the amount by the parse helper, which also
                // receives the part's current amount as an int.
                evalPart.setEvalPartAmount(parse(callbackArg_0, evalPart.getEvalPartAmount().intValue()));
            }
        }
    };
    private InverseBindingListener partRemarkEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // evalPart.evalRemark
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partRemarkEt);
            com.jy.eval.table.model.EvalPart evalPart = mEvalPart;
            if (evalPart != null) {
                evalPart.setEvalRemark(callbackArg_0);
            }
        }
    };
    private InverseBindingListener partSalvageEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // evalPart.evalRemainsPrice
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partSalvageEt);
            com.jy.eval.table.model.EvalPart evalPart = mEvalPart;
            if (evalPart != null) {
                // Same pattern as the quantity, with the current salvage price passed as a double.
                evalPart.setEvalRemainsPrice(parse(callbackArg_0, evalPart.getEvalRemainsPrice().doubleValue()));
            }
        }
    };
    private InverseBindingListener partUnitPriceTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // evalPart.evalPartPrice
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partUnitPriceTv);
            com.jy.eval.table.model.EvalPart evalPart = mEvalPart;
            if (evalPart != null) {
                // The unit-price view is a TextView, but it gets the same two-way treatment: its
                // text is written back as the part's price through parse.
                evalPart.setEvalPartPrice(parse(callbackArg_0, evalPart.getEvalPartPrice().doubleValue()));
            }
        }
    };

    public EvalFastPartCustomLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, with slot 0 for the root ScrollView and slots 1 to 8 for the views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalFastPartCustomLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observer slot 0 for the EvalPart. The casts must follow
        // the slot numbers that the layout assigned, or the superclass fields would hold the wrong
        // views.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.mboundView0.setTag(null);
        this.partCodeEt.setTag(null);
        this.partNameEt.setTag(null);
        this.partNumEt.setTag(null);
        this.partRemarkEt.setTag(null);
        this.partSalvageEt.setTag(null);
        this.partUnitPriceTv.setTag(null);
        this.sureTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new ClickForwarder(this, 1);
        // Schedules the first executeBindings, so the views show the bound part and get their
        // listeners without any setter having been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 text check and the 0x4
                // listener check in executeBindings, so one pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; the field starts at all ones and is
            // cleared only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids other than evalPart and customFragment are ignored, and false tells the
        // caller this binding did not take the value.
        if (BR.evalPart == variableId) {
            setEvalPart((EvalPart) variable);
        }
        else if (BR.customFragment == variableId) {
            setCustomFragment((FastEvalPartCustomFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvalPart(@Nullable EvalPart EvalPart) {
        // Moves observer slot 0 to the new part and drops the old one before the field is
        // replaced, so change events from a previously bound part no longer reach onFieldChange.
        updateRegistration(0, EvalPart);
        this.mEvalPart = EvalPart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalPart);
        super.requestRebind();
    }
    @Override
    public void setCustomFragment(@Nullable FastEvalPartCustomFragment CustomFragment) {
        // The fragment is not observed. Its flag 0x2 matches no branch in executeBindings, because
        // the fragment is only read when the confirm view is tapped.
        this.mCustomFragment = CustomFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, which setEvalPart registers; any other slot
                // reports no change.
                return onChangeEvalPart((EvalPart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalPart(EvalPart EvalPart, int fieldId) {
        // Only a whole-object notification marks the part dirty. A notification naming a single
        // property returns false, so the text views are not refreshed for it.
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock, so a setter that runs during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double evalPartPrice = null;
        java.lang.Double evalRemainsPrice = null;
        com.jy.eval.table.model.EvalPart evalPart = mEvalPart;
        java.lang.String evalRemark = null;
        com.jy.eval.fasteval.custom.view.fragment.FastEvalPartCustomFragment customFragment = mCustomFragment;
        java.lang.Integer evalPartAmount = null;
        java.lang.String partName = null;
        java.lang.String evalPartPriceContent = null;
        java.lang.String evalRemainsPriceContent = null;
        java.lang.String factPartCode = null;
        java.lang.String evalPartAmountContent = null;

        // 0x5 combines the part flag with the full-refresh flag. For example, after setEvalPart
        // alone the flags are 0x1, this test passes, and a price of 12.5 becomes the text "12.5".
        if ((dirtyFlags & 0x5L) != 0) {
            if (evalPart != null) {
                // read evalPart.evalPartPrice
                evalPartPrice = evalPart.getEvalPartPrice();
                // read evalPart.evalPartAmount
                evalPartAmount = evalPart.getEvalPartAmount();
                // read evalPart.factPartCode
                factPartCode = evalPart.getFactPartCode();
                // read evalPart.evalRemainsPrice
                evalRemainsPrice = evalPart.getEvalRemainsPrice();
                // read evalPart.partName
                partName = evalPart.getPartName();
                // read evalPart.evalRemark
                evalRemark = evalPart.getEvalRemark();
            }


            // read ("") + (evalPart.evalPartPrice)
            evalPartPriceContent = ("") + (evalPartPrice);
            // read ("") + (evalPart.evalPartAmount)
            evalPartAmountContent = ("") + (evalPartAmount);
            // read ("") + (evalPart.evalRemainsPrice)
            evalRemainsPriceContent = ("") + (evalRemainsPrice);
        }
        // Same mask as the read block above, so text is pushed only when fresh values were just
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.partCodeEt, factPartCode);
            TextViewBindingAdapter.setText(this.partNameEt, partName);
            TextViewBindingAdapter.setText(this.partNumEt, evalPartAmountContent);
            TextViewBindingAdapter.setText(this.partRemarkEt, evalRemark);
            TextViewBindingAdapter.setText(this.partSalvageEt, evalRemainsPriceContent);
            TextViewBindingAdapter.setText(this.partUnitPriceTv, evalPartPriceContent);
        }
        // Only a full refresh attaches the watchers and the click listener. Later part changes
        // carry 0x1 alone and leave the existing listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.partCodeEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partCodeEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partNameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partNameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partNumEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partNumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partRemarkEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partRemarkEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partSalvageEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partSalvageEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partUnitPriceTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partUnitPriceTvandroidTextAttrChanged);
            this.sureTv.setOnClickListener(mCallback352);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // customFragment
        com.jy.eval.fasteval.custom.view.fragment.FastEvalPartCustomFragment customFragment = mCustomFragment;
        // The fragment is read at tap time, so a fragment set after binding takes effect with no
        // rebind, and a tap with no fragment does nothing.
        if (customFragment != null) {
            customFragment.onSureClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalPart
        flag 1 (0x2L): customFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
