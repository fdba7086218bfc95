/*
 * Fills one recommended-part row. The bound PartInfo supplies the supplier part name, original
 * code, factory price and remark texts, and decides whether the adjacent-part button shows; a
 * boolean flag shows or hides the price container. Each setter records a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the view groups whose bits were set. A tap on the adjacent-part button goes through a
 * ClickForwarder into _internalCallbackOnClick, which hands the current PartInfo to the activity's
 * openAdjacentPart. The position value is stored but drives no view.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsItemFastEvalTreeRecommendMoreLayoutBindingImpl extends EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression get fixed slots after the expression views:
        // the top-right layout at 8 and the repair FlowLayout at 9, so they land in bindings[8]
        // and bindings[9].
        sViewsWithIds.put(R.id.item_recommend_top_right, 8);
        sViewsWithIds.put(R.id.item_recommend_operate_repair_layout, 9);
    }
    /**
     * Bits: 0x1 is factoryPriceSwitchFlag, 0x2 is partInfo, 0x8 is itemClickListener and 0x10 is a
     * full refresh. The value starts at -1, with every bit set, until the constructor's
     * invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array with one entry per tagged or
     * id-mapped view; the private constructor then casts those entries into fields.
     */
    public EvalBdsItemFastEvalTreeRecommendMoreLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreeRecommendMoreLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 7, 9 and 8 become the adjacent-part TextView, the group RecyclerView, the
        // repair FlowLayout and the top-right layout held by the base class. The 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.jy.eval.bds.task.view.FlowLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to
        // locate it; the id-mapped views in slots 8 and 9 are not touched.
        this.itemRecommendAdjacentTv.setTag(null);
        this.itemRecommendGroupRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Requests a full refresh (0x10) so the first executeBindings fills every view; the
        // ClickForwarder created above carries source id 1 back into _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every refresh check in
                // executeBindings includes 0x10 in its mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows this binding ignored the value. The boolean
        // and int cases unbox, so a null there throws NullPointerException, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.factoryPriceSwitchFlag == variableId) {
            setFactoryPriceSwitchFlag((boolean) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.fast.view.FastEvalTreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag) {
        this.mFactoryPriceSwitchFlag = FactoryPriceSwitchFlag;
        synchronized(this) {
            // Bit 0x1 on its own later refreshes only the price container's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized(this) {
            // Bit 0x2 recomputes all five PartInfo-driven views at once. PartInfo is not observed,
            // so changing a field inside the same object marks nothing; the object must be set
            // again to show the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value: it sets no dirty bit, sends no notification, requests no rebind,
        // and executeBindings never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.fast.view.FastEvalTreeActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // executeBindings tests no 0x8 mask; a new listener still takes effect because the
            // click handler reads mItemClickListener at the moment of the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (field count 0), so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // factoryPriceSwitchFlag
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        // These defaults are what a null partInfo produces below: null name and code, price 0f
        // shown as "0.0", remark "--", and the adjacent button GONE.
        java.lang.String partInfoIsAdjacentPart = null;
        java.lang.String partInfoSupPartName = null;
        java.lang.String stringValueOfPartInfoFactoryPrice = null;
        java.lang.String partInfoPartRemark = null;
        float partInfoFactoryPrice = 0f;
        boolean partRemarkIsEmpty = false;
        java.lang.String partInfoSupOriginalCode = null;
        boolean partInfoIsAdjacentPartEquals1 = false;
        // "1".equals(partInfo.isAdjacentPart) ? View.VISIBLE : View.GONE
        int partInfoIsAdjacentPartEquals1ViewVISIBLEViewGONE = 0;
        // itemClickListener
        com.jy.eval.bds.fast.view.FastEvalTreeActivity itemClickListener = mItemClickListener;
        // remarkText
        java.lang.String remarkText = null;
        // factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
        int factoryPriceSwitchFlagViewVISIBLEViewGONE = 0;

        // Mask 0x11 matches a flag change or a full refresh: true makes the price container
        // VISIBLE and false makes it GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            if (factoryPriceSwitchFlag) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // val factoryPriceSwitchFlagViewVISIBLEViewGONE
            factoryPriceSwitchFlagViewVISIBLEViewGONE = ((factoryPriceSwitchFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 matches a partInfo change or a full refresh; the getters run only when
        // partInfo is non-null.
        if ((dirtyFlags & 0x12L) != 0) {


                // Float concatenation gives Java's float text, so 12.5f becomes "12.5" and 100f
                // becomes "100.0".
                if (partInfo != null) {
                    // read partInfo.factoryPrice
                    partInfoFactoryPrice = partInfo.getFactoryPrice();
                    // read partInfo.partRemark
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.supPartName
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.isAdjacentPart
                    partInfoIsAdjacentPart = partInfo.getIsAdjacentPart();
                    // read partInfo.supOriginalCode
                    partInfoSupOriginalCode = partInfo.getSupOriginalCode();
                }


                // read ((partInfo.factoryPrice) + (""))
                stringValueOfPartInfoFactoryPrice = (partInfoFactoryPrice) + ("");
            // read TextUtils.isEmpty(partInfo.partRemark)
            partRemarkIsEmpty = TextUtils.isEmpty(partInfoPartRemark);
            // read "1".equals(partInfo.isAdjacentPart)
            partInfoIsAdjacentPartEquals1 = "1".equals(partInfoIsAdjacentPart);
        // TextUtils.isEmpty treats null and "" alike, so both lead to the "--" remark.
        if((dirtyFlags & 0x12L) != 0) {
            if(partRemarkIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // "1".equals is null-safe: an isAdjacentPart of "1" shows the button, while null, "0" or "
        // 1" give GONE, which also removes its space from the row.
        if((dirtyFlags & 0x12L) != 0) {
            if(partInfoIsAdjacentPartEquals1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // read "1".equals(partInfo.isAdjacentPart) ? View.VISIBLE : View.GONE
                partInfoIsAdjacentPartEquals1ViewVISIBLEViewGONE = partInfoIsAdjacentPartEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // For example, a remark of null or "" shows "--", while a remark of "scratched" shows
        // "scratched".
        if ((dirtyFlags & 0x12L) != 0) {

                    // read TextUtils.isEmpty(partInfo.partRemark) ? "--" : partInfo.partRemark
                    remarkText = partRemarkIsEmpty ? "--" : partInfoPartRemark;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener and layout manager are applied only on a full refresh, not on
            // each partInfo change.
            this.itemRecommendAdjacentTv.setOnClickListener(mCallback);
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.itemRecommendGroupRv, com.jy.eval.corelib.adapter.LayoutManagers.linear(0));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // This uses the same mask as the computation above, so these views receive only values
            // computed in this pass.
            this.itemRecommendAdjacentTv.setVisibility(partInfoIsAdjacentPartEquals1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, partInfoSupPartName);
            TextViewBindingAdapter.setText(this.mboundView3, partInfoSupOriginalCode);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfPartInfoFactoryPrice);
            TextViewBindingAdapter.setText(this.mboundView6, remarkText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only the LinearLayout in slot 4 is toggled; the price text in slot 5 is still
            // updated by the 0x12 block.
            this.mboundView4.setVisibility(factoryPriceSwitchFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        com.jy.eval.bds.fast.view.FastEvalTreeActivity itemClickListener = mItemClickListener;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Fields are read at click time, so the most recently set listener and part apply even if
        // no rebind has run yet; sourceId is not checked because 1 is the only source. A null
        // listener makes the click do nothing, and a null partInfo is passed on unchanged.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.openAdjacentPart(partInfo);
        }
    }
}
