/*
 * Binds one search-result out-repair row: an OutRepairInfo fills its code, price, quantity, name
 * and remark views, its isAdded value picks the add icon and name color, and
 * factoryPriceSwitchFlag shows or hides mboundView5. Setters mark bits in mDirtyFlags and request
 * a rebind. executeBindings then clears those bits and updates only the views they cover. Only the
 * add icon has a click listener, and a tap asks the OutRepairSearchFragment to toggle the current
 * OutRepairInfo. The constructor's invalidateAll makes the first pass bind everything and attach
 * that listener.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import callback.ClickForwarder;

public class EvalBdsAdapterOutrepairSearchListItemLayoutBindingImpl extends EvalBdsAdapterOutrepairSearchListItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The only click listener, created once with id 1 and attached to addImg. partNameTv gets no
     * listener in this layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback297;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.jy.eval.bds.tree.view.MarqueeTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.jy.eval.bds.tree.view.MarqueeTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bits are 0x1 for the flag, 0x2 for the fragment, 0x4 for the info and 0x10 for a full
     * invalidation. Higher bits are set only during executeBindings. Every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public EvalBdsAdapterOutrepairSearchListItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's 10 bound views in slots 0 to 9. The casts below depend
        // on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterOutrepairSearchListItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 9 and 1 go to the base class as addImg, partItemRemark and partNameTv. No
        // observable fields are tracked, so localFieldCount is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.addImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jy.eval.bds.tree.view.MarqueeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jy.eval.bds.tree.view.MarqueeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.partItemRemark.setTag(null);
        this.partNameTv.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback297 = new ClickForwarder(this, 1);
        // Forces a first full pass. That pass is the only one that attaches the add icon's
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10. Every view-updating mask below includes
                // 0x10, so nothing is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 on its own, even though it leads to no
            // view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. Passing null for the flag or the
        // position fails when the value is unboxed.
        boolean variableSet = true;
        if (BR.factoryPriceSwitchFlag == variableId) {
            setFactoryPriceSwitchFlag((boolean) variable);
        }
        else if (BR.outRepairFragment == variableId) {
            setOutRepairFragment((com.jy.eval.bds.tree.view.OutRepairSearchFragment) variable);
        }
        else if (BR.outRepairInfo == variableId) {
            setOutRepairInfo((com.jy.eval.bds.table.model.OutRepairInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Queues a rebind through requestRebind after notifying observers, so views change only in
        // executeBindings.
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setOutRepairFragment(@Nullable com.jy.eval.bds.tree.view.OutRepairSearchFragment OutRepairFragment) {
        this.mOutRepairFragment = OutRepairFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 drives no view update. The tap handler reads mOutRepairFragment when the tap
        // happens.
        notifyPropertyChanged(BR.outRepairFragment);
        super.requestRebind();
    }
    @Override
    public void setOutRepairInfo(@Nullable com.jy.eval.bds.table.model.OutRepairInfo OutRepairInfo) {
        this.mOutRepairInfo = OutRepairInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 matches mask 0x14, which refreshes all texts, the name color and the icon. A
        // null info renders the defaults.
        notifyPropertyChanged(BR.outRepairInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the position only: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mPosition = Position;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter called mid-pass sets fresh
        // bits instead of being swallowed by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        com.jy.eval.bds.tree.view.OutRepairSearchFragment outRepairFragment = mOutRepairFragment;
        com.jy.eval.bds.table.model.OutRepairInfo outRepairInfo = mOutRepairInfo;
        java.lang.String outRepairInfoLowCarbonRemark1 = null;
        java.lang.String isAdded = null;
        java.lang.String supLowCarbonName = null;
        java.lang.String mOutRepairInfoGetSupOriginalName = null;
        boolean outRepairInfoLowCarbonRemarkNull = false;
        boolean outRepairInfoLowCarbonRemark = false;
        java.lang.String mOutRepairInfoGetLowCarbonRemark = null;
        java.lang.String stringValueOfMOutRepairInfoGetSingleQuantity = null;
        int singleQuantity = 0;
        int supLowCarbonNameAndroidColorEvalBdsColor3A62FFMOutRepairInfoIsAddedEq1AndroidColorEvalBdsTextColor121314 = 0;
        android.graphics.drawable.Drawable addImgAndroidAttrSrcMOutRepairInfoIsAddedEq1AddedDrawableEvalAdd = null;
        int outRepairInfoSingleQuantity = 0;
        java.lang.String outRepairInfoSupCode = null;
        float outRepairInfoFactoryPrice = 0f;
        java.lang.String stringValueOfMOutRepairInfoGetFactoryPrice = null;

        // A null outRepairInfo leaves the defaults, so quantity shows "0", price shows "0.0" and
        // the other texts are null. Example: factoryPrice 7.25f renders as "7.25".
        if ((dirtyFlags & 0x14L) != 0) {



                if (outRepairInfo != null) {
                    // read outRepairInfo.lowCarbonRemark
                    mOutRepairInfoGetLowCarbonRemark = outRepairInfo.getLowCarbonRemark();
                    // read outRepairInfo.supLowCarbonName
                    supLowCarbonName = outRepairInfo.getSupLowCarbonName();
                    // read outRepairInfo.singleQuantity
                    singleQuantity = outRepairInfo.getSingleQuantity();
                    // read outRepairInfo.supOriginalCode
                    outRepairInfoSupCode = outRepairInfo.getSupOriginalCode();
                    // read outRepairInfo.isAdded
                    isAdded = outRepairInfo.getIsAdded();
                    // read outRepairInfo.factoryPrice
                    outRepairInfoFactoryPrice = outRepairInfo.getFactoryPrice();
                }


                // read outRepairInfo.lowCarbonRemark == null
                outRepairInfoLowCarbonRemarkNull = (mOutRepairInfoGetLowCarbonRemark) == (null);
                // 0x400 means lowCarbonRemark is null and supOriginalName is needed below; 0x200
                // means the remark itself will be shown. The repeated mask test is always true at
                // this point.
                if((dirtyFlags & 0x14L) != 0) {
                    if(outRepairInfoLowCarbonRemarkNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read String.valueOf(outRepairInfo.getSingleQuantity())
                    stringValueOfMOutRepairInfoGetSingleQuantity = java.lang.String.valueOf(singleQuantity);


                // read "1".equals(outRepairInfo.isAdded)
                outRepairInfoLowCarbonRemark = "1".equals(isAdded);
                // read String.valueOf(outRepairInfo.getFactoryPrice())
                stringValueOfMOutRepairInfoGetFactoryPrice = java.lang.String.valueOf(outRepairInfoFactoryPrice);
                // outRepairInfoLowCarbonRemark is true only when isAdded is exactly "1", and a
                // null isAdded counts as false. True selects eval_bds_color_3A62FF and eval_added;
                // false selects eval_bds_text_color_121314 and eval_add.
                if((dirtyFlags & 0x14L) != 0) {
                    if(outRepairInfoLowCarbonRemark) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

            // read "1".equals(outRepairInfo.isAdded) ? @color/eval_bds_color_3A62FF : @color/eval_bds_text_color_121314
            supLowCarbonNameAndroidColorEvalBdsColor3A62FFMOutRepairInfoIsAddedEq1AndroidColorEvalBdsTextColor121314 = ((outRepairInfoLowCarbonRemark) ? (getColorFromResource(partNameTv, R.color.eval_bds_color_3A62FF)) : (getColorFromResource(partNameTv, R.color.eval_bds_text_color_121314)));
            // read "1".equals(outRepairInfo.isAdded) ? @drawable/eval_added : @drawable/eval_add
            addImgAndroidAttrSrcMOutRepairInfoIsAddedEq1AddedDrawableEvalAdd = ((outRepairInfoLowCarbonRemark) ? (getDrawableFromResource(addImg, R.drawable.eval_added)) : (getDrawableFromResource(addImg, R.drawable.eval_add)));
        }

        // Entered only when the remark is null. The null guard stays because a null info also
        // leaves the remark null.
        if ((dirtyFlags & 0x400L) != 0) {



                if (outRepairInfo != null) {
                    // read outRepairInfo.supOriginalName
                    mOutRepairInfoGetSupOriginalName = outRepairInfo.getSupOriginalName();
                }
        }

        // The remark view prefers lowCarbonRemark and uses supOriginalName only when the remark is
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read outRepairInfo.lowCarbonRemark == null ? outRepairInfo.supOriginalName : outRepairInfo.lowCarbonRemark
                    outRepairInfoLowCarbonRemark1 = ((outRepairInfoLowCarbonRemarkNull) ? (mOutRepairInfoGetSupOriginalName) : (mOutRepairInfoGetLowCarbonRemark));
        }

        // outRepairInfoSingleQuantity holds a visibility value here: VISIBLE when the flag is
        // true, GONE otherwise.
        if ((dirtyFlags & 0x11L) != 0) {
            // read factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
            outRepairInfoSingleQuantity = ((factoryPriceSwitchFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listener is final and resolves its targets at tap time, so attaching it once on full
        // invalidation is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addImg.setOnClickListener(mCallback297);
        }
        // Code and price are each written to a TextView and a MarqueeTextView, so the two copies
        // stay identical.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addImg, addImgAndroidAttrSrcMOutRepairInfoIsAddedEq1AddedDrawableEvalAdd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, outRepairInfoSupCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, outRepairInfoSupCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfMOutRepairInfoGetFactoryPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfMOutRepairInfoGetFactoryPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfMOutRepairInfoGetSingleQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partItemRemark, outRepairInfoLowCarbonRemark1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partNameTv, supLowCarbonName);
            this.partNameTv.setTextColor(supLowCarbonNameAndroidColorEvalBdsColor3A62FFMOutRepairInfoIsAddedEq1AndroidColorEvalBdsTextColor121314);
        }
        // Bit 0x1 alone reaches only this step, so flipping the flag changes visibility without
        // rewriting any text.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView5.setVisibility(outRepairInfoSingleQuantity);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // outRepairFragment
        com.jy.eval.bds.tree.view.OutRepairSearchFragment outRepairFragment = mOutRepairFragment;
        // outRepairInfo
        com.jy.eval.bds.table.model.OutRepairInfo outRepairInfo = mOutRepairInfo;
        // outRepairFragment != null
        boolean outRepairFragmentJavaLangObjectNull = false;



        // sourceId is not checked because addImg carries the only listener, so every tap becomes
        // toggleItem. Nothing happens while the fragment is null, and a null info is passed on
        // unchanged.
        outRepairFragmentJavaLangObjectNull = (outRepairFragment) != (null);
        if (outRepairFragmentJavaLangObjectNull) {

            outRepairFragment.toggleItem(outRepairInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
