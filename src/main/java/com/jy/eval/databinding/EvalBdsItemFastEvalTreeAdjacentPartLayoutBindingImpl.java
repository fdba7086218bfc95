/*
 * Binds one adjacent-part row: it keeps references to the row's views, records changed inputs as
 * bits in a dirty mask, and on each bind pass copies part fields into text views and toggles
 * visibility. The switch-flag and part-info setters each set a bit and request a rebind.
 * executeBindings then takes and clears the mask under a lock and updates only the views whose
 * bits are set. Info, position and the click listener are only stored and change no view here. The
 * constructor's invalidateAll makes the first pass also install the RecyclerView's layout manager.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.PartInfo;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills a row with a part's picture number, name, original code, factory price and remark, and
 * shows the price container only while the factory price switch is on. The RecyclerView and
 * FlowLayout come from the parent binding; here the RecyclerView only gets a layout manager and
 * the FlowLayout is never touched.
 */
public class EvalBdsItemFastEvalTreeAdjacentPartLayoutBindingImpl extends EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding  {

    /**
     * Both tables are static and shared by every instance. sIncludes stays null because the layout
     * includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The FlowLayout has an id but no binding expression, so it is found by id and placed in
        // slot 8 of the bindings array instead of being found by a binding tag.
        sViewsWithIds.put(R.id.item_recommend_operate_repair_layout, 8);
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
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public EvalBdsItemFastEvalTreeAdjacentPartLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. Slots 0 to 6 are the bound views kept below, 7 is the
        // RecyclerView and 8 is the FlowLayout, and both of those are handed to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreeAdjacentPartLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (com.jy.eval.bds.task.view.FlowLayout) bindings[8]
            );
        this.itemRecommendGroupRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in the 0x21, 0x22 and 0x20 masks, so the next pass refreshes every
                // view. Example: with partInfo still null, the price shows "0.0", the remark shows
                // "--" and the picture number view is GONE.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the stored mask is checked; the branch bits that executeBindings adds go to its
            // local copy and never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can try another
        // binding.
        boolean variableSet = true;
        if (BR.factoryPriceSwitchFlag == variableId) {
            // Unboxes the Boolean into the primitive setter, so passing null throws
            // NullPointerException; a null position below fails the same way.
            setFactoryPriceSwitchFlag((Boolean) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((ResponseAdjoinPartInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((FastEvalTreeAdjacentPartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag) {
        // The field is written before bit 0x1 is set, so the rebind it requests reads the new
        // value.
        this.mFactoryPriceSwitchFlag = FactoryPriceSwitchFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ResponseAdjoinPartInfo Info) {
        // Only stored: no dirty bit is set and executeBindings never reads info, so this call
        // alone changes no view. Position and the click listener below behave the same way.
        this.mInfo = Info;
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable FastEvalTreeAdjacentPartActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        float partInfoFactoryPrice = 0;
        java.lang.String partInfoPartRemark = null;
        int factoryPriceSwitchFlagViewVISIBLEViewGONE = 0;
        java.lang.String partInfoSupPartPicNo = null;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        java.lang.String partInfoSupPartName = null;
        java.lang.String partInfoSupOriginalCode = null;
        java.lang.String partInfoFactoryPriceText = null;
        boolean partInfoPartRemarkEmpty = false;
        int partInfoSupPartPicNoViewGONEViewVISIBLE = 0;
        java.lang.String partInfoPartRemarkText = null;

        // Runs when the switch changed (0x1) or on invalidateAll (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if(factoryPriceSwitchFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
            factoryPriceSwitchFlagViewVISIBLEViewGONE = factoryPriceSwitchFlag ? View.VISIBLE : View.GONE;
        }
        // Runs when partInfo changed (0x2) or on invalidateAll. With partInfo null every value
        // keeps its default: price 0, and remark, name, code and picture number null.
        if ((dirtyFlags & 0x22L) != 0) {
            if (partInfo != null) {
                // read partInfo.getFactoryPrice()
                partInfoFactoryPrice = partInfo.getFactoryPrice();
                // read partInfo.getPartRemark()
                partInfoPartRemark = partInfo.getPartRemark();
                // read partInfo.getSupPartName()
                partInfoSupPartName = partInfo.getSupPartName();
                // read partInfo.getSupPartPicNo()
                partInfoSupPartPicNo = partInfo.getSupPartPicNo();
                // read partInfo.getSupOriginalCode()
                partInfoSupOriginalCode = partInfo.getSupOriginalCode();
            }
            // Concatenation gives Java's float text. For example, 12.5f becomes "12.5" and the
            // default 0 becomes "0.0", so a null partInfo still shows 0.0.
            partInfoFactoryPriceText = "" + partInfoFactoryPrice;
            // TextUtils.isEmpty is true for both null and "", and both cases lead to the "--"
            // placeholder and a hidden picture number.
            partInfoPartRemarkEmpty = TextUtils.isEmpty(partInfoPartRemark);
            boolean partInfoSupPartPicNoEmpty = TextUtils.isEmpty(partInfoSupPartPicNo);
            if ((dirtyFlags & 0x22L) != 0) {
                if(partInfoPartRemarkEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if(partInfoSupPartPicNoEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read android.text.TextUtils.isEmpty(partInfo.getSupPartPicNo()) ? View.GONE : View.VISIBLE
            partInfoSupPartPicNoViewGONEViewVISIBLE = partInfoSupPartPicNoEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: a remark of null or "" gives "--", while a remark of "bent" is shown as is.
        if ((dirtyFlags & 0x22L) != 0) {
            // read android.text.TextUtils.isEmpty(partInfo.getPartRemark()) ? "--" : partInfo.getPartRemark()
            partInfoPartRemarkText = partInfoPartRemarkEmpty ? "--" : partInfoPartRemark;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // No setter sets 0x20; only invalidateAll does. So the layout manager is installed
                // once per full invalidation, not on each data change.
                com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.itemRecommendGroupRv, com.jy.eval.corelib.adapter.LayoutManagers.linear(0));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The picture number view is hidden when the number is empty but still gets its text
            // set, so its text is already correct once it becomes visible.
            this.mboundView1.setVisibility(partInfoSupPartPicNoViewGONEViewVISIBLE);
            // read partInfo.getSupPartPicNo()
            TextViewBindingAdapter.setText(this.mboundView1, partInfoSupPartPicNo);
            // read partInfo.getSupPartName()
            TextViewBindingAdapter.setText(this.mboundView2, partInfoSupPartName);
            // read partInfo.getSupOriginalCode()
            TextViewBindingAdapter.setText(this.mboundView3, partInfoSupOriginalCode);
            TextViewBindingAdapter.setText(this.mboundView5, partInfoFactoryPriceText);
            TextViewBindingAdapter.setText(this.mboundView6, partInfoPartRemarkText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the container's visibility follows the switch; the price text in slot 5 is
            // refreshed from partInfo whatever the switch is.
            this.mboundView4.setVisibility(factoryPriceSwitchFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
