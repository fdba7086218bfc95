/*
 * Fills one result row with a repair item's name and its price, shown after a currency sign. Taps
 * on the RelativeLayout go to an item click listener together with the item and its position. Each
 * setter ORs a bit into mDirtyFlags (0x1 item, 0x2 position, 0x4 listener), notifies observers and
 * requests a rebind, while invalidateAll sets 0x8. executeBindings refreshes the text when 0x1 or
 * 0x8 is set, and attaches the click forwarder only on 0x8. The position and listener bits touch
 * no view, because _internalCallbackOnClick reads those fields at tap time.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment;
import com.jy.eval.table.model.EvalOutsideRepair;

public class EvalOutsideResultAdapterLayoutBindingImpl extends EvalOutsideResultAdapterLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only add_img is found by id without a binding; it goes to slot 4.
        sViewsWithIds.put(R.id.add_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mItemCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EvalOutsideResultAdapterLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the name text, 2 the price text, 3 the clickable
        // row and 4 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalOutsideResultAdapterLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.outsideDerogationPriceTv.setTag(null);
        this.outsideNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mItemCallback = new callback.ClickForwarder(this, 1);
        // The single forwarder created above has id 1 and serves the row tap. invalidateAll
        // replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside mask 0x9 and also matches the 0x8 branch, so the next
                // pass both sets the text and attaches the row listener.
                mDirtyFlags = 0x8L;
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
        if (BR.evalOutsideRepair == variableId) {
            setEvalOutsideRepair((EvalOutsideRepair) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a value
            // of any other type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalOutsideRepairResultFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalOutsideRepair(@Nullable EvalOutsideRepair EvalOutsideRepair) {
        this.mEvalOutsideRepair = EvalOutsideRepair;
        synchronized(this) {
            // 0x1 is part of mask 0x9, so a new item refreshes both text views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalOutsideRepair);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No branch in executeBindings matches 0x2; the new position is picked up on the next
            // tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalOutsideRepairResultFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Like 0x2, bit 0x4 drives no view; the new listener is used from the next tap on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evalOutsideRepairDerogationPriceJavaLangObjectNullStringValueOfPriceZero = null;
        com.jy.eval.table.model.EvalOutsideRepair evalOutsideRepair = mEvalOutsideRepair;
        java.lang.String evalOutsideRepairRepairName = null;
        int position = mPosition;
        com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment.ItemClickListener itemClickListener = mItemClickListener;

        java.lang.Double evalOutsideRepairDerogationPrice = null;

        // This is true for a new item (0x1) or for a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item both locals stay null, so the name view is cleared. safeUnbox
                // turns a null Double into 0.0: a derogationPrice of 12.5 shows the sign then
                // 12.5, and a missing price shows the sign then 0.0.
                if (evalOutsideRepair != null) {
                    // read evalOutsideRepair.repairName
                    evalOutsideRepairRepairName = evalOutsideRepair.getRepairName();
                    // read evalOutsideRepair.derogationPrice
                    evalOutsideRepairDerogationPrice = evalOutsideRepair.getDerogationPrice();
                }


                // read "¥" + String.valueOf(safeUnbox(evalOutsideRepair.derogationPrice))
                evalOutsideRepairDerogationPriceJavaLangObjectNullStringValueOfPriceZero = "\u00a5" + java.lang.String.valueOf(safeUnbox(evalOutsideRepairDerogationPrice));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full invalidation; the forwarder stays valid as the variables
            // change, because it reads them on each tap.
            this.mboundView3.setOnClickListener(mItemCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outsideDerogationPriceTv, evalOutsideRepairDerogationPriceJavaLangObjectNullStringValueOfPriceZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outsideNameTv, evalOutsideRepairRepairName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // evalOutsideRepair
        com.jy.eval.table.model.EvalOutsideRepair evalOutsideRepair = mEvalOutsideRepair;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // position
        int position = mPosition;
        // itemClickListener
        com.jy.eval.business.outer.view.EvalOutsideRepairResultFragment.ItemClickListener itemClickListener = mItemClickListener;



        // Without a listener, taps on the row do nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // Passes the tapped view, the item and the position as they are now, even if no rebind
            // has run since they were set; the item may be null.
            itemClickListener.addOutsideRepairData(callbackArg_0, evalOutsideRepair, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): evalOutsideRepair
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
