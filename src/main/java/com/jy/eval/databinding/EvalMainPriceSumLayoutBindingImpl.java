/*
 * Binds a price-summary layout to two variables, an EvalCarModel and a nullable Boolean. It turns
 * the model's eighteen Double sums into text on eighteen TextViews and derives three visibilities.
 * Setters and model change callbacks only set bits in mDirtyFlags under a lock and call
 * requestRebind. executeBindings later takes and clears those bits in one step and refreshes only
 * the view groups whose bits were set. Bit 0x1 stands for the model, 0x2 for the Boolean and 0x4
 * for a full refresh, and the constructor ends with invalidateAll so that the first pass fills
 * every view.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding whose view fields live in the parent class, which receives them through the
 * super call in a fixed parameter order.
 */
public class EvalMainPriceSumLayoutBindingImpl extends EvalMainPriceSumLayoutBinding  {

    /**
     * There are no included sub-layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id and mapped to
        // their slot in the bindings array; they take slots 21 to 28, after the root in slot 0 and
        // the expression-bound views in slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eval_total_icon_iv_init, 21);
        sViewsWithIds.put(R.id.eval_layout, 22);
        sViewsWithIds.put(R.id.eval_repair_all_sum_txt, 23);
        sViewsWithIds.put(R.id.eval_loss_price_sum_tv, 24);
        sViewsWithIds.put(R.id.esti_repair_all_sum_txt, 25);
        sViewsWithIds.put(R.id.esti_loss_price_sum_tv, 26);
        sViewsWithIds.put(R.id.appr_repair_all_sum_txt, 27);
        sViewsWithIds.put(R.id.appr_loss_price_sum_tv, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills an array of 29 slots, indices 0 to 28,
     * which the private constructor then unpacks.
     */
    public EvalMainPriceSumLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private EvalMainPriceSumLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, and the argument order must match the
        // parent constructor's parameters; a mismatched type throws ClassCastException, and
        // swapped arguments of the same type bind a field to the wrong view. The 1 is the count of
        // observed local fields, matching the single slot 0 used for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.jy.eval.corelib.view.ImageViewTheme) bindings[21]
            );
        // Clears the tags that mapBindings used to locate the views written by binding
        // expressions.
        this.apprEvalPriceSumTv.setTag(null);
        this.apprLayout.setTag(null);
        this.apprManagerFeeSumTv.setTag(null);
        this.apprRemainEvalPriceSumTv.setTag(null);
        this.apprRepairAllSumTv.setTag(null);
        this.apprSalvSumTv.setTag(null);
        this.apprSelfPaySumTv.setTag(null);
        this.estiEvalPriceSumTv.setTag(null);
        this.estiLayout.setTag(null);
        this.estiManagerFeeSumTv.setTag(null);
        this.estiRemainEvalPriceSumTv.setTag(null);
        this.estiRepairAllSumTv.setTag(null);
        this.estiSalvSumTv.setTag(null);
        this.estiSelfPaySumTv.setTag(null);
        this.evalEvalPriceSumTv.setTag(null);
        this.evalManagerFeeSumTv.setTag(null);
        this.evalRemainEvalPriceSumTv.setTag(null);
        this.evalRepairAllSumTv.setTag(null);
        this.evalSalvSumTv.setTag(null);
        this.evalSelfPaySumTv.setTag(null);
        // Slot 0 is the root LinearLayout, kept in its own field because only its visibility is
        // bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that it can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass; without it, the views would not be refreshed until a
        // setter calls requestRebind.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 rather than OR-ing them in; because 0x4 falls in both
     * masks 0x5 and 0x6 tested by executeBindings, the next pass still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings resets the field to zero under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. An id that matches neither variable returns false and changes nothing,
     * and a value of the wrong type for a matched id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jy.eval.BR.haveLossData == variableId) {
            setHaveLossData((java.lang.Boolean) variable);
        }
        else        if (com.jy.eval.BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveLossData(@Nullable java.lang.Boolean HaveLossData) {
        this.mHaveLossData = HaveLossData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.haveLossData);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // Moves the change listener on local field slot 0 to the new model, so changes from the
        // old model no longer mark this binding dirty; bit 0x1 then refreshes the texts and the
        // two sub-layout visibilities but not the root.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.evalCarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for all properties (BR._all) marks bit 0x1 and returns true; a change
     * reported for a single property id returns false and leaves the views as they are.
     */
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveLossData = mHaveLossData;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        java.lang.Double estiSelfPayPriceSum = null;
        java.lang.Double evalTotalSum = null;
        java.lang.Double evalSalvSum = null;
        java.lang.Double estiRepairAllsum = null;
        java.lang.Double apprRemainsSum = null;
        java.lang.Double estiManageSum = null;
        java.lang.Double apprSelfPayPriceSum = null;
        java.lang.Double apprSalvSum = null;
        java.lang.Double apprRepairAllsum = null;
        java.lang.Double evalManageSum = null;
        java.lang.Double evalRemainsSum = null;
        java.lang.Double evalRepairAllsum = null;
        java.lang.Double apprTotalSum = null;
        java.lang.Double estiRemainsSum = null;
        java.lang.Double apprManageSum = null;
        java.lang.Double estiSalvSum = null;
        java.lang.Double evalSelfPayPriceSum = null;
        java.lang.Double estiTotalSum = null;
        java.lang.String apprHandlerCode = null;
        java.lang.String estiHandlerCode = null;
        java.lang.String estiSelfPayPriceSumJavaLangString = null;
        java.lang.String evalTotalSumJavaLangString = null;
        java.lang.String evalSalvSumJavaLangString = null;
        java.lang.String estiRepairAllsumJavaLangString = null;
        java.lang.String apprRemainsSumJavaLangString = null;
        java.lang.String estiManageSumJavaLangString = null;
        java.lang.String apprSelfPayPriceSumJavaLangString = null;
        java.lang.String apprSalvSumJavaLangString = null;
        java.lang.String apprRepairAllsumJavaLangString = null;
        java.lang.String evalManageSumJavaLangString = null;
        java.lang.String evalRemainsSumJavaLangString = null;
        java.lang.String evalRepairAllsumJavaLangString = null;
        java.lang.String apprTotalSumJavaLangString = null;
        java.lang.String estiRemainsSumJavaLangString = null;
        java.lang.String apprManageSumJavaLangString = null;
        java.lang.String estiSalvSumJavaLangString = null;
        java.lang.String evalSelfPayPriceSumJavaLangString = null;
        java.lang.String estiTotalSumJavaLangString = null;
        boolean apprHandlerCodeNotEmpty = false;
        boolean estiHandlerCodeNotEmpty = false;
        boolean haveLossDataUnboxed = false;
        int apprLayoutVisibility = 0;
        int estiLayoutVisibility = 0;
        int mboundView0VISIBLEGONE = 0;

        // Mask 0x5 matches after a model change (0x1) or a full refresh (0x4). Example:
        // setEvalCarModel alone leaves 0x1; 0x1 & 0x5 = 0x1, so this block runs, while 0x1 & 0x6 =
        // 0, so the root visibility block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model, every Double and both handler codes stay null; safeUnbox then
                // turns each sum into 0.0, and TextUtils.isEmpty(null) is true, so both
                // sub-layouts become GONE.
                if (evalCarModel != null) {
                    // read evalCarModel.estiSelfPayPriceSum
                    estiSelfPayPriceSum = evalCarModel.getEstiSelfPayPriceSum();
                    // read evalCarModel.evalTotalSum
                    evalTotalSum = evalCarModel.getEvalTotalSum();
                    // read evalCarModel.evalSalvSum
                    evalSalvSum = evalCarModel.getEvalSalvSum();
                    // read evalCarModel.estiRepairAllsum
                    estiRepairAllsum = evalCarModel.getEstiRepairAllsum();
                    // read evalCarModel.apprRemainsSum
                    apprRemainsSum = evalCarModel.getApprRemainsSum();
                    // read evalCarModel.estiManageSum
                    estiManageSum = evalCarModel.getEstiManageSum();
                    // read evalCarModel.apprSelfPayPriceSum
                    apprSelfPayPriceSum = evalCarModel.getApprSelfPayPriceSum();
                    // read evalCarModel.apprSalvSum
                    apprSalvSum = evalCarModel.getApprSalvSum();
                    // read evalCarModel.apprRepairAllsum
                    apprRepairAllsum = evalCarModel.getApprRepairAllsum();
                    // read evalCarModel.evalManageSum
                    evalManageSum = evalCarModel.getEvalManageSum();
                    // read evalCarModel.evalRemainsSum
                    evalRemainsSum = evalCarModel.getEvalRemainsSum();
                    // read evalCarModel.evalRepairAllsum
                    evalRepairAllsum = evalCarModel.getEvalRepairAllsum();
                    // read evalCarModel.apprTotalSum
                    apprTotalSum = evalCarModel.getApprTotalSum();
                    // read evalCarModel.estiRemainsSum
                    estiRemainsSum = evalCarModel.getEstiRemainsSum();
                    // read evalCarModel.apprManageSum
                    apprManageSum = evalCarModel.getApprManageSum();
                    // read evalCarModel.estiSalvSum
                    estiSalvSum = evalCarModel.getEstiSalvSum();
                    // read evalCarModel.evalSelfPayPriceSum
                    evalSelfPayPriceSum = evalCarModel.getEvalSelfPayPriceSum();
                    // read evalCarModel.estiTotalSum
                    estiTotalSum = evalCarModel.getEstiTotalSum();
                    // read evalCarModel.apprHandlerCode
                    apprHandlerCode = evalCarModel.getApprHandlerCode();
                    // read evalCarModel.estiHandlerCode
                    estiHandlerCode = evalCarModel.getEstiHandlerCode();
                }


                // read (double) evalCarModel.estiSelfPayPriceSum
                estiSelfPayPriceSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(estiSelfPayPriceSum));
                // read (double) evalCarModel.evalTotalSum
                evalTotalSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(evalTotalSum));
                // read (double) evalCarModel.evalSalvSum
                evalSalvSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(evalSalvSum));
                // read (double) evalCarModel.estiRepairAllsum
                estiRepairAllsumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(estiRepairAllsum));
                // read (double) evalCarModel.apprRemainsSum
                apprRemainsSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(apprRemainsSum));
                // read (double) evalCarModel.estiManageSum
                estiManageSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(estiManageSum));
                // read (double) evalCarModel.apprSelfPayPriceSum
                apprSelfPayPriceSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(apprSelfPayPriceSum));
                // read (double) evalCarModel.apprSalvSum
                apprSalvSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(apprSalvSum));
                // read (double) evalCarModel.apprRepairAllsum
                apprRepairAllsumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(apprRepairAllsum));
                // read (double) evalCarModel.evalManageSum
                evalManageSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(evalManageSum));
                // read (double) evalCarModel.evalRemainsSum
                evalRemainsSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(evalRemainsSum));
                // read (double) evalCarModel.evalRepairAllsum
                evalRepairAllsumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(evalRepairAllsum));
                // read (double) evalCarModel.apprTotalSum
                apprTotalSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(apprTotalSum));
                // read (double) evalCarModel.estiRemainsSum
                estiRemainsSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(estiRemainsSum));
                // read (double) evalCarModel.apprManageSum
                apprManageSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(apprManageSum));
                // read (double) evalCarModel.estiSalvSum
                estiSalvSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(estiSalvSum));
                // read (double) evalCarModel.evalSelfPayPriceSum
                evalSelfPayPriceSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(evalSelfPayPriceSum));
                // read (double) evalCarModel.estiTotalSum
                estiTotalSumJavaLangString = java.lang.String.valueOf((double)android.databinding.ViewDataBinding.safeUnbox(estiTotalSum));
                // read !TextUtils.isEmpty(evalCarModel.apprHandlerCode)
                apprHandlerCodeNotEmpty = !android.text.TextUtils.isEmpty(apprHandlerCode);
                // read !TextUtils.isEmpty(evalCarModel.estiHandlerCode)
                estiHandlerCodeNotEmpty = !android.text.TextUtils.isEmpty(estiHandlerCode);

            if ((dirtyFlags & 0x5L) != 0) {
                if(apprHandlerCodeNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(estiHandlerCodeNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !TextUtils.isEmpty(apprHandlerCode) ? View.VISIBLE : View.GONE
                apprLayoutVisibility = ((apprHandlerCodeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(estiHandlerCode) ? View.VISIBLE : View.GONE
                estiLayoutVisibility = ((estiHandlerCodeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches after setHaveLossData (0x2) or a full refresh (0x4); a model change
        // alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null haveLossData counts as false
            haveLossDataUnboxed = android.databinding.ViewDataBinding.safeUnbox(haveLossData);
            if(haveLossDataUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }


                // read haveLossData ? View.VISIBLE : View.GONE
                mboundView0VISIBLEGONE = ((haveLossDataUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts come from String.valueOf on the unboxed double, so a sum of 1500 shows as
        // "1500.0", 12345678 shows as "1.2345678E7", and a null sum shows "0.0".
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.apprEvalPriceSumTv, apprTotalSumJavaLangString);
            // apprLayout is VISIBLE only when apprHandlerCode is non-null and non-empty, and GONE
            // otherwise, so it takes no space; estiLayout follows estiHandlerCode in the same way.
            this.apprLayout.setVisibility(apprLayoutVisibility);
            TextViewBindingAdapter.setText(this.apprManagerFeeSumTv, apprManageSumJavaLangString);
            TextViewBindingAdapter.setText(this.apprRemainEvalPriceSumTv, apprRemainsSumJavaLangString);
            TextViewBindingAdapter.setText(this.apprRepairAllSumTv, apprRepairAllsumJavaLangString);
            TextViewBindingAdapter.setText(this.apprSalvSumTv, apprSalvSumJavaLangString);
            TextViewBindingAdapter.setText(this.apprSelfPaySumTv, apprSelfPayPriceSumJavaLangString);
            TextViewBindingAdapter.setText(this.estiEvalPriceSumTv, estiTotalSumJavaLangString);
            this.estiLayout.setVisibility(estiLayoutVisibility);
            TextViewBindingAdapter.setText(this.estiManagerFeeSumTv, estiManageSumJavaLangString);
            TextViewBindingAdapter.setText(this.estiRemainEvalPriceSumTv, estiRemainsSumJavaLangString);
            TextViewBindingAdapter.setText(this.estiRepairAllSumTv, estiRepairAllsumJavaLangString);
            TextViewBindingAdapter.setText(this.estiSalvSumTv, estiSalvSumJavaLangString);
            TextViewBindingAdapter.setText(this.estiSelfPaySumTv, estiSelfPayPriceSumJavaLangString);
            TextViewBindingAdapter.setText(this.evalEvalPriceSumTv, evalTotalSumJavaLangString);
            TextViewBindingAdapter.setText(this.evalManagerFeeSumTv, evalManageSumJavaLangString);
            TextViewBindingAdapter.setText(this.evalRemainEvalPriceSumTv, evalRemainsSumJavaLangString);
            TextViewBindingAdapter.setText(this.evalRepairAllSumTv, evalRepairAllsumJavaLangString);
            TextViewBindingAdapter.setText(this.evalSalvSumTv, evalSalvSumJavaLangString);
            TextViewBindingAdapter.setText(this.evalSelfPaySumTv, evalSelfPayPriceSumJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Root visibility depends only on haveLossData: true shows the whole layout, while
            // false or null removes it as GONE.
            this.mboundView0.setVisibility(mboundView0VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalCarModel
        flag 1 (0x2L): haveLossData
        flag 2 (0x4L): null
        flag 3 (0x8L): haveLossData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): haveLossData ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(estiHandlerCode) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !TextUtils.isEmpty(estiHandlerCode) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !TextUtils.isEmpty(apprHandlerCode) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !TextUtils.isEmpty(apprHandlerCode) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
