/*
 * Fills one risk detail row from a RuleResult. The rule code and com code go straight into two
 * text views, while the value string is passed through TimeUtil.getShortTime before it goes into
 * the third. setRiskDetail records a change as dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears these bits under a lock, then
 * copies the values into the views. No observable fields are tracked, so changes inside the same
 * RuleResult show up only after setRiskDetail or invalidateAll runs again.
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
import com.jy.eval.corelib.util.common.TimeUtil;

import android.databinding.adapters.TextViewBindingAdapter;
import app.eval.model.RuleResult;

public class EvalRiskDetailItemLayoutBindingImpl extends EvalRiskDetailItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means a new RuleResult was set and bit 0x2 means a full rebind. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public EvalRiskDetailItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 the case number view, 2 the report time
        // view and 3 the organization name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalRiskDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views, once the views are held in
        // fields.
        this.caseNoTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgNameTv.setTag(null);
        this.reportTimeTv.setTag(null);
        setRootTag(root);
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
        // Any id other than riskDetail is not handled and returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.riskDetail == variableId) {
            setRiskDetail((RuleResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiskDetail(@Nullable RuleResult RiskDetail) {
        // The field is written before the flag is set, so the rebind this triggers sees the new
        // value.
        this.mRiskDetail = RiskDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that the value changed, then requests the
        // rebind that refreshes the texts.
        notifyPropertyChanged(BR.riskDetail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riskDetailRuleCode = null;
        java.lang.String riskDetailComCode = null;
        java.lang.String RiskDetailReportTime = null;
        java.lang.String RiskDetailReportTimeJavaLangStringNull = null;
        RuleResult riskDetail = mRiskDetail;

        // Mask 0x3 covers both a new row value and a full rebind. For example, flags of 0x1 after
        // setRiskDetail give 0x1 & 0x3, which is non-zero, so the values are read and all three
        // texts are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null RuleResult all three strings stay null, and the null value string is
                // still passed to TimeUtil.getShortTime.
                if (riskDetail != null) {
                    riskDetailRuleCode = riskDetail.getRuleCode();
                    riskDetailComCode = riskDetail.getComCode();
                    RiskDetailReportTime = riskDetail.getValue();
                }


                RiskDetailReportTimeJavaLangStringNull = TimeUtil.getShortTime(RiskDetailReportTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.caseNoTv, riskDetailRuleCode);
            TextViewBindingAdapter.setText(this.orgNameTv, riskDetailComCode);
            TextViewBindingAdapter.setText(this.reportTimeTv, RiskDetailReportTimeJavaLangStringNull);
        }
    }
}
