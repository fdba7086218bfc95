/*
 * Shows a RiskCommonBean's first classification name and rule name in two TextViews and gives the
 * nested RecyclerView a linear layout manager. setRiskItem stores the bean, raises flag 0x2 and
 * requests a rebind. executeBindings updates the texts when 0x2 or 0x4 is set. It applies the
 * layout manager only on 0x4, which comes from invalidateAll. setItemPresenter stores its value
 * without flagging a rebind.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class EvalBdsAdapterRiskLossItemLayoutBindingImpl extends EvalBdsAdapterRiskLossItemLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-to-slot map is used; the four views, with the RecyclerView at slot 3, are located
        // as bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsAdapterRiskLossItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two TextViews and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRiskLossItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.riskLossItemRecyclerview.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both the text check (mask 0x6) and the layout-manager check
                // accept.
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
        boolean variableSet = true;
        // Known ids go to the typed setters; any other id returns false.
        if (BR.itemPresenter == variableId) {
            setItemPresenter((java.lang.Object) variable);
        }
        else if (BR.riskItem == variableId) {
            // A value of another type under BR.riskItem makes this cast throw.
            setRiskItem((com.jy.eval.bds.order.bean.RiskCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPresenter(@Nullable java.lang.Object ItemPresenter) {
        // Only stores the presenter; without a dirty bit, no rebind follows.
        this.mItemPresenter = ItemPresenter;
    }
    public void setRiskItem(@Nullable com.jy.eval.bds.order.bean.RiskCommonBean RiskItem) {
        this.mRiskItem = RiskItem;
        synchronized(this) {
            // OR keeps a pending 0x4, so a full pass after construction still sets the layout
            // manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riskItem);
        // Schedules executeBindings instead of running it, so repeated sets share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is captured once, so both texts come from the same bean.
        com.jy.eval.bds.order.bean.RiskCommonBean riskItem = mRiskItem;
        java.lang.String riskItemRuleClassify1Name = null;
        java.lang.String riskItemRuleName = null;

        // True for 0x2, 0x4 or both; for example, 0x2 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves both strings null, which clears the two TextViews.
                if (riskItem != null) {
                    // read riskItem.ruleClassify1Name
                    riskItemRuleClassify1Name = riskItem.getRuleClassify1Name();
                    // read riskItem.ruleName
                    riskItemRuleName = riskItem.getRuleName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, riskItemRuleClassify1Name);
            TextViewBindingAdapter.setText(this.mboundView2, riskItemRuleName);
        }
        // The layout manager is set only on a full invalidation, so a new riskItem alone (flag
        // 0x2) keeps the existing manager instead of replacing it.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.riskLossItemRecyclerview, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPresenter
        flag 1 (0x2L): riskItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
