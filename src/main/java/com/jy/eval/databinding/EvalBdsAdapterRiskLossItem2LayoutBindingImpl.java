/*
 * Fills four TextViews of a risk loss row from a LossItemBean: its name, its score followed by 分,
 * its detract item and its suggestion. setLossItem stores the bean, raises dirty flag 0x2 and
 * requests a rebind. executeBindings later reads the getters once and pushes all four strings
 * whenever flag 0x2 or 0x4 is set. setItemPresenter only stores its value and raises no flag. A
 * null bean blanks all four texts.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class EvalBdsAdapterRiskLossItem2LayoutBindingImpl extends EvalBdsAdapterRiskLossItem2LayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container has an id; it takes slot 5, after the root at 0 and the four bound
        // TextViews at 1 to 4.
        sViewsWithIds.put(R.id.risk_loss_item_layout, 5);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsAdapterRiskLossItem2LayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four TextViews and the id'd container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRiskLossItem2LayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, and it passes the 0x6 mask in executeBindings
                // because 0x4 & 0x6 = 0x4.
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
        // Ids come from BR; an unknown id returns false so the caller can tell this layout has no
        // such variable.
        if (BR.itemPresenter == variableId) {
            setItemPresenter((java.lang.Object) variable);
        }
        else if (BR.lossItem == variableId) {
            // Under this id, a value that is not a LossItemBean makes the cast throw
            // ClassCastException.
            setLossItem((com.jy.eval.bds.order.bean.LossItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPresenter(@Nullable java.lang.Object ItemPresenter) {
        // Only stores the presenter; no dirty bit or rebind follows, so the views do not change
        // from this call.
        this.mItemPresenter = ItemPresenter;
    }
    public void setLossItem(@Nullable com.jy.eval.bds.order.bean.LossItemBean LossItem) {
        this.mLossItem = LossItem;
        synchronized(this) {
            // OR keeps flags already pending; for example, a pending 0x4 becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on BR.lossItem are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.lossItem);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls share one pass.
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
            // The flags are snapshotted and cleared under the lock, so a setter running during
            // this pass flags the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read into a local once, so all four texts come from the same object even if
        // setLossItem runs meanwhile.
        com.jy.eval.bds.order.bean.LossItemBean lossItem = mLossItem;
        java.lang.String lossItemName = null;
        java.lang.String lossItemScoreJavaLangString = null;
        java.lang.String lossItemDetractItem = null;
        java.lang.String lossItemSuggest = null;

        // The 0x6 mask matches a new lossItem (0x2), a full invalidation (0x4) or both.
        if ((dirtyFlags & 0x6L) != 0) {



                // For a null bean all four strings stay null, so the TextViews are cleared.
                if (lossItem != null) {
                    // read lossItem.name
                    lossItemName = lossItem.getName();
                    // read lossItem.score + "分"
                    lossItemScoreJavaLangString = (lossItem.getScore()) + ("分");
                    // read lossItem.detractItem
                    lossItemDetractItem = lossItem.getDetractItem();
                    // read lossItem.suggest
                    lossItemSuggest = lossItem.getSuggest();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, lossItemName);
            // The score is joined to 分 by string concatenation; for example, 85 becomes 85分.
            TextViewBindingAdapter.setText(this.mboundView2, lossItemScoreJavaLangString);
            // The detract item and the suggestion go to the third and fourth TextViews, in slot
            // order.
            TextViewBindingAdapter.setText(this.mboundView3, lossItemDetractItem);
            TextViewBindingAdapter.setText(this.mboundView4, lossItemSuggest);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPresenter
        flag 1 (0x2L): lossItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
