/*
 * Concrete binding for the part search list item: each setter stores a value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits so only
 * the affected views are updated. Bit 1 is the price switch, 2 the fragment, 4 the part info, 8
 * the position and 16 a full refresh. The part info drives the code, name, price, quantity,
 * remark, add icon and name colour, and the switch drives the price row's visibility. Taps on the
 * name and on the add icon go through two ClickForwarder instances tagged 1 and 2 and end in
 * _internalCallbackOnClick, which calls the fragment.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.view.PartSearchFragment;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterPartSearchListItemLayoutBindingImpl extends EvalBdsAdapterPartSearchListItemLayoutBinding implements ClickForwarder.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views without fields in the base class, taken from the mapped array by index: 0 root, 3
     * original code, 4 price row, 5 price, 6 quantity, 7 remark or original name.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Forwarder with id 2 goes on addImg; the id 1 forwarder goes on partNameTv.
     */
    @Nullable
    private final View.OnClickListener mCallback148;
    @Nullable
    private final View.OnClickListener mCallback147;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsAdapterPartSearchListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's 8 views (indices 0 to 7) under root before the private constructor
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterPartSearchListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the add icon and index 1 the part name; passing 0 local fields means no
        // observable is watched, which matches onFieldChange.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.addImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.partNameTv.setTag(null);
        setRootTag(root);
        this.mCallback148 = new ClickForwarder(this, 2);
        this.mCallback147 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone matches every mask checked in executeBindings
            // (17, 20 and 16), so every view is refreshed.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable is not declared here; a
        // null for the Boolean or Integer variables fails when unboxed.
        if (BR.factoryPriceSwitchFlag == variableId) {
            setFactoryPriceSwitchFlag((Boolean) variable);
            return true;
        } else if (BR.partSearchFragment == variableId) {
            setPartSearchFragment((PartSearchFragment) variable);
            return true;
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
            return true;
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag) {
        this.mFactoryPriceSwitchFlag = FactoryPriceSwitchFlag;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings checks bit 2 or bit 8; the fragment and the position are read
     * from the fields when a tap happens.
     */
    @Override
    public void setPartSearchFragment(@Nullable PartSearchFragment PartSearchFragment) {
        this.mPartSearchFragment = PartSearchFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.partSearchFragment);
        super.requestRebind();
    }

    @Override
    public void setPartInfo(@Nullable PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so a setter that runs during binding sets its bit
        // again for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean factoryPriceSwitchFlag = this.mFactoryPriceSwitchFlag;
        PartSearchFragment partSearchFragment = this.mPartSearchFragment;
        PartInfo partInfo = this.mPartInfo;
        int position = this.mPosition;
        // Defaults that apply when partInfo is null: price 0.0 becomes "0.0", quantity 0 becomes
        // "0", and a null isAdded counts as not added.
        float partInfoFACTORY_PRICE = 0.0F;
        String partInfoCAX_QUOTE_ID = null;
        String partInfoSUP_PART_NAME = null;
        String partInfoCSS3_KEY = null;
        String partInfoIS_ADDED = null;
        int partInfoSINGLE_QUANTITY = 0;
        String partInfoSUP_ORIGINAL_NAME = null;
        String stringValueOfPRICE = null;
        String stringValueOfSINGLE = null;
        boolean partRemarkIsNull = false;
        Drawable drawableGetDrawableaddImgEvalAddedEvalAdd = null;
        int colorGetColorpartNameTvEvalBdsColor3A62FFEvalBdsTextColor121314 = 0;

        int valueINVISIBLEGONE = 0;
        // Mask 17 is bit 1 or the full-refresh bit 16; bits 2048 and 4096 go only into the local
        // copy and are not read afterwards.
        if ((dirtyFlags & 17L) != 0L) {
            if ((dirtyFlags & 17L) != 0L) {
                if (factoryPriceSwitchFlag) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // Example: a false switch makes the price row GONE, so it takes no space; true makes
            // it VISIBLE.
            valueINVISIBLEGONE = factoryPriceSwitchFlag ? View.VISIBLE : View.GONE;
        }
        // Mask 20 is bit 4 (part info) or bit 16.
        if ((dirtyFlags & 20L) != 0L) {
            if (partInfo != null) {
                partInfoFACTORY_PRICE = partInfo.getFactoryPrice();
                partInfoCAX_QUOTE_ID = partInfo.getPartRemark();
                partInfoSUP_PART_NAME = partInfo.getSupPartName();
                partInfoIS_ADDED = partInfo.getIsAdded();
                partInfoCSS3_KEY = partInfo.getSupOriginalCode();
                partInfoSINGLE_QUANTITY = partInfo.getSingleQuantity();
            }

            stringValueOfPRICE = String.valueOf(partInfoFACTORY_PRICE);
            partRemarkIsNull = partInfoCAX_QUOTE_ID == null;
            // Only the exact string "1" counts as added; null or any other text does not.
            boolean isAddedEquals111 = "1".equals(partInfoIS_ADDED);
            stringValueOfSINGLE = String.valueOf(partInfoSINGLE_QUANTITY);
            if ((dirtyFlags & 20L) != 0L) {
                // Bit 1024 in the local copy records that the remark is missing, so the original
                // name is fetched further down.
                if (partRemarkIsNull) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 20L) != 0L) {
                if (isAddedEquals111) {
                    dirtyFlags = dirtyFlags | 64L | 256L;
                } else {
                    dirtyFlags = dirtyFlags | 32L | 128L;
                }
            }

            // Added parts get the eval_added icon and the eval_bds_color_3A62FF name colour; all
            // others get eval_add and eval_bds_text_color_121314.
            if(isAddedEquals111){
                drawableGetDrawableaddImgEvalAddedEvalAdd = getDrawableFromResource(this.addImg, R.drawable.eval_added);
            }else{
                drawableGetDrawableaddImgEvalAddedEvalAdd = getDrawableFromResource(this.addImg, R.drawable.eval_add);
            }


            if(isAddedEquals111){
                colorGetColorpartNameTvEvalBdsColor3A62FFEvalBdsTextColor121314 = getColorFromResource(this.partNameTv, R.color.eval_bds_color_3A62FF);
            }else{
                colorGetColorpartNameTvEvalBdsColor3A62FFEvalBdsTextColor121314 = getColorFromResource(this.partNameTv, R.color.eval_bds_text_color_121314);
            }
        }

        // Example: a null remark with an original name set shows that name, while a non-null
        // remark is shown even when an original name exists; a null partInfo leaves the line
        // empty.
        if ((dirtyFlags & 1024L) != 0L && partInfo != null) {
            partInfoSUP_ORIGINAL_NAME = partInfo.getSupOriginalName();
        }

        // Without a part remark the original part name is shown instead
        String remarkOrOriginalName = null;
        if ((dirtyFlags & 20L) != 0L) {
            remarkOrOriginalName = partRemarkIsNull ? partInfoSUP_ORIGINAL_NAME : partInfoCAX_QUOTE_ID;
        }

        // Listeners are attached only on a full refresh, since the click handler reads the current
        // fields when tapped.
        if ((dirtyFlags & 16L) != 0L) {
            this.addImg.setOnClickListener(this.mCallback148);
            this.partNameTv.setOnClickListener(this.mCallback147);
        }

        if ((dirtyFlags & 20L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.addImg, drawableGetDrawableaddImgEvalAddedEvalAdd);
            TextViewBindingAdapter.setText(this.mboundView3, partInfoCSS3_KEY);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfPRICE);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfSINGLE);
            TextViewBindingAdapter.setText(this.mboundView7, remarkOrOriginalName);
            TextViewBindingAdapter.setText(this.partNameTv, partInfoSUP_PART_NAME);
            this.partNameTv.setTextColor(colorGetColorpartNameTvEvalBdsColor3A62FFEvalBdsTextColor121314);
        }

        // Applies the visibility computed above only when bit 1 or bit 16 was dirty.
        if ((dirtyFlags & 17L) != 0L) {
            this.mboundView4.setVisibility(valueINVISIBLEGONE);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PartSearchFragment partSearchFragment;
        PartInfo partInfo;
        switch (sourceId) {
            default:
                return;
            // Without a fragment the tap does nothing; a null partInfo is passed on as it is.
            case 1:
                partSearchFragment = this.mPartSearchFragment;
                partInfo = this.mPartInfo;
                boolean fragmentPresent = false;
                if (partSearchFragment != null) {
                    fragmentPresent = true;
                }

                if (fragmentPresent) {
                    partSearchFragment.showPartDetail(partInfo);
                }
                return;
            // Passes the stored position together with the part, so the fragment knows which row
            // was toggled.
            case 2:
                partSearchFragment = this.mPartSearchFragment;
                int position = this.mPosition;
                partInfo = this.mPartInfo;
                boolean present = false;
                if (partSearchFragment != null) {
                    present = true;
                }

                if (present) {
                    partSearchFragment.togglePart(position, partInfo);
                }
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
