/*
 * Binds a risk category row: the typeDes and score of a RiskNewBean fill two TextViews, and the
 * nested RecyclerView gets a linear layout manager. Only the bean affects views; setting the
 * presenter stores it without marking anything dirty. executeBindings takes and clears the dirty
 * bits under the lock, refreshes the texts for mask 0x5 (bean changed or full refresh), and sets
 * the layout manager only for 0x4, the bit invalidateAll sets. No click listener is attached here.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterRiskItemLayoutBindingImpl extends EvalBdsAdapterRiskItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Six views found by id fill slots 4 to 9; slots 0 to 3 come from binding tags, which
        // together give the 10-slot array mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.risk_item_title_layout, 4);
        sViewsWithIds.put(R.id.risk_status_iv, 5);
        sViewsWithIds.put(R.id.risk_icon, 6);
        sViewsWithIds.put(R.id.risk_status, 7);
        sViewsWithIds.put(R.id.risk_score_iv, 8);
        sViewsWithIds.put(R.id.risk_drop, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalBdsAdapterRiskItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRiskItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, so slot 9 (riskDrop) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root RelativeLayout is held privately; no expression uses it, but its tag is cleared
        // like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.riskItemRecyclerview.setTag(null);
        this.riskName.setTag(null);
        this.riskScore.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass sets the layout manager and both texts.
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
        // Returns false for unknown BR ids; a value of the wrong class fails in the cast.
        boolean variableSet = true;
        if (BR.riskNewBean == variableId) {
            setRiskNewBean((com.jy.eval.bds.order.bean.RiskNewBean) variable);
        }
        else if (BR.itemPresenter == variableId) {
            setItemPresenter((com.jy.eval.bds.order.view.RiskAssessmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiskNewBean(@Nullable com.jy.eval.bds.order.bean.RiskNewBean RiskNewBean) {
        this.mRiskNewBean = RiskNewBean;
        synchronized(this) {
            // Example: a new bean adds 0x1. Since 0x1 & 0x5 is nonzero both texts update, and
            // since 0x1 & 0x4 is zero the layout manager is not replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.riskNewBean);
        super.requestRebind();
    }
    @Override
    public void setItemPresenter(@Nullable com.jy.eval.bds.order.view.RiskAssessmentActivity ItemPresenter) {
        // Only stored, with no dirty bit and no rebind, because no expression in executeBindings
        // reads the presenter.
        this.mItemPresenter = ItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there are no changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.order.bean.RiskNewBean riskNewBean = mRiskNewBean;
        java.lang.String riskNewBeanTypeDes = null;
        java.lang.String riskNewBeanScore = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean both strings stay null, and the two texts are set from null.
                if (riskNewBean != null) {
                    // read riskNewBean.typeDes
                    riskNewBeanTypeDes = riskNewBean.getTypeDes();
                    // read riskNewBean.score
                    riskNewBeanScore = riskNewBean.getScore();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Because this runs only on a full refresh, a new bean does not replace the layout
            // manager the RecyclerView already has.
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.riskItemRecyclerview, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.riskName, riskNewBeanTypeDes);
            TextViewBindingAdapter.setText(this.riskScore, riskNewBeanScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riskNewBean
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
