/*
 * Binds one part row: the part name, its reference price after a currency sign, and an add image
 * that switches between two drawables according to the view model's isAddFlag. Besides the view
 * model itself, it observes two nested objects, the partItemDTO record and the isAddFlag field,
 * registered as local fields 0 and 1. Their own change events therefore set dirty bits without
 * setEvalPartVM being called again. executeBindings refreshes the text for bits 0x1, 0x4 or 0x10
 * and the image for bits 0x2, 0x4 or 0x10. Taps on the name row and on the image arrive with
 * source ids 1 and 2 and call the view model.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.business.part.viewmodel.PartItemViewModel;

public class EvalPartCollisionAdapterLayoutBindingImpl extends EvalPartCollisionAdapterLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every slot belongs to a view that has a binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPartNameCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddImgCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EvalPartCollisionAdapterLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the name row, 2 the name text, 3 the price text
        // and 4 the add image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalPartCollisionAdapterLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots for partItemDTO (0) and isAddFlag (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.partNameTv.setTag(null);
        this.repairReferencePriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mPartNameCallback = new callback.ClickForwarder(this, 1);
        // Id 2 here and id 1 on the forwarder above select case 2 and case 1 in the click handler.
        mAddImgCallback = new callback.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 makes the next pass refresh both groups and set both listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.evalPartVM == variableId) {
            setEvalPartVM((PartItemViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalPartVM(@Nullable PartItemViewModel EvalPartVM) {
        this.mEvalPartVM = EvalPartVM;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model refreshes the text, the image
            // and both observer registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalPartVM);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value; no bit is set and no rebind is requested.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalPartVMPartItemDTO((com.jy.eval.table.model.EvalPart) object, fieldId);
            case 1 :
                return onChangeEvalPartVMIsAddFlag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalPartVMPartItemDTO(com.jy.eval.table.model.EvalPart EvalPartVMPartItemDTO, int fieldId) {
        // Only whole-object notifications count here; a change reported for a single property id
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalPartVMIsAddFlag(android.databinding.ObservableField<java.lang.String> EvalPartVMIsAddFlag, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new flag value lands here and marks
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double evalPartVMPartItemDTOReferencePrice = null;
        com.jy.eval.table.model.EvalPart evalPartVMPartItemDTO = null;
        android.databinding.ObservableField<java.lang.String> evalPartVMIsAddFlag = null;
        java.lang.String evalPartVMPartItemDTOPartName = null;
        com.jy.eval.business.part.viewmodel.PartItemViewModel evalPartVM = mEvalPartVM;
        java.lang.String PriceReferencePriceZero = null;
        java.lang.String evalPartVMIsAddFlagGet = null;
        android.graphics.drawable.Drawable getDrawableFromResourceAddImgCom = null;
        boolean evalPartVMIsAddFlagGetAddImgTo = false;

        // Mask 0x17 covers every input bit plus the full-refresh bit.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (evalPartVM != null) {
                        // read evalPartVM.partItemDTO
                        evalPartVMPartItemDTO = evalPartVM.partItemDTO;
                    }
                    // Moves the observer from the previous partItemDTO to the current one, or
                    // drops it when null, so later changes to that record reach onFieldChange.
                    updateRegistration(0, evalPartVMPartItemDTO);


                    // With no record, the name is cleared and safeUnbox maps the null price to
                    // 0.0. A referencePrice of 80.0 shows the sign then 80.0, and a missing one
                    // shows the sign then 0.0.
                    if (evalPartVMPartItemDTO != null) {
                        // read evalPartVM.partItemDTO.referencePrice
                        evalPartVMPartItemDTOReferencePrice = evalPartVMPartItemDTO.getReferencePrice();
                        // read evalPartVM.partItemDTO.partName
                        evalPartVMPartItemDTOPartName = evalPartVMPartItemDTO.getPartName();
                    }


                    // read "¥" + String.valueOf(safeUnbox(evalPartVM.partItemDTO.referencePrice))
                    PriceReferencePriceZero = "\u00a5" + java.lang.String.valueOf(safeUnbox(evalPartVMPartItemDTOReferencePrice));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (evalPartVM != null) {
                        // read evalPartVM.isAddFlag
                        evalPartVMIsAddFlag = evalPartVM.isAddFlag;
                    }
                    // Same re-registration for isAddFlag, so a later set on the field marks 0x2
                    // and rebinds the image.
                    updateRegistration(1, evalPartVMIsAddFlag);


                    // The later comparison puts the literal first, so a null flag gives false
                    // rather than throwing; only the exact string "1" counts as added.
                    if (evalPartVMIsAddFlag != null) {
                        // read evalPartVM.isAddFlag.get()
                        evalPartVMIsAddFlagGet = evalPartVMIsAddFlag.get();
                    }


                    // read ("1").equals(evalPartVM.isAddFlag.get())
                    evalPartVMIsAddFlagGetAddImgTo = ("1").equals(evalPartVMIsAddFlagGet);
                if((dirtyFlags & 0x16L) != 0) {
                    // For example, a flag of "1" loads eval_added, while "0" or null load
                    // eval_add, each taken from the image view's own resources.
                    if(evalPartVMIsAddFlagGetAddImgTo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ("1").equals(evalPartVM.isAddFlag.get()) ? (@drawable/eval_added) : (@drawable/eval_add)
                    getDrawableFromResourceAddImgCom = evalPartVMIsAddFlagGetAddImgTo ? getDrawableFromResource(addImg, com.jy.eval.R.drawable.eval_added) : getDrawableFromResource(addImg, com.jy.eval.R.drawable.eval_add);
            }
        }
        // Listeners are set only on a full invalidation; they read the view model at tap time, so
        // they need no update when it changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addImg.setOnClickListener(mAddImgCallback);
            this.mboundView1.setOnClickListener(mPartNameCallback);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addImg, getDrawableFromResourceAddImgCom);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.partNameTv, evalPartVMPartItemDTOPartName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.repairReferencePriceTv, PriceReferencePriceZero);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // evalPartVM
        com.jy.eval.business.part.viewmodel.PartItemViewModel evalPartVM = mEvalPartVM;
        // evalPartVM != null
        boolean evalPartVMJavaLangObjectNull = false;



        // sourceId tells which forwarder fired: 1 for the name row, 2 for the image.
        switch(sourceId) {
            case 1: {
                evalPartVMJavaLangObjectNull = (evalPartVM) != (null);
                // A null view model turns either tap into a no-op.
                if (evalPartVMJavaLangObjectNull) {



                    evalPartVM.onClickName();
                }
                break;
            }
            case 2: {
                evalPartVMJavaLangObjectNull = (evalPartVM) != (null);
                if (evalPartVMJavaLangObjectNull) {



                    // Unlike the name tap, this one passes the tapped view on to the view model.
                    evalPartVM.addImageOnClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): evalPartVM.partItemDTO
        flag 1 (0x2L): evalPartVM.isAddFlag
        flag 2 (0x4L): evalPartVM
        flag 4 (0x10L): null
        flag 5 (0x20L): ("1").equals(evalPartVM.isAddFlag.get()) ? @drawable/eval_added : @drawable/eval_add
        flag 6 (0x40L): ("1").equals(evalPartVM.isAddFlag.get()) ? @drawable/eval_added : @drawable/eval_add
    flag mapping end*/
}
