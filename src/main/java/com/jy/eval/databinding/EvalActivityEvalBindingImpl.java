/*
 * Shows the car model's six money totals as text on the eval screen, one way only: from model to
 * views. setEvalCarModel registers the model in observer slot 0, sets dirty bit 0x1 and requests a
 * rebind; a whole-object change notification from the model sets the same bit, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock. If either bit is set, it
 * reads each Double total, unboxes null as 0.0, formats the value with String.valueOf and writes
 * it to its text view, with a ¥ prefix on the grand total. No text watchers are attached, so edits
 * never reach the model.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalActivityEvalBindingImpl extends EvalActivityEvalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 are found by id; the root and the views written by expressions occupy
        // slots 0 to 7.
        sViewsWithIds.put(R.id.count_layout, 8);
        sViewsWithIds.put(R.id.eval_fragment_layout, 9);
        sViewsWithIds.put(R.id.line_view, 10);
        sViewsWithIds.put(R.id.bottom_loss_price_layout, 11);
        sViewsWithIds.put(R.id.outer_layout, 12);
        sViewsWithIds.put(R.id.salv_layout, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor. Bits: 0x1 means the car model was
     * replaced or wholly changed, 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private EvalActivityEvalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by the car model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.evalSumPriceTv.setTag(null);
        this.materialSumPriceTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.draviDorSumPriceTv.setTag(null);
        this.partSumPriceTv.setTag(null);
        this.repairSumPriceTv.setTag(null);
        this.salvSumPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EvalActivityEvalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than evalCarModel, so the caller knows the value
        // was not taken.
        boolean variableSet = true;
        if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // Puts the car model in observer slot 0, so its notifications arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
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
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        // Only BR._all marks the model dirty; a notification for one property returns false and
        // leaves the totals on screen unchanged.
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
            // Reading and clearing in one locked step means bits set during this pass trigger a
            // new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double evalDraviDorSumObjJavaLangDouble = null;
        java.lang.Double evalPartSumObjJavaLangDouble1 = null;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        double evalDraviDorSum = 0.0;
        java.lang.String evalTotalSumPriceText = null;
        double evalTotalSum = 0.0;
        java.lang.String evalTotalSumString = null;
        java.lang.String evalRepairSumString = null;
        java.lang.String evalDraviDorSumString = null;
        java.lang.Double evalTotalSumObjJavaLangDouble0 = null;
        double salvSum = 0.0;
        java.lang.Double evalRepairSumObjJavaLangDouble = null;
        java.lang.Double evalSalvSumObjJavaLangDouble1 = null;
        java.lang.String evalSalvSumString = null;
        java.lang.Double evalMateSumObjJavaLangDouble = null;
        double evalMateSum = 0.0;
        java.lang.String evalPartSumString = null;
        double evalPartSum = 0.0;
        java.lang.String evalMateSumString = null;
        double evalRepairSum = 0.0;

        // 0x3 covers both bits, so a model swap and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every Double stays null. Each total below then becomes 0.0 and
                // shows as "0.0", and the grand total shows as "¥0.0".
                if (evalCarModel != null) {
                    // read EvalCarModel.evalTotalSum
                    evalTotalSumObjJavaLangDouble0 = evalCarModel.getEvalTotalSum();
                    // read EvalCarModel.evalPartSum
                    evalPartSumObjJavaLangDouble1 = evalCarModel.getEvalPartSum();
                    // read EvalCarModel.evalSalvSum
                    evalSalvSumObjJavaLangDouble1 = evalCarModel.getEvalSalvSum();
                    // read EvalCarModel.evalMateSum
                    evalMateSumObjJavaLangDouble = evalCarModel.getEvalMateSum();
                    // read EvalCarModel.evalRepairSum
                    evalRepairSumObjJavaLangDouble = evalCarModel.getEvalRepairSum();
                    // read EvalCarModel.evalDraviDorSum
                    evalDraviDorSumObjJavaLangDouble = evalCarModel.getEvalDraviDorSum();
                }


                // read safe_unbox(EvalCarModel.evalTotalSum)
                evalTotalSum = ViewDataBinding.safeUnbox(evalTotalSumObjJavaLangDouble0);
                // read safe_unbox(EvalCarModel.evalPartSum)
                evalPartSum = ViewDataBinding.safeUnbox(evalPartSumObjJavaLangDouble1);
                // read safe_unbox(EvalCarModel.evalSalvSum)
                salvSum = ViewDataBinding.safeUnbox(evalSalvSumObjJavaLangDouble1);
                // read safe_unbox(EvalCarModel.evalMateSum)
                evalMateSum = ViewDataBinding.safeUnbox(evalMateSumObjJavaLangDouble);
                // read safe_unbox(EvalCarModel.evalRepairSum)
                evalRepairSum = ViewDataBinding.safeUnbox(evalRepairSumObjJavaLangDouble);
                // read safe_unbox(EvalCarModel.evalDraviDorSum)
                evalDraviDorSum = ViewDataBinding.safeUnbox(evalDraviDorSumObjJavaLangDouble);


                // read String.valueOf(safe_unbox(EvalCarModel.evalTotalSum))
                evalTotalSumString = java.lang.String.valueOf(evalTotalSum);
                // read String.valueOf(safe_unbox(EvalCarModel.evalPartSum))
                evalPartSumString = java.lang.String.valueOf(evalPartSum);
                // read String.valueOf(safe_unbox(EvalCarModel.evalSalvSum))
                evalSalvSumString = java.lang.String.valueOf(salvSum);
                // read String.valueOf(safe_unbox(EvalCarModel.evalMateSum))
                evalMateSumString = java.lang.String.valueOf(evalMateSum);
                // read String.valueOf(safe_unbox(EvalCarModel.evalRepairSum))
                evalRepairSumString = java.lang.String.valueOf(evalRepairSum);
                // read String.valueOf(safe_unbox(EvalCarModel.evalDraviDorSum))
                evalDraviDorSumString = java.lang.String.valueOf(evalDraviDorSum);


                // read @{"¥" + String.valueOf(safe_unbox(EvalCarModel.evalTotalSum))}
                evalTotalSumPriceText = "¥"+evalTotalSumString;
        }
        // String.valueOf on a double always keeps a decimal part and switches to exponent form
        // from ten million up. For example, 1250.5 shows as "1250.5", 300 as "300.0" and 12000000
        // as "1.2E7". The grand total gets "¥" in front, so 1250.5 becomes "¥1250.5".
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test guards these writes, so the values are written only on a pass
            // where they were just computed.
            TextViewBindingAdapter.setText(this.evalSumPriceTv, evalTotalSumPriceText);
            // Each view gets one independent value, so the order of these six writes does not
            // matter.
            TextViewBindingAdapter.setText(this.materialSumPriceTv, evalMateSumString);
            TextViewBindingAdapter.setText(this.draviDorSumPriceTv, evalDraviDorSumString);
            TextViewBindingAdapter.setText(this.partSumPriceTv, evalPartSumString);
            TextViewBindingAdapter.setText(this.repairSumPriceTv, evalRepairSumString);
            TextViewBindingAdapter.setText(this.salvSumPriceTv, evalSalvSumString);
        }
    }
}
