/*
 * Drives the visibility of three views in the tree-detail popup from two booleans.
 * factoryPriceSwitchFlag shows or hides popDetailPrice, and isPart shows or hides both popDetail4s
 * and popDetailNum. Each setter stores its value, ORs in its own dirty bit (0x1 for the price
 * flag, 0x2 for isPart) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes
 * and clears the bits under the lock and recomputes only the visibilities whose mask, 0x5 or 0x6,
 * overlaps them. The eight non-root views are found through sViewsWithIds and passed to the base
 * constructor from slots 1 to 8.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsPopupTreeDetailBindingImpl extends EvalBdsPopupTreeDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix which bindings[] entry each constructor cast reads, so the table
        // and the casts must change together.
        sViewsWithIds.put(R.id.pop_detail4s, 1);
        sViewsWithIds.put(R.id.pop_detail_dosage, 2);
        sViewsWithIds.put(R.id.pop_detail_name, 3);
        sViewsWithIds.put(R.id.pop_detail_num, 4);
        sViewsWithIds.put(R.id.pop_detail_oe, 5);
        sViewsWithIds.put(R.id.pop_detail_part, 6);
        sViewsWithIds.put(R.id.pop_detail_price, 7);
        sViewsWithIds.put(R.id.pop_detail_remark, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsPopupTreeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root at index 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalBdsPopupTreeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x5 and 0x6, so this one assignment makes the
                // next pass recompute both visibilities.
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
        if (BR.factoryPriceSwitchFlag == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException rather than counting as false.
            setFactoryPriceSwitchFlag((boolean) variable);
        }
        else if (BR.isPart == variableId) {
            setIsPart((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag) {
        this.mFactoryPriceSwitchFlag = FactoryPriceSwitchFlag;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending isPart change or full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    public void setIsPart(boolean IsPart) {
        this.mIsPart = IsPart;
        synchronized(this) {
            // Bit 0x2 is ORed in, leaving any pending price-flag bit in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPart);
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
        // Both fields are read after the lock is released; the visibilities below are computed
        // from these copies.
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        // Starts at 0, which equals View.VISIBLE, but it is only applied under the same mask test
        // that computes it.
        int factoryPriceSwitchFlagViewVISIBLEViewGONE = 0;
        boolean isPart = mIsPart;
        int isPartViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the price bit 0x1 plus the full-invalidate bit 0x4. For example, after
        // setIsPart(true) alone the flags are 0x2, 0x2 & 0x5 is 0, and popDetailPrice is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
                factoryPriceSwitchFlagViewVISIBLEViewGONE = ((factoryPriceSwitchFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the isPart bit 0x2 plus 0x4. A lone setFactoryPriceSwitchFlag gives 0x1 &
        // 0x6 = 0 and skips this branch.
        if ((dirtyFlags & 0x6L) != 0) {

                // isPart ? View.VISIBLE : View.GONE
                isPartViewVISIBLEViewGONE = ((isPart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.popDetailPrice.setVisibility(factoryPriceSwitchFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.popDetail4s.setVisibility(isPartViewVISIBLEViewGONE);
            // popDetailNum takes the same value as popDetail4s, so the two always appear or vanish
            // together.
            this.popDetailNum.setVisibility(isPartViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factoryPriceSwitchFlag
        flag 1 (0x2L): isPart
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
