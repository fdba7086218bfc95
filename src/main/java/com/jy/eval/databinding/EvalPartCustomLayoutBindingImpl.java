/*
 * Keeps the part-entry form of eval_part_custom_layout and the PartAddViewModel's evalPart in step
 * in both directions. Model-to-view runs through the bit set mDirtyFlags: setters and field-change
 * callbacks raise bits under the lock on this, and executeBindings snapshots the bits, clears them
 * and writes the code, name, amount, remark, salvage and price text. View-to-model runs through
 * six InverseBindingListeners, one per edit field, which the text watchers call on each edit. Each
 * one writes the text back into evalPart when both the model and the part are non-null. sureTv
 * gets a ClickForwarder built with this binding as its callback, and _internalCallbackOnClick
 * calls addPart on the model.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalPartCustomLayoutBindingImpl extends EvalPartCustomLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 holds repair_remark_num_tv, a view located by its id rather than by a binding
        // tag, so mapBindings places it in the last slot of the nine-slot array.
        sViewsWithIds.put(R.id.repair_remark_num_tv, 8);
    }
    /**
     * The layout root, a ScrollView at slot 0 with no field in the parent class; it is used here
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Runs on every edit of partCodeEt. It reads the text and stores it with setFactPartCode only
     * when both the model and its evalPart are non-null; if either is null the edit is dropped and
     * the model keeps its old value.
     */
    private InverseBindingListener partCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartCustomVM.evalPart.factPartCode
            //         is evalPartCustomVM.evalPart.setFactPartCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partCodeEt);
            // localize variables for thread safety
            // evalPartCustomVM.evalPart
            com.jy.eval.table.model.EvalPart evalPartCustomVMEvalPart = null;
            // evalPartCustomVM != null
            boolean evalPartCustomVMJavaLangObjectNull = false;
            // evalPartCustomVM.evalPart != null
            boolean evalPartCustomVMEvalPartJavaLangObjectNull = false;
            // evalPartCustomVM
            com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;


            evalPartCustomVMJavaLangObjectNull = (evalPartCustomVM) != (null);
            if (evalPartCustomVMJavaLangObjectNull) {


                evalPartCustomVMEvalPart = evalPartCustomVM.evalPart;

                evalPartCustomVMEvalPartJavaLangObjectNull = (evalPartCustomVMEvalPart) != (null);
                if (evalPartCustomVMEvalPartJavaLangObjectNull) {




                    evalPartCustomVMEvalPart.setFactPartCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for partNameEt, writing the raw text through setPartName.
     */
    private InverseBindingListener partNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartCustomVM.evalPart.partName
            //         is evalPartCustomVM.evalPart.setPartName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partNameEt);
            // localize variables for thread safety
            // evalPartCustomVM.evalPart
            com.jy.eval.table.model.EvalPart evalPartCustomVMEvalPart = null;
            // evalPartCustomVM != null
            boolean evalPartCustomVMJavaLangObjectNull = false;
            // evalPartCustomVM
            com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;
            // evalPartCustomVM.evalPart != null
            boolean evalPartCustomVMEvalPartJavaLangObjectNull = false;


            evalPartCustomVMJavaLangObjectNull = (evalPartCustomVM) != (null);
            if (evalPartCustomVMJavaLangObjectNull) {


                evalPartCustomVMEvalPart = evalPartCustomVM.evalPart;

                evalPartCustomVMEvalPartJavaLangObjectNull = (evalPartCustomVMEvalPart) != (null);
                if (evalPartCustomVMEvalPartJavaLangObjectNull) {




                    evalPartCustomVMEvalPart.setPartName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Amount field: the text goes through parse, inherited from ViewDataBinding, with the current
     * amount as the fallback. Typing "7" stores 7, while text that is not an integer, such as
     * "7a", leaves the stored amount unchanged.
     */
    private InverseBindingListener partNumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartCustomVM.evalPart.evalPartAmount
            //         is evalPartCustomVM.evalPart.setEvalPartAmount((java.lang.Integer) parse(callbackArg_0, evalPartCustomVM.evalPart.evalPartAmount))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partNumEt);
            // localize variables for thread safety
            // evalPartCustomVM.evalPart.evalPartAmount
            java.lang.Integer evalPartCustomVMEvalPartEvalPartAmount = null;
            // evalPartCustomVM.evalPart
            com.jy.eval.table.model.EvalPart evalPartCustomVMEvalPart = null;
            // evalPartCustomVM != null
            boolean evalPartCustomVMJavaLangObjectNull = false;
            // evalPartCustomVM.evalPart != null
            boolean evalPartCustomVMEvalPartJavaLangObjectNull = false;
            // evalPartCustomVM
            com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;


            evalPartCustomVMJavaLangObjectNull = (evalPartCustomVM) != (null);
            if (evalPartCustomVMJavaLangObjectNull) {


                evalPartCustomVMEvalPart = evalPartCustomVM.evalPart;

                evalPartCustomVMEvalPartJavaLangObjectNull = (evalPartCustomVMEvalPart) != (null);
                if (evalPartCustomVMEvalPartJavaLangObjectNull) {


                    evalPartCustomVMEvalPartEvalPartAmount = evalPartCustomVMEvalPart.getEvalPartAmount();

                    evalPartCustomVMEvalPart.setEvalPartAmount(((java.lang.Integer) (EvalPartCustomLayoutBindingImpl.parse(callbackArg_0, evalPartCustomVMEvalPartEvalPartAmount.intValue()))));
                }
            }
        }
    };
    /**
     * Remark field: copies the text unchanged into setEvalRemark under the same null checks.
     */
    private InverseBindingListener partRemarkEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartCustomVM.evalPart.evalRemark
            //         is evalPartCustomVM.evalPart.setEvalRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partRemarkEt);
            // localize variables for thread safety
            // evalPartCustomVM.evalPart
            com.jy.eval.table.model.EvalPart evalPartCustomVMEvalPart = null;
            // evalPartCustomVM != null
            boolean evalPartCustomVMJavaLangObjectNull = false;
            // evalPartCustomVM
            com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;
            // evalPartCustomVM.evalPart != null
            boolean evalPartCustomVMEvalPartJavaLangObjectNull = false;


            evalPartCustomVMJavaLangObjectNull = (evalPartCustomVM) != (null);
            if (evalPartCustomVMJavaLangObjectNull) {


                evalPartCustomVMEvalPart = evalPartCustomVM.evalPart;

                evalPartCustomVMEvalPartJavaLangObjectNull = (evalPartCustomVMEvalPart) != (null);
                if (evalPartCustomVMEvalPartJavaLangObjectNull) {




                    evalPartCustomVMEvalPart.setEvalRemark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Salvage field: parses the text as a double with the current evalRemainsPrice as the
     * fallback, so "12.5" stores 12.5 and unparseable text keeps the previous value.
     */
    private InverseBindingListener partSalvageEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartCustomVM.evalPart.evalRemainsPrice
            //         is evalPartCustomVM.evalPart.setEvalRemainsPrice((java.lang.Double) parse(callbackArg_0, evalPartCustomVM.evalPart.evalRemainsPrice))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partSalvageEt);
            // localize variables for thread safety
            // evalPartCustomVM
            com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;
            // evalPartCustomVM.evalPart.evalRemainsPrice
            java.lang.Double evalPartCustomVMEvalPartEvalRemainsPrice = null;
            // evalPartCustomVM != null
            boolean evalPartCustomVMJavaLangObjectNull = false;
            // evalPartCustomVM.evalPart
            com.jy.eval.table.model.EvalPart evalPartCustomVMEvalPart = null;
            // evalPartCustomVM.evalPart != null
            boolean evalPartCustomVMEvalPartJavaLangObjectNull = false;


            evalPartCustomVMJavaLangObjectNull = (evalPartCustomVM) != (null);
            if (evalPartCustomVMJavaLangObjectNull) {


                evalPartCustomVMEvalPart = evalPartCustomVM.evalPart;

                evalPartCustomVMEvalPartJavaLangObjectNull = (evalPartCustomVMEvalPart) != (null);
                if (evalPartCustomVMEvalPartJavaLangObjectNull) {


                    evalPartCustomVMEvalPartEvalRemainsPrice = evalPartCustomVMEvalPart.getEvalRemainsPrice();

                    evalPartCustomVMEvalPart.setEvalRemainsPrice(((java.lang.Double) (EvalPartCustomLayoutBindingImpl.parse(callbackArg_0, evalPartCustomVMEvalPartEvalRemainsPrice.doubleValue()))));
                }
            }
        }
    };
    /**
     * Unit-price field: same double parsing, but the result goes into evalPartPrice through
     * setEvalPartPrice.
     */
    private InverseBindingListener partUnitPriceTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalPartCustomVM.evalPart.evalPartPrice
            //         is evalPartCustomVM.evalPart.setEvalPartPrice((java.lang.Double) parse(callbackArg_0, evalPartCustomVM.evalPart.evalPartPrice))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(partUnitPriceTv);
            // localize variables for thread safety
            // evalPartCustomVM.evalPart.evalPartPrice
            java.lang.Double evalPartCustomVMEvalPartEvalPartPrice = null;
            // evalPartCustomVM
            com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;
            // evalPartCustomVM.evalPart != null
            boolean evalPartCustomVMEvalPartJavaLangObjectNull = false;
            // evalPartCustomVM.evalPart
            com.jy.eval.table.model.EvalPart evalPartCustomVMEvalPart = null;
            // evalPartCustomVM != null
            boolean evalPartCustomVMJavaLangObjectNull = false;


            evalPartCustomVMJavaLangObjectNull = (evalPartCustomVM) != (null);
            if (evalPartCustomVMJavaLangObjectNull) {


                evalPartCustomVMEvalPart = evalPartCustomVM.evalPart;

                evalPartCustomVMEvalPartJavaLangObjectNull = (evalPartCustomVMEvalPart) != (null);
                if (evalPartCustomVMEvalPartJavaLangObjectNull) {


                    evalPartCustomVMEvalPartEvalPartPrice = evalPartCustomVMEvalPart.getEvalPartPrice();

                    evalPartCustomVMEvalPart.setEvalPartPrice(((java.lang.Double) (EvalPartCustomLayoutBindingImpl.parse(callbackArg_0, evalPartCustomVMEvalPartEvalPartPrice.doubleValue()))));
                }
            }
        }
    };
    /**
     * Listener for sureTv, created once in the constructor with source id 1 and attached during
     * the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    /**
     * Pending-change bits: 0x1 means evalPart reported a change, 0x2 means a new view model was
     * set, and 0x4 means everything must be rebound, listeners included. The field starts with all
     * bits set, then the constructor narrows it to 0x4 through invalidateAll. Every read and write
     * holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a nine-slot array (indices 0 to 8) with the tagged views
     * plus the one id-only view from sViewsWithIds.
     */
    public EvalPartCustomLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalPartCustomLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which is used for evalPart. The array indices map each
        // field to its view; for example, slot 3 becomes partUnitPriceTv and slot 8 becomes
        // repairRemarkNumTv.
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
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.partCodeEt.setTag(null);
        this.partNameEt.setTag(null);
        this.partNumEt.setTag(null);
        this.partRemarkEt.setTag(null);
        this.partSalvageEt.setTag(null);
        this.partUnitPriceTv.setTag(null);
        this.sureTv.setTag(null);
        // Stores this binding on root so that a later bind or DataBindingUtil.getBinding on the
        // same view can find it.
        setRootTag(root);
        // listeners
        mCallback258 = new callback.ClickForwarder(this, 1);
        // Forces the first executeBindings pass to do everything, including attaching the text
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes both the 0x7 and the 0x4
                // tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the evalPartCustomVM id is accepted; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (BR.evalPartCustomVM == variableId) {
            setEvalPartCustomVM((com.jy.eval.business.part.viewmodel.PartAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvalPartCustomVM(@Nullable com.jy.eval.business.part.viewmodel.PartAddViewModel EvalPartCustomVM) {
        // The field is written before the flag is raised, so the pass requested below reads the
        // new model.
        this.mEvalPartCustomVM = EvalPartCustomVM;
        synchronized(this) {
            // OR keeps bits raised earlier but not yet bound. For example, a pending 0x1 plus this
            // call gives 0x3, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evalPartCustomVM);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the evalPart registered by updateRegistration in executeBindings;
            // returning true marks the binding dirty so it is rebound.
            case 0 :
                return onChangeEvalPartCustomVMEvalPart((com.jy.eval.table.model.EvalPart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalPartCustomVMEvalPart(com.jy.eval.table.model.EvalPart EvalPartCustomVMEvalPart, int fieldId) {
        // A change notified on the whole evalPart (BR._all) refreshes the views. Notifications
        // with any other field id are ignored and return false.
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
        // localize variables for thread safety
        // evalPartCustomVM.evalPart
        com.jy.eval.table.model.EvalPart evalPartCustomVMEvalPart = null;
        java.lang.String evalPartCustomVMEvalPartFactPartCode = null;
        java.lang.String evalPartCustomVMEvalPartPartName = null;
        java.lang.String evalPartCustomVMEvalPartAmountJavaLangString = null;
        // evalPartCustomVM.evalPart.evalPartAmount
        java.lang.Integer evalPartCustomVMEvalPartEvalPartAmount = null;
        java.lang.String evalPartCustomVMEvalPartRemainsPriceJavaLangString = null;
        java.lang.String evalPartCustomVMEvalPartRemark = null;
        java.lang.String evalPartCustomVMEvalPartPriceJavaLangString = null;
        // evalPartCustomVM.evalPart.evalRemainsPrice
        java.lang.Double evalPartCustomVMEvalPartEvalRemainsPrice = null;
        // evalPartCustomVM.evalPart.evalPartPrice
        java.lang.Double evalPartCustomVMEvalPartEvalPartPrice = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so flags raised while the views are being written
            // stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // evalPartCustomVM
        com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;
        // Any of the three bits means the model may have changed, so all six values are read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {





                if (evalPartCustomVM != null) {
                    // read evalPartCustomVM.evalPart
                    evalPartCustomVMEvalPart = evalPartCustomVM.evalPart;
                }
                // Points observation slot 0 at the current evalPart, dropping the previous part
                // when the model or its part changed; with null, nothing is observed.
                updateRegistration(0, evalPartCustomVMEvalPart);


                // With a null model or part, all six values stay null.
                if (evalPartCustomVMEvalPart != null) {
                    // read evalPartCustomVM.evalPart.evalPartAmount
                    evalPartCustomVMEvalPartEvalPartAmount = evalPartCustomVMEvalPart.getEvalPartAmount();
                    // read evalPartCustomVM.evalPart.evalRemainsPrice
                    evalPartCustomVMEvalPartEvalRemainsPrice = evalPartCustomVMEvalPart.getEvalRemainsPrice();
                    // read evalPartCustomVM.evalPart.factPartCode
                    evalPartCustomVMEvalPartFactPartCode = evalPartCustomVMEvalPart.getFactPartCode();
                    // read evalPartCustomVM.evalPart.partName
                    evalPartCustomVMEvalPartPartName = evalPartCustomVMEvalPart.getPartName();
                    // read evalPartCustomVM.evalPart.evalRemark
                    evalPartCustomVMEvalPartRemark = evalPartCustomVMEvalPart.getEvalRemark();
                    // read evalPartCustomVM.evalPart.evalPartPrice
                    evalPartCustomVMEvalPartEvalPartPrice = evalPartCustomVMEvalPart.getEvalPartPrice();
                }


            // String concatenation turns the boxed numbers into text; for example, amount 3 gives
            // "3" and price 12.5 gives "12.5".
            evalPartCustomVMEvalPartAmountJavaLangString = ""+ evalPartCustomVMEvalPartEvalPartAmount;
            evalPartCustomVMEvalPartRemainsPriceJavaLangString = ""+ evalPartCustomVMEvalPartEvalRemainsPrice;
            evalPartCustomVMEvalPartPriceJavaLangString = ""+ evalPartCustomVMEvalPartEvalPartPrice;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place and stops an edit from being echoed back through its own
            // watcher.
            TextViewBindingAdapter.setText(this.partCodeEt, evalPartCustomVMEvalPartFactPartCode);
            TextViewBindingAdapter.setText(this.partNameEt, evalPartCustomVMEvalPartPartName);
            TextViewBindingAdapter.setText(this.partNumEt, evalPartCustomVMEvalPartAmountJavaLangString);
            TextViewBindingAdapter.setText(this.partRemarkEt, evalPartCustomVMEvalPartRemark);
            TextViewBindingAdapter.setText(this.partSalvageEt, evalPartCustomVMEvalPartRemainsPriceJavaLangString);
            TextViewBindingAdapter.setText(this.partUnitPriceTv, evalPartCustomVMEvalPartPriceJavaLangString);
        }
        // Only a full invalidate (0x4) installs listeners, so setting a model (0x2) or a part
        // change (0x1) refreshes text without reinstalling watchers. For example, 0x2 & 0x4 is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three nulls leave the before, during and after callbacks unset, so on each edit
            // the watcher only calls the field's InverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(this.partCodeEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partCodeEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partNameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partNameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partNumEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partNumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partRemarkEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partRemarkEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partSalvageEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partSalvageEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.partUnitPriceTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partUnitPriceTvandroidTextAttrChanged);

            // Attached once; _internalCallbackOnClick reads mEvalPartCustomVM when it is called,
            // so a model set later still receives the tap.
            this.sureTv.setOnClickListener(mCallback258);
        }
    }
    /**
     * sourceId and the view are ignored; the one click source in this binding is sureTv, with id
     * 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalPartCustomVM != null
        boolean evalPartCustomVMJavaLangObjectNull = false;
        // evalPartCustomVM
        com.jy.eval.business.part.viewmodel.PartAddViewModel evalPartCustomVM = mEvalPartCustomVM;



        evalPartCustomVMJavaLangObjectNull = (evalPartCustomVM) != (null);
        // With no model set, the tap does nothing.
        if (evalPartCustomVMJavaLangObjectNull) {



            evalPartCustomVM.addPart();
        }
    }
    /* flag mapping
        flag 0 (0x1L): evalPartCustomVM.evalPart
        flag 1 (0x2L): evalPartCustomVM
        flag 2 (0x4L): null
    flag mapping end*/
}
