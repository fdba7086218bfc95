/*
 * Fills the EvalInquiryBtachDetailLayoutBinding superclass with the eleven TextViews that carry
 * ids in its layout. mapBindings collects them once into a twelve-slot array whose slot 0 is the
 * root LinearLayout. One variable, an EvalPsPartInquiry, can be set through setVariable or
 * setEvalPsPartInquiry and is stored in mEvalPsPartInquiry. executeBindings reads nothing, so this
 * class sets no TextView text. The dirty mask uses bit 0x1 for that variable and 0x2 for a full
 * rebind.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalInquiryBtachDetailLayoutBindingImpl extends EvalInquiryBtachDetailLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 11 in the order the constructor casts them. For example,
        // R.id.part_name_tv gets slot 7, the seventh TextView passed to the superclass.
        sViewsWithIds.put(R.id.brand_name_tv, 1);
        sViewsWithIds.put(R.id.custom_tv, 2);
        sViewsWithIds.put(R.id.expiry_date_tv, 3);
        sViewsWithIds.put(R.id.inquiry_validity_tv, 4);
        sViewsWithIds.put(R.id.part_down_price_tv, 5);
        sViewsWithIds.put(R.id.part_inquiry_price_tv, 6);
        sViewsWithIds.put(R.id.part_name_tv, 7);
        sViewsWithIds.put(R.id.part_quality_name_tv, 8);
        sViewsWithIds.put(R.id.part_remark_tv, 9);
        sViewsWithIds.put(R.id.send_date_tv, 10);
        sViewsWithIds.put(R.id.supplier_name_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalInquiryBtachDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EvalInquiryBtachDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the full-rebind bit, is set; the variable's own bit 0x1 stays clear.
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
        // For BR.evalPsPartInquiry the argument is cast to EvalPsPartInquiry and passed on, and
        // the method returns true; any other id returns false.
        if (BR.evalPsPartInquiry == variableId) {
            setEvalPsPartInquiry((com.jy.eval.table.model.EvalPsPartInquiry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvalPsPartInquiry(@Nullable com.jy.eval.table.model.EvalPsPartInquiry EvalPsPartInquiry) {
        // Stores the reference without setting bit 0x1 or calling requestRebind.
        this.mEvalPsPartInquiry = EvalPsPartInquiry;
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
            // Reads and resets under the lock shared with invalidateAll and hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalPsPartInquiry
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
