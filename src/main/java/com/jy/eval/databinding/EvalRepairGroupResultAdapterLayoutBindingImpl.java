/*
 * Binds one repair row. The repair name and a "¥"-prefixed reference price go into two text views,
 * and the add icon switches between the added and not-added drawables depending on whether
 * isAddFlag equals "1". A click on the row container calls the item click listener with the
 * clicked view, the EvalRepair and the position. The EvalRepair is observed through slot 0, so
 * changes to its repairName, referencePrice or isAddFlag set separate dirty bits and only the
 * affected view is refreshed. Setters and observer callbacks only set bits and request a rebind;
 * executeBindings later reads and clears the bits under the lock and applies the work.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.repair.view.EvalRepairResultFragment;
import com.jy.eval.table.model.EvalRepair;

public class EvalRepairGroupResultAdapterLayoutBindingImpl extends EvalRepairGroupResultAdapterLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback242;

    public EvalRepairGroupResultAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the name, 2 the price, 3 the clickable
        // RelativeLayout, 4 the add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalRepairGroupResultAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the EvalRepair, registered in setEvalRepair.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.addImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.repairNameTv.setTag(null);
        this.repairReferencePriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback242 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every block in executeBindings tests a mask that
                // includes it, so all views are rebound.
                mDirtyFlags = 0x40L;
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
        if (BR.evalRepair == variableId) {
            setEvalRepair((EvalRepair) variable);
        }
        else if (BR.position == variableId) {
            // The cast to int unboxes the Object, so a null value throws here instead of setting
            // position.
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalRepairResultFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalRepair(@Nullable EvalRepair EvalRepair) {
        // Moves the property observer from the previous object to the new one, or to none when
        // null, so later property changes on it reach onFieldChange.
        updateRegistration(0, EvalRepair);
        this.mEvalRepair = EvalRepair;
        synchronized(this) {
            // 0x1 is part of every content mask (0x49, 0x51, 0x61), so a new object refreshes the
            // name, the price and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalRepair);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bits 0x2 and 0x4 appear in no mask in executeBindings, because position and listener
            // are read from the fields at click time and no view shows them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalRepairResultFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalRepair((EvalRepair) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalRepair(EvalRepair EvalRepair, int fieldId) {
        // BR._all means every property changed, so it is handled like replacing the whole object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.repairName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.referencePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.isAddFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String javaLangStringFormatYuan0 = null;
        boolean isAddFlagJavaLangStringERALFLAG = false;
        Drawable isAddFlagJavaLangStringERALFLAGAddImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd3 = null;
        String repairName = null;
        String isAddFlag = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalRepair EvalRepair = mEvalRepair;
        int position = mPosition;
        EvalRepairResultFragment.ItemClickListener ItemClickListener = mItemClickListener;
        // 0x79 is the union of the three content masks, so no value is read when only the position
        // or the listener changed.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x49 is the object replaced, a full refresh, or repairName changed; with a null
            // EvalRepair, repairName stays null and the text view is set to null.
            if ((dirtyFlags & 0x49L) != 0) {
                if (EvalRepair != null) {
                    // read EvalRepair.repairName
                    repairName = EvalRepair.getRepairName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (EvalRepair != null) {
                    // read EvalRepair.isAddFlag
                    isAddFlag = EvalRepair.getIsAddFlag();
                }


                // read "1".equals(EvalRepair.isAddFlag)
                isAddFlagJavaLangStringERALFLAG = ("1").equals(isAddFlag);
                if (isAddFlagJavaLangStringERALFLAG) {
                    // These bits record the chosen branch only in the local copy and are not
                    // written back to mDirtyFlags.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // "1".equals(EvalRepair.isAddFlag) ? @drawable/eval_added : @drawable/eval_add
                    isAddFlagJavaLangStringERALFLAGAddImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd3 = isAddFlagJavaLangStringERALFLAG ? getDrawableFromResource(addImg, R.drawable.eval_added) : getDrawableFromResource(addImg, R.drawable.eval_add);
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    // read "¥" + EvalRepair.referencePrice
                    javaLangStringFormatYuan0 = "¥" + String.valueOf(ViewDataBinding.safeUnbox(EvalRepair != null ? EvalRepair.getReferencePrice() : null));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.addImg, isAddFlagJavaLangStringERALFLAGAddImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd3);
        }
        // The row container's listener is set only on a full refresh, since mCallback242 never
        // changes after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback242);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.repairNameTv, repairName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.repairReferencePriceTv, javaLangStringFormatYuan0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // EvalRepair
        EvalRepair evalRepair = mEvalRepair;
        // position
        int position = mPosition;
        // itemClickListener
        EvalRepairResultFragment.ItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the click is ignored.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.addRepairItem(callbackArg_0, evalRepair, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EvalRepair
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): EvalRepair.repairName
        flag 4 (0x10L): EvalRepair.referencePrice
        flag 5 (0x20L): EvalRepair.isAddFlag
        flag 6 (0x40L): null
        flag 7 (0x80L): "1".equals(EvalRepair.isAddFlag) is false
        flag 8 (0x100L): "1".equals(EvalRepair.isAddFlag) is true
    flag mapping end*/
}
