/*
 * Keeps the single-quotation price row's views in step with its PartInquiryItem and forwards row
 * taps to a SingleItemClick. Each setter stores its variable, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. The item's checked ObservableBoolean is watched
 * as local field 0, so toggling it alone re-runs the background and tick-icon updates, while the
 * inquiry texts refresh only when the model is replaced or everything is invalidated. Position and
 * the click handler are bound to no view; the click callback reads both at the moment of the tap.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.supply.view.EvalSingleInquiryActivity;
import com.jy.eval.table.model.EvalPsPartInquiry;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import callback.ClickForwarder;
import partinquiry.dto.PartInquiryItem;

public class EvalInquirySingleQuotationPriceItemLayoutBindingImpl extends EvalInquirySingleQuotationPriceItemLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id;
     * every view is taken from its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Indexes 2 to 8 are the text views filled from the inquiry and index 9 is the image shown
     * only when the item is checked; index 1 is the inherited layout field.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the inflated tree and returns an array of 10 views indexed by their
     * binding tags, which the private constructor then casts into fields.
     */
    public EvalInquirySingleQuotationPriceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalInquirySingleQuotationPriceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared, matching slot 0 that updateRegistration later
        // uses for the checked flag.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing each tag removes the binding marker written into the layout, so the views carry
        // no leftover tag values.
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickForwarder(this, 1);
        // Sets the 0x10 bit so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it replaces earlier bits instead of OR-ing
                // them because the masks 0x15, 0x14 and 0x10 in executeBindings all contain it, so
                // no view update is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 or 0x8 alone, even though those
            // update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.itemClick == variableId) {
            setItemClick((EvalSingleInquiryActivity.SingleItemClick) variable);
        }
        else if (BR.singlePartInquiryModel == variableId) {
            setSinglePartInquiryModel((PartInquiryItem) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws here rather than
            // being ignored.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable EvalSingleInquiryActivity.SingleItemClick ItemClick) {
        // Bit 0x2 falls in no mask in executeBindings, so a new handler causes a pass that changes
        // no view; the click callback picks it up straight from the field.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setSinglePartInquiryModel(@Nullable PartInquiryItem SinglePartInquiryModel) {
        // Bit 0x4 is in both the 0x15 and 0x14 masks, so a new model refreshes the checked
        // styling, moves the listener to its checked flag and refills all seven texts.
        this.mSinglePartInquiryModel = SinglePartInquiryModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.singlePartInquiryModel);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x8 is likewise outside every view mask; the position matters only when a click is
        // forwarded.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the checked ObservableBoolean of the current
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeSinglePartInquiryModelSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSinglePartInquiryModelSelected(android.databinding.ObservableBoolean SinglePartInquiryModelChecked, int fieldId) {
        // Only whole-object notifications set bit 0x1 and return true; any other field id returns
        // false, telling the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemClick
        EvalSingleInquiryActivity.SingleItemClick itemClick = mItemClick;
        // singlePartInquiryModel
        PartInquiryItem singlePartInquiryModel = mSinglePartInquiryModel;
        // position
        int position = mPosition;
        // singlePartInquiryModel.checked
        ObservableBoolean singlePartInquiryModelChecked = null;
        // singlePartInquiryModel.checked.get()
        boolean singlePartInquiryModelCheckedGet = false;
        // singlePartInquiryModel.inquiry
        EvalPsPartInquiry singlePartInquiryModelInquiry = null;
        // background of layout: selected or plain white
        Drawable singlePartInquiryModelCheckedBooleanLayoutDrawableEvalInquirySingleSelectedLayoutDrawableCoreWhiteCornerBg = null;
        // singlePartInquiryModelChecked.get() ? View.VISIBLE : View.GONE
        int singlePartInquiryModelCheckedGetViewVISIBLEViewGONE = 0;
        // singlePartInquiryModel.inquiry.getExpiryDateFormate()
        java.lang.String singlePartInquiryModelInquiryGetExpiryDateFormate = null;
        // singlePartInquiryModel.inquiry.getBrandName()
        java.lang.String singlePartInquiryModelInquiryGetBrandName = null;
        // singlePartInquiryModel.inquiry.getSupplierName()
        java.lang.String singlePartInquiryModelInquiryGetSupplierName = null;
        // singlePartInquiryModel.inquiry.getPartInquiryRemark()
        java.lang.String singlePartInquiryModelInquiryGetPartInquiryRemark = null;
        // singlePartInquiryModel.inquiry.getPartQualityName()
        java.lang.String singlePartInquiryModelInquiryPartQualityName = null;
        // singlePartInquiryModel.inquiry.getDownPrice()
        java.lang.Double singlePartInquiryModelInquiryDownPrice = null;
        // singlePartInquiryModel.inquiry.getPartInquiryPrice()
        java.lang.Double singlePartInquiryModelInquiryPartInquiryPrice = null;
        // "¥"+singlePartInquiryModelInquiryDownPrice
        java.lang.String singlePartInquiryModelInquiryDownPriceGsonString = null;
        // "¥"+singlePartInquiryModelInquiryPartInquiryPrice
        java.lang.String singlePartInquiryModelInquiryPartInquiryPriceGsonString = null;
        // singlePartInquiryModelInquiryDownPrice == null
        boolean singlePartInquiryModelInquiryDownPriceJavaLangObjectNull = false;

        // 0x15 combines the checked bit 0x1, the model bit 0x4 and invalidate-all 0x10, and any of
        // them re-reads the checked state. With a null model or a null checked field the value
        // stays false, which gives the plain white background and a hidden icon.
        if ((dirtyFlags & 0x15L) != 0) {

                    if (singlePartInquiryModel != null) {
                        // read singlePartInquiryModel.checked
                        singlePartInquiryModelChecked = singlePartInquiryModel.checked;
                    }
                    // Moves the slot 0 listener onto the current model's checked flag. When that
                    // flag is null, the listener on a previous model's flag is released, so the
                    // old item stops driving this row.
                    updateRegistration(0, singlePartInquiryModelChecked);

                    if (singlePartInquiryModelChecked != null) {
                        // read singlePartInquiryModelChecked.get()
                        singlePartInquiryModelCheckedGet = singlePartInquiryModelChecked.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(singlePartInquiryModelCheckedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read singlePartInquiryModelChecked.get() ? View.VISIBLE : View.GONE
                    singlePartInquiryModelCheckedGetViewVISIBLEViewGONE = singlePartInquiryModelCheckedGet ? View.VISIBLE : View.GONE;
                    // read getDrawableFromResource(layout, singlePartInquiryModelChecked.get() ? selected : plain)
                    singlePartInquiryModelCheckedBooleanLayoutDrawableEvalInquirySingleSelectedLayoutDrawableCoreWhiteCornerBg = getDrawableFromResource(layout, singlePartInquiryModelCheckedGet ? R.drawable.eval_inquiry_single_selected : R.drawable.core_white_corner_bg);

            // Nested inside the 0x15 block, but 0x14 is a subset of that mask, so this runs
            // whenever the model changes or all is invalidated, and never on a checked toggle
            // alone.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (singlePartInquiryModel != null) {
                        // read singlePartInquiryModel.inquiry
                        singlePartInquiryModelInquiry = singlePartInquiryModel.inquiry;
                    }
                    // With a null model or a null inquiry every text stays null and both prices
                    // count as null below.
                    if (singlePartInquiryModelInquiry != null) {
                        singlePartInquiryModelInquiryGetExpiryDateFormate = singlePartInquiryModelInquiry.getExpiryDateFormate();
                        singlePartInquiryModelInquiryGetBrandName = singlePartInquiryModelInquiry.getBrandName();
                        singlePartInquiryModelInquiryGetSupplierName = singlePartInquiryModelInquiry.getSupplierName();
                        singlePartInquiryModelInquiryGetPartInquiryRemark = singlePartInquiryModelInquiry.getPartInquiryRemark();
                        singlePartInquiryModelInquiryDownPrice = singlePartInquiryModelInquiry.getDownPrice();
                        singlePartInquiryModelInquiryPartQualityName = singlePartInquiryModelInquiry.getPartQualityName();
                        singlePartInquiryModelInquiryPartInquiryPrice = singlePartInquiryModelInquiry.getPartInquiryPrice();
                    }

                // read "¥"+singlePartInquiryModelInquiryDownPrice
                singlePartInquiryModelInquiryDownPriceGsonString = "¥"+singlePartInquiryModelInquiryDownPrice;
                // read "¥"+singlePartInquiryModelInquiryPartInquiryPrice
                singlePartInquiryModelInquiryPartInquiryPriceGsonString = "¥"+singlePartInquiryModelInquiryPartInquiryPrice;
                // read singlePartInquiryModelInquiryDownPrice == null
                singlePartInquiryModelInquiryDownPriceJavaLangObjectNull = (singlePartInquiryModelInquiryDownPrice) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(singlePartInquiryModelInquiryDownPriceJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // A null down price becomes empty text instead of the concatenated "¥null"; a down price
        // of 12.5 shows as "¥12.5".
        if ((dirtyFlags & 0x14L) != 0) {
                // read singlePartInquiryModelInquiryDownPrice == null ? "" : singlePartInquiryModelInquiryDownPriceGsonString
                singlePartInquiryModelInquiryDownPriceGsonString = (singlePartInquiryModelInquiryDownPriceJavaLangObjectNull) ? ("") : (singlePartInquiryModelInquiryDownPriceGsonString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Index 2 gets the prefixed inquiry price; indexes 3 to 8 get the down price,
                // supplier, brand, quality, expiry date and remark, in that order.
                TextViewBindingAdapter.setText(this.mboundView2, singlePartInquiryModelInquiryPartInquiryPriceGsonString);
                TextViewBindingAdapter.setText(this.mboundView3, singlePartInquiryModelInquiryDownPriceGsonString);
                TextViewBindingAdapter.setText(this.mboundView4, singlePartInquiryModelInquiryGetSupplierName);
                TextViewBindingAdapter.setText(this.mboundView5, singlePartInquiryModelInquiryGetBrandName);
                TextViewBindingAdapter.setText(this.mboundView6, singlePartInquiryModelInquiryPartQualityName);
                TextViewBindingAdapter.setText(this.mboundView7, singlePartInquiryModelInquiryGetExpiryDateFormate);
                TextViewBindingAdapter.setText(this.mboundView8, singlePartInquiryModelInquiryGetPartInquiryRemark);
        }
        // Background and icon move together: checked gives the selected drawable and a visible
        // icon, unchecked gives the white corner drawable and View.GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapter.setBackground(this.layout, singlePartInquiryModelCheckedBooleanLayoutDrawableEvalInquirySingleSelectedLayoutDrawableCoreWhiteCornerBg);
            this.mboundView9.setVisibility(singlePartInquiryModelCheckedGetViewVISIBLEViewGONE);
        }
        // Only the invalidate-all pass sets the listener, because the same forwarder object serves
        // for the whole life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layout.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // itemClick
        EvalSingleInquiryActivity.SingleItemClick itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;

        // Position and handler are read from the fields at tap time, so a reused row reports the
        // last position set. With no handler the tap is ignored.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {

            itemClick.onItemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
