/*
 * Fills one risk evaluation row from an EvalItem. The item's end date goes to the description
 * view, its start date to the rule name view, and its amount, joined with a fixed suffix string,
 * to the score view. setRiskMainRules sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under a lock, reads the item once and writes
 * all three texts. No observable fields are tracked, so edits inside the same EvalItem appear only
 * after the setter or invalidateAll is called again.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;

import android.databinding.adapters.TextViewBindingAdapter;
import app.eval.model.EvalItem;

public class EvalRiskEvalItemLayoutBindingImpl extends EvalRiskEvalItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The initial -1 marks everything dirty. After construction only bits 0x1 and 0x2 are used.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public EvalRiskEvalItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 the rule name view, 2 the score view and 3
        // the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalRiskEvalItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.riskDescTv.setTag(null);
        this.riskEvalScoreTv.setTag(null);
        this.riskRuleNameTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which runs even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id and leaves the stored item unchanged.
        if (BR.riskMainRules == variableId) {
            setRiskMainRules((EvalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiskMainRules(@Nullable EvalItem RiskMainRules) {
        this.mRiskMainRules = RiskMainRules;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.riskMainRules);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three texts come from a single read of it.
        EvalItem riskMainRules = mRiskMainRules;
        java.lang.String endDate = null;
        java.lang.String startDate = null;
        java.lang.String riskMainRulesScoreJavaLangStringAnd = null;
        // stays null without rules, so the score then reads "null" followed by the unit
        Object riskMainRulesScore = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (riskMainRules != null) {
                    // The amount is held as an Object and concatenated, so a null amount also
                    // prints as null. For example, an amount of 85 gives the digits 85 followed by
                    // the suffix.
                    riskMainRulesScore = riskMainRules.getAmount();
                    endDate = riskMainRules.getEndDate();
                    startDate = riskMainRules.getStartDate();
                }


                riskMainRulesScoreJavaLangStringAnd = (riskMainRulesScore) + ("\u5206");
        }
        // Uses the same mask as above, so a new item and a full rebind both rewrite every text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.riskDescTv, endDate);
            TextViewBindingAdapter.setText(this.riskEvalScoreTv, riskMainRulesScoreJavaLangStringAnd);
            TextViewBindingAdapter.setText(this.riskRuleNameTv, startDate);
        }
    }
}
