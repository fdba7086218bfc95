/*
 * Binds a layout made of a LinearLayout root and one TextView to a QuotationPriceBatchVM. Binding
 * only attaches a click listener to that TextView, and a click calls saveInquiryPart on whatever
 * view model is set at that moment. The constructor maps the inflated views, clears their binding
 * tags, builds the click forwarder and marks the binding dirty, so the first executeBindings pass
 * attaches the listener. The dirty bits live in mDirtyFlags, which is read and reset under the
 * object's lock.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalInquiryQuotationPriceActivityBindingImpl extends EvalInquiryQuotationPriceActivityBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public EvalInquiryQuotationPriceActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the root LinearLayout at 0 and the TextView at
        // 1. No include table or id table is needed, because both views are found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalInquiryQuotationPriceActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that marked these views for binding gives the tag slot back to app
        // code; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickForwarder(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x2 and schedules a
        // rebind, so the first pass attaches the listener.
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
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the quotationPriceBatchVM id is accepted; any other id returns false so the caller
        // knows it was not handled. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.quotationPriceBatchVM == variableId) {
            setQuotationPriceBatchVM((com.jy.eval.business.supply.viewmodel.QuotationPriceBatchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuotationPriceBatchVM(@Nullable com.jy.eval.business.supply.viewmodel.QuotationPriceBatchVM QuotationPriceBatchVM) {
        // Stores the view model without touching the dirty flags; the click handler reads this
        // field when the click happens, so the new value takes effect without a rebind.
        this.mQuotationPriceBatchVM = QuotationPriceBatchVM;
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
            // The flags are copied and cleared under the lock, so a bit set while the pass runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit set by invalidateAll attaches the listener; for example, flags 0x2 pass
        // this test and 0x1 alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // quotationPriceBatchVM != null
        com.jy.eval.business.supply.viewmodel.QuotationPriceBatchVM quotationPriceBatchVM = mQuotationPriceBatchVM;
        // With no view model set, a click does nothing.
        if ((quotationPriceBatchVM) != (null)) {
            quotationPriceBatchVM.saveInquiryPart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quotationPriceBatchVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
