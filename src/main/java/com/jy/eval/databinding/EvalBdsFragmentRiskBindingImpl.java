/*
 * Binds the order risk layout by showing three counts from a RiskCount in three text views and
 * sending clicks on showDetails to the bound OrderRiskFragment. The setters set separate dirty
 * bits and request a rebind. executeBindings copies and clears the flags, then rereads the counts
 * when riskCount or the full-refresh bit is set. It attaches the click listener only on a full
 * refresh. The click handler reads mOrderRiskFragment only when the click arrives.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

@SuppressWarnings("unchecked")
public class EvalBdsFragmentRiskBindingImpl extends EvalBdsFragmentRiskBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 and 6 are found by id. Slots 1 to 3 are the count text views, and slot 4 is
        // showDetails.
        sViewsWithIds.put(R.id.risk_level, 5);
        sViewsWithIds.put(R.id.risk_none, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback486;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsFragmentRiskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array length covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentRiskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // showDetails is a superclass field but also carries a click listener, so its tag is
        // cleared like the private bound views.
        this.showDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback486 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the full-refresh bit, which falls inside both masks executeBindings
                // tests.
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
        // Two variables are accepted; any other id returns false.
        if (BR.orderRiskFragment == variableId) {
            setOrderRiskFragment((com.jy.eval.bds.order.view.OrderRiskFragment) variable);
        }
        else if (BR.riskCount == variableId) {
            setRiskCount((com.jy.eval.bds.order.bean.RiskCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderRiskFragment(@Nullable com.jy.eval.bds.order.view.OrderRiskFragment OrderRiskFragment) {
        this.mOrderRiskFragment = OrderRiskFragment;
        synchronized(this) {
            // Sets 0x1, but executeBindings tests only 0x6 and 0x4, so this rebind changes no
            // view. The click handler picks up the new fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderRiskFragment);
        super.requestRebind();
    }
    public void setRiskCount(@Nullable com.jy.eval.bds.order.bean.RiskCount RiskCount) {
        this.mRiskCount = RiskCount;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass reloads all three counts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.riskCount);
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
        // Read once, so the null check and the three getters all use the same object.
        com.jy.eval.bds.order.bean.RiskCount riskCount = mRiskCount;
        java.lang.String riskCountPrompCount = null;
        java.lang.String riskCountForceCount = null;
        java.lang.String riskCountToolCount = null;

        // 0x6 is riskCount (0x2) plus full refresh (0x4). After only setRiskCount, the flags are
        // 0x2: 0x2 & 0x6 is 0x2, so the counts are reread, while 0x2 & 0x4 is 0, so the listener
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null riskCount leaves all three strings null, and those nulls are passed to
                // the text views below.
                if (riskCount != null) {
                    // read riskCount.prompCount
                    riskCountPrompCount = riskCount.getPrompCount();
                    // read riskCount.forceCount
                    riskCountForceCount = riskCount.getForceCount();
                    // read riskCount.toolCount
                    riskCountToolCount = riskCount.getToolCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, riskCountPrompCount);
            TextViewBindingAdapter.setText(this.mboundView2, riskCountForceCount);
            TextViewBindingAdapter.setText(this.mboundView3, riskCountToolCount);
        }
        // Only invalidateAll, including the call from the constructor, sets 0x4, so the listener
        // is attached then and not on count updates.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.showDetails.setOnClickListener(mCallback486);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderRiskFragment != null
        boolean orderRiskFragmentJavaLangObjectNull = false;
        // orderRiskFragment
        com.jy.eval.bds.order.view.OrderRiskFragment orderRiskFragment = mOrderRiskFragment;



        // With no fragment bound, the click is ignored.
        orderRiskFragmentJavaLangObjectNull = (orderRiskFragment) != (null);
        if (orderRiskFragmentJavaLangObjectNull) {


            orderRiskFragment.openRiskAssessment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderRiskFragment
        flag 1 (0x2L): riskCount
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
