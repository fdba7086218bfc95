/*
 * Binds a RiskCount bean to a frame layout that holds three text views and a list. A bean set
 * through setRiskCount or setVariable is kept in mRiskCount, a dirty bit is raised and a rebind is
 * requested. executeBindings later copies the bean's prompt, force and tool counts into the three
 * text views. The setters and executeBindings share state only through mDirtyFlags, which is read
 * and cleared under the object's lock. A full invalidation, done once in the constructor, also
 * gives the list a linear layout manager.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsActivityRiskAssessmentBindingImpl extends EvalBdsActivityRiskAssessmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 5 and 6 come after the four tagged
     * text/frame views and the list in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.risk_title, 5);
        sViewsWithIds.put(R.id.risk_submit, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public EvalBdsActivityRiskAssessmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: indices 0 to 4 hold views found by tag, and 5 and 6 hold views
        // found through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityRiskAssessmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.riskRecyclerView.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass both fills the texts
        // and sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet both blocks in executeBindings run, because their masks
                // 0x3 and 0x2 each include it.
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
        boolean variableSet = true;
            // Any id other than riskCount is ignored and reported as false.
            if (com.jy.eval.BR.riskCount == variableId) {
                setRiskCount((com.jy.eval.bds.order.bean.RiskCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiskCount(@Nullable com.jy.eval.bds.order.bean.RiskCount RiskCount) {
        // The field is written before the dirty bit is raised, so a pass started by the rebind
        // reads the new bean.
        this.mRiskCount = RiskCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.riskCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riskCountPrompCount = null;
        com.jy.eval.bds.order.bean.RiskCount riskCount = mRiskCount;
        java.lang.String riskCountForceCount = null;
        java.lang.String riskCountToolCount = null;

        // Mask 0x3 covers a new bean (0x1) or a full invalidation (0x2). For example, after
        // setRiskCount alone the flags are 0x1: 0x1 & 0x3 is non-zero, so the texts refresh, but
        // 0x1 & 0x2 is zero, so the layout manager is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null and are passed to the text views as
                // null.
                if (riskCount != null) {
                    // read riskCount.prompCount
                    riskCountPrompCount = riskCount.getPrompCount();
                    // read riskCount.forceCount
                    riskCountForceCount = riskCount.getForceCount();
                    // read riskCount.toolCount
                    riskCountToolCount = riskCount.getToolCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, riskCountPrompCount);
            TextViewBindingAdapter.setText(this.mboundView2, riskCountForceCount);
            TextViewBindingAdapter.setText(this.mboundView3, riskCountToolCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdter.setLayoutManager(this.riskRecyclerView, LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riskCount
        flag 1 (0x2L): null
    flag mapping end*/
}
