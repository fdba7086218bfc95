/*
 * Routes clicks on the province, city, county and town radio buttons of the region popup to the
 * bound EvalConfirmReceiptAddressActivity. The static table maps five named view ids to binding
 * slots 1 to 5, so mapBindings can find those views, and the constructor hands them to the base
 * class. All four buttons share one click forwarder with id 1. Its callback reads the activity at
 * click time and passes it the clicked view. The dirty bits in mDirtyFlags decide what
 * executeBindings redoes.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalInquiryRegionPopupWindowLayoutBindingImpl extends EvalInquiryRegionPopupWindowLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the cast order in the private constructor: city, county,
        // province, town, then the ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_rb, 1);
        sViewsWithIds.put(R.id.county_rb, 2);
        sViewsWithIds.put(R.id.province_rb, 3);
        sViewsWithIds.put(R.id.town_rb, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public EvalInquiryRegionPopupWindowLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalInquiryRegionPopupWindowLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the other five views are located through the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the constant listener wiring; assigning it alone also drops
                // any bits set earlier.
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
        if (BR.receiptAddressActivity == variableId) {
            // A value of the wrong type fails the cast with ClassCastException; any id other than
            // receiptAddressActivity returns false.
            setReceiptAddressActivity((com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiptAddressActivity(@Nullable com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity ReceiptAddressActivity) {
        this.mReceiptAddressActivity = ReceiptAddressActivity;
        synchronized(this) {
            // Sets bit 0x1 and then notifies observers of the property. executeBindings acts only
            // on 0x2 (0x1 & 0x2 = 0), so this rebind leaves the listeners as they are, and the new
            // activity takes effect through the read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiptAddressActivity);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // 省/市/区县/乡镇: receiptAddressActivity.onClick(view)
            this.cityRb.setOnClickListener(mCallback1);
            this.countyRb.setOnClickListener(mCallback1);
            this.provinceRb.setOnClickListener(mCallback1);
            this.townRb.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // receiptAddressActivity
        com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity receiptAddressActivity = mReceiptAddressActivity;
        // receiptAddressActivity != null
        boolean receiptAddressActivityJavaLangObjectNull = false;

        // The field was copied to a local first, so the null check and the call use the same
        // reference even if the setter runs in between.
        receiptAddressActivityJavaLangObjectNull = (receiptAddressActivity) != (null);
        if (receiptAddressActivityJavaLangObjectNull) {

            // sourceId is not consulted; the clicked view itself is forwarded, which is how the
            // activity tells the four buttons apart.
            receiptAddressActivity.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptAddressActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
