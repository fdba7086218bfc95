/*
 * Binds one part row of a fast list to a PartItemViewModel and its EvalPart, filling the name,
 * amount and price fields and choosing the name colour, row background, delete-icon visibility and
 * which fields are enabled. Setters and observable callbacks only record bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views they cover. Text typed into the two EditTexts flows back into the
 * EvalPart through inverse binding listeners. Taps on the row and on the delete icon go through
 * two ClickForwarder instances to onEdit and onDelete.
 */
package com.jy.eval.databinding;

import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel;
import com.jy.eval.table.model.EvalPart;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Low dirty bits are 0x1 for part changed, 0x2 for background id changed, 0x4 for view model set,
 * 0x10 for request type set and 0x20 for full rebind. Higher bits are set only inside
 * executeBindings, to record which branch was taken so later blocks know which values to compute.
 */
public class EvalFastListPartItemLayoutBindingImpl extends EvalFastListPartItemLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that are found
        // only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback285;
    @Nullable
    private final View.OnClickListener mCallback286;

    public EvalFastListPartItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 bound views into array slots 0 to 4, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalFastListPartItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching updateRegistration slots 0 (the part)
        // and 1 (the background id). Bindings 2, 3 and 1 become partLossNum, partLossPrice and
        // partName.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.partLossNum.setTag(null);
        this.partLossPrice.setTag(null);
        this.partName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new callback.ClickForwarder(this, 1);
        mCallback286 = new callback.ClickForwarder(this, 2);
        // Starts the first bind with bit 0x20, so every view is written once, including the
        // listeners that are set only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, including a full invalidation, has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller learns that this layout has no such
        // variable.
        if (BR.evalPartVM == variableId) {
            setEvalPartVM((com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel) variable);
        }
        else if (BR.postion == variableId) {
            setPostion((java.lang.Integer) variable);
        }
        else if (BR.requestType == variableId) {
            setRequestType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalPartVM(@Nullable com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel EvalPartVM) {
        this.mEvalPartVM = EvalPartVM;
        synchronized(this) {
            // Bit 0x4 is in masks 0x35, 0x25 and 0x26, so a new view model recomputes every
            // derived value but does not reattach the one-time listeners under 0x20.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalPartVM);
        super.requestRebind();
    }
    @Override
    public void setPostion(int Postion) {
        // Only stores the value with no dirty bit or rebind, and executeBindings does not read
        // mPostion.
        this.mPostion = Postion;
    }
    @Override
    public void setRequestType(@Nullable java.lang.String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x35, so a new request type refreshes editability, delete
            // visibility and enabled states but not the texts or the background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 is the EvalPart and 1 is the ObservableInt
        // background id.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalPartVMEvalPart((com.jy.eval.table.model.EvalPart) object, fieldId);
            case 1 :
                return onChangeEvalPartVMBackgroudId((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalPartVMEvalPart(com.jy.eval.table.model.EvalPart EvalPartVMEvalPart, int fieldId) {
        // Only a whole-object (BR._all) notification marks the part dirty; any other fieldId
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalPartVMBackgroudId(android.databinding.ObservableInt EvalPartVMBackgroudId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartItemViewModel evalPartVM = mEvalPartVM;
        String requestType = mRequestType;
        boolean partNotSelected;
        String partNameText;
        String evalPartAmountText;
        String evalPartPriceText;
        int partNameColor;
        int backgroudId;
        EvalPart evalPartVMPart;

        // Example: if only the background id changed, the flags are 0x2, so the 0x35 and 0x25
        // branches are skipped and only the 0x26 block runs, applying just the background.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                // A missing view model counts as not selected, which leaves the row open to
                // editing.
                partNotSelected = evalPartVM == null || !evalPartVM.selected;
                if (partNotSelected) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            else {
                partNotSelected = false;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (evalPartVM != null) {
                    evalPartVMPart = evalPartVM.part;
                }
                else {
                    evalPartVMPart = null;
                }
                // Moves observer slot 0 to the current part, so its changes reach
                // onChangeEvalPartVMEvalPart; a null part drops the observer.
                updateRegistration(0, evalPartVMPart);
                Integer evalPartAmount = null;
                String handAddpartFlag = null;
                Double evalPartPrice = null;
                partNameText = null;
                if (evalPartVMPart != null) {
                    evalPartAmount = evalPartVMPart.getEvalPartAmount();
                    handAddpartFlag = evalPartVMPart.getHandAddpartFlag();
                    partNameText = evalPartVMPart.getPartName();
                    evalPartPrice = evalPartVMPart.getEvalPartPrice();
                }
                evalPartAmountText = "" + evalPartAmount;
                // A flag of exactly "1" marks a hand-added part; a null or any other flag gives
                // the 333333 text colour.
                boolean handAdded = "1".equals(handAddpartFlag);
                evalPartPriceText = "" + evalPartPrice;
                if (handAdded) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                // parts added by hand are shown in the theme colour
                partNameColor = getColorFromResource(this.partName, handAdded ? R.color.core_theme_color : R.color.core_text_color_333333);
            }
            else {
                partNameColor = 0;
                evalPartAmountText = null;
                evalPartVMPart = null;
                evalPartPriceText = null;
                partNameText = null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableInt evalPartVMBackgroudId;
                if (evalPartVM != null) {
                    evalPartVMBackgroudId = evalPartVM.backgroudId;
                }
                else {
                    evalPartVMBackgroudId = null;
                }
                updateRegistration(1, evalPartVMBackgroudId);
                // A missing ObservableInt yields background id 0.
                backgroudId = evalPartVMBackgroudId != null ? evalPartVMBackgroudId.get() : 0;
            }
            else {
                backgroudId = 0;
            }
        }
        else {
            partNameColor = 0;
            backgroudId = 0;
            evalPartAmountText = null;
            evalPartVMPart = null;
            evalPartPriceText = null;
            partNameText = null;
            partNotSelected = false;
        }

        // the part can be edited when it is not selected and the request type is not "003"
        boolean editable;
        if ((dirtyFlags & 0x8000L) != 0) {
            editable = !"003".equals(requestType);
        }
        else {
            editable = false;
        }
        // Forces editable to false for a selected part. Example: selected is false and requestType
        // is "001" gives true, while requestType "003" or selected true gives false.
        if ((dirtyFlags & 0x35L) != 0) {
            if (!partNotSelected) {
                editable = false;
            }
            if (editable) {
                dirtyFlags |= 0x200L | 0x200000L;
            }
            else {
                dirtyFlags |= 0x100L | 0x100000L;
            }
        }
        else {
            editable = false;
        }

        String supplyBuyFlag;
        boolean supplyBuyFlagNotOne;
        String factPartCode;
        boolean notAllLossPart;
        // Bits 0x200 and 0x200000 are set only when editable, so the supply flag and fact part
        // code are read only for editable rows.
        if ((dirtyFlags & 0x200200L) != 0) {
            if (evalPartVM != null) {
                evalPartVMPart = evalPartVM.part;
            }
            updateRegistration(0, evalPartVMPart);
            if ((dirtyFlags & 0x200L) != 0) {
                supplyBuyFlag = evalPartVMPart != null ? evalPartVMPart.getSupplyBuyFlag() : null;
                supplyBuyFlagNotOne = !"1".equals(supplyBuyFlag);
            }
            else {
                supplyBuyFlag = null;
                supplyBuyFlagNotOne = false;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                factPartCode = evalPartVMPart != null ? evalPartVMPart.getFactPartCode() : null;
                notAllLossPart = !"ALLLOSSPARTCODE".equals(factPartCode);
            }
            else {
                notAllLossPart = false;
                factPartCode = null;
            }
        }
        else {
            notAllLossPart = false;
            supplyBuyFlag = null;
            supplyBuyFlagNotOne = false;
            factPartCode = null;
        }

        int deleteVisibility;
        if ((dirtyFlags & 0x35L) != 0) {
            if (!editable) {
                supplyBuyFlagNotOne = false;
            }
            // Example: an editable row whose fact part code is "ALLLOSSPARTCODE" gets false here,
            // and its delete icon becomes INVISIBLE, which still keeps its space in the row.
            boolean deleteVisible = editable && notAllLossPart;
            if (supplyBuyFlagNotOne) {
                dirtyFlags |= 0x800L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x1000L;
            }
            if (deleteVisible) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            deleteVisibility = deleteVisible ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            deleteVisibility = 0;
            supplyBuyFlagNotOne = false;
        }

        boolean supplyBuyFlagNotTwo;
        // Bits 0x800 and 0x2000 are set only when supplyBuyFlagNotOne is true, so the "2" check
        // and the fact code re-read happen only then.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (evalPartVM != null) {
                evalPartVMPart = evalPartVM.part;
            }
            updateRegistration(0, evalPartVMPart);
            if ((dirtyFlags & 0x2000L) != 0) {
                supplyBuyFlagNotTwo = !"2".equals(evalPartVMPart != null ? evalPartVMPart.getSupplyBuyFlag() : supplyBuyFlag);
            }
            else {
                supplyBuyFlagNotTwo = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (evalPartVMPart != null) {
                    factPartCode = evalPartVMPart.getFactPartCode();
                }
                notAllLossPart = !"ALLLOSSPARTCODE".equals(factPartCode);
            }
        }
        else {
            supplyBuyFlagNotTwo = false;
        }

        boolean amountEnabled;
        if ((dirtyFlags & 0x35L) != 0) {
            // The amount field is enabled only when the row is editable, the supply flag is not
            // "1" and the fact part code is not "ALLLOSSPARTCODE".
            amountEnabled = supplyBuyFlagNotOne && notAllLossPart;
            if (!supplyBuyFlagNotOne) {
                supplyBuyFlagNotTwo = false;
            }
            if (supplyBuyFlagNotTwo) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            supplyBuyFlagNotTwo = false;
            amountEnabled = false;
        }

        boolean priceEnabled = false;
        if ((dirtyFlags & 0x80L) != 0) {
            if (evalPartVM != null) {
                evalPartVMPart = evalPartVM.part;
            }
            updateRegistration(0, evalPartVMPart);
            notAllLossPart = !"ALLLOSSPARTCODE".equals(evalPartVMPart != null ? evalPartVMPart.getFactPartCode() : factPartCode);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // The price field also needs the supply flag to differ from "2". Example: a flag of
            // "2" enables the amount but not the price, and a flag of "1" disables both.
            priceEnabled = supplyBuyFlagNotTwo && notAllLossPart;
        }

        if ((dirtyFlags & 0x26L) != 0) {
            // The static helper on PartItemViewModel applies the background id to the row root.
            PartItemViewModel.setBackgroundRes(this.mboundView0, backgroudId);
        }
        // Runs only on a full rebind, so click listeners, input filters and text watchers are
        // attached once rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback285);
            this.mboundView4.setOnClickListener(mCallback286);
            // Only the after-change slot is given, so each edit of the amount calls the inverse
            // listener that writes it back to the part.
            TextViewBindingAdapter.setTextWatcher(this.partLossNum, null, null, null, partLossNumandroidTextAttrChanged);
            this.partLossPrice.setFilters(com.jy.eval.corelib.util.common.InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.partLossPrice, null, null, null, partLossPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView4.setVisibility(deleteVisibility);
            this.partLossNum.setEnabled(amountEnabled);
            this.partLossPrice.setEnabled(priceEnabled);
        }
        // Texts and name colour change only when the part or the view model changed, or on a full
        // rebind.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.partLossNum, evalPartAmountText);
            TextViewBindingAdapter.setText(this.partLossPrice, evalPartPriceText);
            TextViewBindingAdapter.setText(this.partName, partNameText);
            this.partName.setTextColor(partNameColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the whole row and calls onEdit; source 2 is the delete icon and calls
        // onDelete; both do nothing without a view model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // evalPartVM
                com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel evalPartVM = mEvalPartVM;
                // evalPartVM != null
                boolean evalPartVMJavaLangObjectNull = false;



                evalPartVMJavaLangObjectNull = (evalPartVM) != (null);
                if (evalPartVMJavaLangObjectNull) {




                    evalPartVM.onEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // evalPartVM
                com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel evalPartVM = mEvalPartVM;
                // evalPartVM != null
                boolean evalPartVMJavaLangObjectNull = false;



                evalPartVMJavaLangObjectNull = (evalPartVM) != (null);
                if (evalPartVMJavaLangObjectNull) {




                    evalPartVM.onDelete();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener partLossNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the typed amount text and stores the parsed value on the current part, passing the
        // part's present amount as the second argument to parse.
        @Override
        public void onChange() {
            // Inverse of evalPartVM.part.evalPartAmount
            String partLossNumText = TextViewBindingAdapter.getTextString(partLossNum);
            // localize variables for thread safety
            PartItemViewModel evalPartVM = mEvalPartVM;
            if (evalPartVM != null) {
                EvalPart evalPartVMPart = evalPartVM.part;
                if (evalPartVMPart != null) {
                    evalPartVMPart.setEvalPartAmount(EvalFastListPartItemLayoutBindingImpl.parse(partLossNumText, evalPartVMPart.getEvalPartAmount().intValue()));
                }
            }
        }
    };
    /**
     * Mirrors the amount listener for the price field, storing the parsed price on the part with
     * its present price as the second argument.
     */
    private android.databinding.InverseBindingListener partLossPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartVM.part.evalPartPrice
            String partLossPriceText = TextViewBindingAdapter.getTextString(partLossPrice);
            // localize variables for thread safety
            PartItemViewModel evalPartVM = mEvalPartVM;
            if (evalPartVM != null) {
                EvalPart evalPartVMPart = evalPartVM.part;
                if (evalPartVMPart != null) {
                    evalPartVMPart.setEvalPartPrice(EvalFastListPartItemLayoutBindingImpl.parse(partLossPriceText, evalPartVMPart.getEvalPartPrice().doubleValue()));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
