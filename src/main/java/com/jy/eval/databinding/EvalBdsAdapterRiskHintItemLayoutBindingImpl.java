/*
 * Binds a risk hint row: the rule name of a RiskCommonBean fills a TextView, and a tap on the
 * whole row calls returnRiskType on a RiskAssessmentActivity with that bean. Setters record a
 * dirty bit and request a rebind. executeBindings takes the bits under the lock, refreshes the
 * text when the bean changed or a full refresh is pending (mask 0x6), and attaches the shared
 * click listener only on a full refresh (0x4). The click path reads both fields at the moment of
 * the tap, so a presenter set after the last rebind is still used.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterRiskHintItemLayoutBindingImpl extends EvalBdsAdapterRiskHintItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Null because no view here is looked up by id; both slots of the 2-slot bindings array
        // come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback348;

    public EvalBdsAdapterRiskHintItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 the TextView for the rule name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRiskHintItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.riskHintItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback348 = new ClickForwarder(this, 1);
        // Leaves only bit 0x4 set, so the first pass sets both the text and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any BR id other than the two declared variables; a value of the wrong
        // class fails in the cast.
        boolean variableSet = true;
        if (BR.itemPresenter == variableId) {
            setItemPresenter((com.jy.eval.bds.order.view.RiskAssessmentActivity) variable);
        }
        else if (BR.riskCommonBean == variableId) {
            setRiskCommonBean((com.jy.eval.bds.order.bean.RiskCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPresenter(@Nullable com.jy.eval.bds.order.view.RiskAssessmentActivity ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new presenter triggers a
            // pass that changes no view; taps pick it up directly from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }
    @Override
    public void setRiskCommonBean(@Nullable com.jy.eval.bds.order.bean.RiskCommonBean RiskCommonBean) {
        this.mRiskCommonBean = RiskCommonBean;
        synchronized(this) {
            // Example: a new bean adds 0x2. Since 0x2 & 0x6 is nonzero the text refreshes, and
            // since 0x2 & 0x4 is zero the listener stays as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riskCommonBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that setters set during the update
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.order.view.RiskAssessmentActivity itemPresenter = mItemPresenter;
        com.jy.eval.bds.order.bean.RiskCommonBean riskCommonBean = mRiskCommonBean;
        java.lang.String riskCommonBeanRuleName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the rule name null, and the TextView is then set from that
                // null.
                if (riskCommonBean != null) {
                    // read riskCommonBean.ruleName
                    riskCommonBeanRuleName = riskCommonBean.getRuleName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, riskCommonBeanRuleName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches the listener; ordinary updates keep the one already
            // set.
            this.riskHintItemLayout.setOnClickListener(mCallback348);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // localize variables for thread safety
            // riskCommonBean
            com.jy.eval.bds.order.bean.RiskCommonBean riskCommonBean = mRiskCommonBean;
            // itemPresenter != null
            boolean itemPresenterJavaLangObjectNull = false;
            // itemPresenter
            com.jy.eval.bds.order.view.RiskAssessmentActivity itemPresenter = mItemPresenter;



            // A null presenter makes the tap do nothing; a null bean is passed on unchanged.
            itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
            if (itemPresenterJavaLangObjectNull) {


                itemPresenter.returnRiskType(riskCommonBean);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPresenter
        flag 1 (0x2L): riskCommonBean
        flag 2 (0x4L): null
    flag mapping end*/
}
