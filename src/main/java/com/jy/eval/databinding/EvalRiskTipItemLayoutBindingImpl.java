/*
 * Fills one risk tip row from an EvalItem and forwards row clicks to an
 * EvalRiskActivity.EvalRiskClick. The item's end date goes into the first text. Its update time,
 * compared with the string "1", decides whether the second text is shown and whether the root
 * layout is clickable. Clicks reach the binding through a ClickForwarder created once in the
 * constructor, whose callback reads the current handler and item and calls startDetail. Bits 0x1,
 * 0x2 and 0x4 mark a new item, a new handler and a full rebind, and executeBindings updates the
 * views only for 0x1 or 0x4.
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
import com.jy.eval.business.risk.view.EvalRiskActivity;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import callback.ClickForwarder;
import app.eval.model.EvalItem;

public class EvalRiskTipItemLayoutBindingImpl extends EvalRiskTipItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so the binding is pending until the first pass; the constructor then replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A single listener instance, reused across rebinds, that calls back into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback358;

    public EvalRiskTipItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout, 1 the first text and 2 the second.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalRiskTipItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.dataOne.setTag(null);
        this.dataTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the final field is set before any binding pass attaches
        // it to the root layout.
        mCallback358 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids for both variables are accepted; any other id returns false and changes nothing.
        if (BR.riskMainRules == variableId) {
            setRiskMainRules((EvalItem) variable);
        }
        else if (BR.evalRiskClick == variableId) {
            setEvalRiskClick((EvalRiskActivity.EvalRiskClick) variable);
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
    public void setEvalRiskClick(@Nullable EvalRiskActivity.EvalRiskClick EvalRiskClick) {
        // Bit 0x2 lies outside the 0x5 mask used in executeBindings, so setting only the handler
        // leaves the views as they are. The new handler is picked up on the next click.
        this.mEvalRiskClick = EvalRiskClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evalRiskClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalItem riskMainRules = mRiskMainRules;
        EvalRiskActivity.EvalRiskClick evalRiskClick = mEvalRiskClick;
        int dataTwoVisibility = 0;
        java.lang.String endDate = null;
        java.lang.String updateTime = null;
        boolean updateTimeEquals1 = false;

        // Mask 0x5 combines the item bit and the full rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (riskMainRules != null) {
                    updateTime = riskMainRules.getUpdateTime();
                    endDate = riskMainRules.getEndDate();
                }


                // Putting the literal first makes a null update time, or a null item, count as
                // false.
                updateTimeEquals1 = "1".equals(updateTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(updateTimeEquals1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // For example, an update time of "1" gives VISIBLE, while "0" or null gives GONE,
                // which removes the second text from the layout.
                dataTwoVisibility = ((updateTimeEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.dataOne, endDate);
            this.dataTwo.setVisibility(dataTwoVisibility);
            // the row only reacts to clicks when the update flag is "1"
            ViewBindingAdapter.setOnClick(this.rootLayout, mCallback358, updateTimeEquals1);
        }
    }
    /**
     * Called by the ClickForwarder. sourceId is not checked because this binding creates only one
     * forwarder.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EvalItem riskMainRules = mRiskMainRules;
        EvalRiskActivity.EvalRiskClick evalRiskClick = mEvalRiskClick;
        boolean evalRiskClickJavaLangObjectNull = false;



        // With no handler set, the click is ignored. The item is passed as it was read, which may
        // be null.
        evalRiskClickJavaLangObjectNull = (evalRiskClick) != (null);
        if (evalRiskClickJavaLangObjectNull) {


            evalRiskClick.startDetail(riskMainRules);
        }
    }
}
